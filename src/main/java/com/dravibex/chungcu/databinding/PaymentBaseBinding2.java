/*
 * Base for a payment input binding with one KeyCodeViewModel variable; subclasses implement
 * setPaymentItem to store it in the protected field and schedule a rebind.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.payment.manager.viewmodel.KeyCodeViewModel;

public abstract class PaymentBaseBinding2 extends ViewDataBinding {

    protected PaymentBaseBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPaymentItem(KeyCodeViewModel paymentItem);

    protected KeyCodeViewModel paymentItem;
}
