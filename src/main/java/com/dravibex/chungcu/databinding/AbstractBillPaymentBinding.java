/*
 * Holds the title view and the PaymentListViewModel variable of a bill payment layout; the
 * subclass maps every other view itself and fills titleText from the variable.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.payment.manager.viewmodel.PaymentListViewModel;

public abstract class AbstractBillPaymentBinding extends ViewDataBinding {
    public final TextView titleText;
    protected PaymentListViewModel payment;

    protected AbstractBillPaymentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
    /**
     * In BillPaymentBindingImpl the flag set here is part of every mask, so a new value reruns all
     * bindings.
     */
    public abstract void setPayment(PaymentListViewModel payment);
}
