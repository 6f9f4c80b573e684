/*
 * Abstract binding for a bill category list layout. It holds the BillCategoryViewModel that each
 * subclass stores and binds through setBillList.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.payment.bill.viewmodel.BillCategoryViewModel;

public abstract class BillListBaseBinding extends ViewDataBinding {
    protected BillCategoryViewModel mBillList;

    protected BillListBaseBinding(DataBindingComponent _bindingComponent, View _root, int localFieldCount) {
        super(_bindingComponent, _root, localFieldCount);
    }

    public abstract void setBillList(BillCategoryViewModel billList);
}
