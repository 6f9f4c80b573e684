/*
 * Abstract base for bindings driven by a PaymentDetailViewModel: construction goes straight to
 * ViewDataBinding, and subclasses implement setPaymentItem, with mPaymentItem as the protected
 * slot for the model.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.payment.manager.viewmodel.PaymentDetailViewModel;

public abstract class PaymentBinding extends ViewDataBinding {

    protected PaymentBinding(DataBindingComponent paramF, View paramView, int paramInt) {
        super(paramF, paramView, paramInt);
    }

    public abstract void setPaymentItem(PaymentDetailViewModel paymentItem);

    protected PaymentDetailViewModel mPaymentItem;
}
