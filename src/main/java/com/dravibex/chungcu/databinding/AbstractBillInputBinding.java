/*
 * Declares the views of a bill input row and the BillPaymentViewModel variable that a concrete
 * binding sets through setBillInput. The views are a value EditText, a clear button and a hint
 * label. The constructor only stores the views that the subclass hands over.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.payment.bill.viewmodel.BillPaymentViewModel;

public abstract class AbstractBillInputBinding extends ViewDataBinding {
    public final EditText edtValue;
    public final ImageView btnClear;
    public final TextView tvHint;
    protected BillPaymentViewModel billInput;

    protected AbstractBillInputBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText edtValue
        , ImageView btnClear
        , TextView tvHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtValue = edtValue;
        this.btnClear = btnClear;
        this.tvHint = tvHint;
    }

    public abstract void setBillInput(BillPaymentViewModel billInput);
}
