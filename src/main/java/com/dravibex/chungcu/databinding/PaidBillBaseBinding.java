/*
 * Abstract base for a paid bill row. It exposes the container layout as a public final field and
 * holds the paid bill model, whose setter the subclass implements to store it and schedule a
 * rebind.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.utils.service.function.model.PaidBillModel;

public abstract class PaidBillBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout lnBillPaid;
    // variables
    protected PaidBillModel mPaidBill;

    protected PaidBillBaseBinding(DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount,
                                  @NonNull LinearLayout lnBillPaid) {
        super(bindingComponent, root, localFieldCount);
        this.lnBillPaid = lnBillPaid;
    }

    public abstract void setPaidBill(@Nullable PaidBillModel paidBill);
}
