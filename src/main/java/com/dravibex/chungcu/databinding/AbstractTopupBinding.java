/*
 * Base data-binding class for a top-up form with one button and two Material text inputs; a
 * concrete subclass passes these views to the constructor and implements setPresenter to supply
 * the VtcProTopupViewModel.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTopupBinding extends ViewDataBinding {

    public final android.widget.Button button;
    public final com.google.android.material.textfield.TextInputEditText firstInput;
    public final com.google.android.material.textfield.TextInputEditText secondInput;
    /**
     * The constructor leaves this unset, so it stays null until something assigns it.
     */
    protected com.dravibex.chungcu.payment.topup.vtcpro.VtcProTopupViewModel presenter;

    protected AbstractTopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.Button button
            , com.google.android.material.textfield.TextInputEditText firstInput
            , com.google.android.material.textfield.TextInputEditText secondInput
    ) {
        // localFieldCount tells ViewDataBinding how many observable fields to track for this
        // layout.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }

    /**
     * Abstract, so each concrete binding decides how the presenter is stored and applied to the
     * views.
     */
    public abstract void setPresenter(com.dravibex.chungcu.payment.topup.vtcpro.VtcProTopupViewModel presenter);
}
