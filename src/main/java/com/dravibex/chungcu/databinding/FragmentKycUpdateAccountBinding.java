/*
 * Holds the KYC account update views as public final fields, passed by a concrete subclass through
 * the protected constructor. The included progress layout is kept as its own binding in
 * includedKyc. No variables or expressions are declared, so every value shown is set by the code
 * that uses these fields.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for fragment_kyc_update_account: the linked card, the OTP typed into the hidden edtOtp and
 * shown one digit per box, and the confirm button. It has no variables.
 */
public abstract class FragmentKycUpdateAccountBinding extends ViewDataBinding {
    public final Button btnConfirm;
    public final EditText edtOtp;
    public final LinearLayout layout;
    public final LinearLayout layoutODP;
    public final LinearLayout loading2;
    public final AbstractProgressBinding includedKyc;
    public final TextView tvAccountName;
    public final TextView tvCardNumber;
    /**
     * Six boxes of one digit each, so at most six characters of edtOtp can be shown in them.
     */
    public final TextView tvOtp1;
    public final TextView tvOtp2;
    public final TextView tvOtp3;
    public final TextView tvOtp4;
    public final TextView tvOtp5;
    public final TextView tvOtp6;
    public final TextView tvOtpGuide;
    public final TextView tvTitleODP;

    protected FragmentKycUpdateAccountBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Button btnConfirm, EditText edtOtp, LinearLayout layout, LinearLayout layoutODP, LinearLayout loading2,
            AbstractProgressBinding includedKyc, TextView tvAccountName, TextView tvCardNumber, TextView tvOtp1,
            TextView tvOtp2, TextView tvOtp3, TextView tvOtp4, TextView tvOtp5, TextView tvOtp6,
            TextView tvOtpGuide, TextView tvTitleODP) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.edtOtp = edtOtp;
        this.layout = layout;
        this.layoutODP = layoutODP;
        this.loading2 = loading2;
        this.includedKyc = includedKyc;
        // Registers includedKyc as a child binding, so its rebind requests are routed through this
        // binding and it is bound in the same pass rather than on its own schedule.
        setContainedBinding(this.includedKyc);
        this.tvAccountName = tvAccountName;
        this.tvCardNumber = tvCardNumber;
        this.tvOtp1 = tvOtp1;
        this.tvOtp2 = tvOtp2;
        this.tvOtp3 = tvOtp3;
        this.tvOtp4 = tvOtp4;
        this.tvOtp5 = tvOtp5;
        this.tvOtp6 = tvOtp6;
        this.tvOtpGuide = tvOtpGuide;
        this.tvTitleODP = tvTitleODP;
    }
}
