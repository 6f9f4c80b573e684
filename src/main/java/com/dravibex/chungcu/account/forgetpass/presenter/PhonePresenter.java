/*
 * View model for the first SMS step: submitPhone checks the bound phone field and sends a type 2
 * reset request for it through ResetPassPresenter. The response code picks the next screen. A
 * positive code moves to SmsStep2Fragment with the phone number and the signature from the
 * response's extend field. A code of -33 shows the server message and opens
 * RegisterActivationFragment, and any other code only shows the message.
 */
package com.dravibex.chungcu.account.forgetpass.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.dravibex.chungcu.account.forgetpass.ResetPassPresenter;
import com.dravibex.chungcu.account.forgetpass.SmsStep2Fragment;
import com.dravibex.chungcu.account.forgetpass.model.request.RequestResetPass;
import com.dravibex.chungcu.account.forgetpass.model.response.ResponseResetPass;
import com.dravibex.chungcu.account.register.activation.RegisterActivationFragment;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;

public class PhonePresenter extends ResetPassPresenter {

    private Context context;

    public ObservableField<String> phone = new ObservableField<>("");

    public PhonePresenter(Context context) {
        this.context = context;
    }

    @Override
    protected Context getContext() {
        return context;
    }

    public void submitPhone(View view) {
        String phoneText = phone.get();
        // Validation order is empty, then digits only, then a length of 10 or 11. A 9-digit or
        // 12-digit string gets the same message as one containing letters.
        if (TextUtils.isEmpty(phoneText)) {
            SnackbarUtils.showMessage(context, "Vui lòng điền số điện thoại");
        } else if (!TextUtils.isDigitsOnly(phoneText)) {
            SnackbarUtils.showMessage(context, "Tài khoản không hợp lệ");
        } else if (phoneText.length() < 10 || phoneText.length() > 11) {
            SnackbarUtils.showMessage(context, "Tài khoản không hợp lệ");
        } else {
            // The second constructor argument is 1 here, and 2 in OtpPresenter's follow-up
            // request.
            RequestResetPass requestResetPass = new RequestResetPass(phoneText, 1);
            requestResetPass.setType(2);
            resetPassword(requestResetPass, new ResetPassCallback() {
                @Override
                public void onResult(ResponseResetPass responseResetPass) {
                    if (responseResetPass.getResponseCode() > 0) {
                        // The extend field is kept as the signature that OtpPresenter sends back
                        // with the OTP.
                        String sign = responseResetPass.getExtend();
                        AppUtils.replaceFragment(context, SmsStep2Fragment.newInstance(phoneText, sign), "", null);
                    } else if (responseResetPass.getResponseCode() == -33) {
                        SnackbarUtils.showMessage(context, responseResetPass.getDescription());
                        AppUtils.replaceFragment(context, RegisterActivationFragment.newInstance(phoneText, ""), "", null);
                    } else {
                        SnackbarUtils.showMessage(context, responseResetPass.getDescription());
                    }
                }
            });
        }
    }

}
