/*
 * Declares only the KeyCodeViewModel variable of a payment info layout and no public views. The
 * subclass forwards the variable to an included key code binding.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.payment.manager.viewmodel.KeyCodeViewModel;

public abstract class AbstractPaymentInfoBinding extends ViewDataBinding {
    protected KeyCodeViewModel paymentInfo;

    protected AbstractPaymentInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPaymentInfo(KeyCodeViewModel paymentInfo);
}
