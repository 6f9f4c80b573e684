/*
 * View model for the email recovery screen. submitEmail checks the bound email field and sends a
 * type 1, step 1 reset request through ResetPassPresenter. A response code that is not negative
 * pops the fragment back stack and shows a snackbar naming the address; a negative code shows the
 * server's description. The Context given to the constructor must be an AppCompatActivity, because
 * the success path casts it to reach the fragment manager.
 */
package com.dravibex.chungcu.account.forgetpass.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.forgetpass.ResetPassPresenter;
import com.dravibex.chungcu.account.forgetpass.model.request.RequestResetPass;
import com.dravibex.chungcu.account.forgetpass.model.response.ResponseResetPass;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;

public class EmailPresenter extends ResetPassPresenter {

    private Context context;

    /**
     * Bound by the layout through setViewModel; it starts as an empty string, so get() returns
     * empty rather than null before any typing.
     */
    public ObservableField<String> email = new ObservableField<>("");

    public EmailPresenter(Context context) {
        this.context = context;
    }

    @Override
    protected Context getContext() {
        return context;
    }

    public void submitEmail(View view) {
        String emailString = email.get();
        // The checks stop at the first failure: empty input first, then the pattern. The pattern
        // needs a local part, an @, and a domain ending in a dot followed by two or more letters,
        // so a domain with no dot fails.
        if (TextUtils.isEmpty(emailString)) {
            SnackbarUtils.showMessage(context, context.getString(R.string.forget_pass_email_emptty));
        } else if (!AppUtils.matchesRegex(emailString, "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$")) {
            SnackbarUtils.showMessage(context, context.getString(R.string.forget_pass_email_syntax));
        } else {
            RequestResetPass requestResetPass = new RequestResetPass(emailString);
            requestResetPass.setType(1);
            requestResetPass.setStep(1);
            resetPassword(requestResetPass, new ResetPassCallback() {
                @Override
                public void onResult(ResponseResetPass responseResetPass) {
                    // Only negative codes count as failure here, so a code of 0 takes the success
                    // branch.
                    if (responseResetPass.getResponseCode() < 0) {
                        SnackbarUtils.showMessage(context, responseResetPass.getDescription());
                    } else {
                        ((AppCompatActivity)context).getSupportFragmentManager().popBackStack();
                        SnackbarUtils.showSnackbar(context,
                                "Một email yêu cầu xác thực đã được gửi đến địa chỉ "+emailString+" , vui lòng kiểm tra và thực hiện theo hướng dẫn",
                                responseResetPass.getResponseCode());
                    }
                }
            });
        }
    }


    public ObservableField<String> getEmail() {
        return email;
    }
}
