/*
 * Holds the views of the OTP registration screen in public final fields for direct access, plus a
 * bindable RegisterOtpViewModel for subclasses. It declares no binding logic of its own. A
 * subclass passes the inflated views and its local field count to the constructor, which forwards
 * the count to ViewDataBinding and stores each view as given.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.account.register.RegisterOtpViewModel;

/**
 * Base for fragment_register_secure: the hidden OTP input, the six digit boxes that mirror it and
 * the confirm buttons.
 */
public abstract class OtpVerifyLayoutBinding extends ViewDataBinding {
    public final Button submitButton;
    public final Button btnOtherSecure;
    public final EditText otpInput;
    public final LinearLayout layoutButton;
    public final FrameLayout layoutODP;
    public final LinearLayout lnCode;
    public final TextView digit1;
    public final TextView digit2;
    public final TextView digit3;
    public final TextView digit4;
    public final TextView digit5;
    public final TextView digit6;
    public final TextView tvOtpDes;
    public final TextView tvSMSODP;
    public final TextView txtDes;

    @Bindable
    protected RegisterOtpViewModel viewModel;

    protected OtpVerifyLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Button submitButton, Button btnOtherSecure, EditText otpInput, LinearLayout layoutButton,
            FrameLayout layoutODP, LinearLayout lnCode, TextView digit1, TextView digit2, TextView digit3,
            TextView digit4, TextView digit5, TextView digit6, TextView tvOtpDes, TextView tvSMSODP,
            TextView txtDes) {
        // localFieldCount sizes ViewDataBinding's table of observable registrations for the
        // subclass.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.btnOtherSecure = btnOtherSecure;
        this.otpInput = otpInput;
        this.layoutButton = layoutButton;
        this.layoutODP = layoutODP;
        this.lnCode = lnCode;
        this.digit1 = digit1;
        this.digit2 = digit2;
        this.digit3 = digit3;
        this.digit4 = digit4;
        this.digit5 = digit5;
        this.digit6 = digit6;
        this.tvOtpDes = tvOtpDes;
        this.tvSMSODP = tvSMSODP;
        this.txtDes = txtDes;
    }
}
