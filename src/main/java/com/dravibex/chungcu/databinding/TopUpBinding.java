/*
 * Abstract binding for a top-up form. It exposes a confirm button, four EditTextFocus inputs for
 * amount, phone, PIN and OTP, a scroll container and five text views, and it holds a
 * TopupNotifyViewModel for a subclass to bind. The constructor only stores the views it is given,
 * and setTopUpModel is left to the subclass.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.payment.topup.province.TopupNotifyViewModel;
import com.dravibex.chungcu.utils.customview.EditTextFocus;

public abstract class TopUpBinding extends ViewDataBinding {
    public final Button btnConfirm;

    public final EditTextFocus edtAmount;
    public final EditTextFocus edtPhone;
    public final EditTextFocus edtPin;
    public final EditTextFocus edtOtp;

    public final ScrollView scrollView;

    public final TextView tvTitle;
    public final TextView tvNote;
    public final TextView tvFee;
    public final TextView tvTotal;
    public final TextView tvHint;

    /**
     * Stays null until a subclass implementation of setTopUpModel assigns it.
     */
    protected TopupNotifyViewModel topUpModel;

    /**
     * Each argument is stored in the field at the same position, so a subclass must pass its views
     * in exactly this order. For example, the fourth text view given becomes tvTotal.
     */
    protected TopUpBinding(
            DataBindingComponent component
            , View view
            , int localFieldCount
            , Button confirmBtn
            , EditTextFocus amountEdt
            , EditTextFocus phoneEdt
            , EditTextFocus pinEdt
            , EditTextFocus otpEdt
            , ScrollView scrollView
            , TextView titleTv
            , TextView noteTv
            , TextView feeTv
            , TextView totalAmountTv
            , TextView hintTv) {
        super(component, view, localFieldCount);
        this.btnConfirm = confirmBtn;
        this.edtAmount = amountEdt;
        this.edtPhone = phoneEdt;
        this.edtPin = pinEdt;
        this.edtOtp = otpEdt;
        this.scrollView = scrollView;
        this.tvTitle = titleTv;
        this.tvNote = noteTv;
        this.tvFee = feeTv;
        this.tvTotal = totalAmountTv;
        this.tvHint = hintTv;
    }

    public abstract void setTopUpModel(@Nullable TopupNotifyViewModel topupModel);
}
