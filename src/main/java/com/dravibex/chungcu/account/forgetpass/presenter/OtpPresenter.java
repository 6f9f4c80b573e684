/*
 * View model for the second SMS step. submitNewPassword validates the OTP and new-password fields,
 * then sends a type 2 reset request carrying the phone number, OTP, new password and the signature
 * from the first step. When the server returns a positive code, it logs in through LoginApi with
 * the phone number and an MD5 hash of the new password. A successful login opens HomeActivity and
 * finishes the current activity. The login reuses the loading flag inherited from
 * ResetPassPresenter, and onDestroy cancels both the reset call and the login.
 */
package com.dravibex.chungcu.account.forgetpass.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;

import com.dravibex.chungcu.account.forgetpass.ResetPassPresenter;
import com.dravibex.chungcu.account.forgetpass.model.request.RequestResetPass;
import com.dravibex.chungcu.account.forgetpass.model.response.ResponseResetPass;
import com.dravibex.chungcu.account.login.LoginApi;
import com.dravibex.chungcu.account.login.model.request.RequestLogin;
import com.dravibex.chungcu.account.login.model.response.ResponseLogin;
import com.dravibex.chungcu.account.resigter.viewmodel.RegisterViewModel;
import com.dravibex.chungcu.home.HomeActivity;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;

public class OtpPresenter extends ResetPassPresenter {

    private Context context;
    public ObservableField<String> otp = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");
    private String phone, sign;
    /**
     * Separate API helper for the automatic login; it runs its own request, which onDestroy
     * cancels.
     */
    private LoginApi loginPresenter;

    public OtpPresenter(Context context, String phone, String sign) {
        this.context = context;
        this.phone = phone;
        this.sign = sign;
        loginPresenter = new LoginApi(context);
    }

    private void loginWith(RequestLogin login) {

        // Passes true as the second argument of loginRemember; only success and loading are
        // handled, and the other callbacks are empty.
        loginPresenter.loginRemember(login, true, new LoginApi.LoginCallback() {
            @Override
            public void onLoginFailed(boolean isShow) {
            }

            @Override
            public void onLoginSuccess(ResponseLogin result) {
                Intent intent = new Intent(context, HomeActivity.class);
                context.startActivity(intent);
                ((AppCompatActivity) context).finish();
            }

            @Override
            public void onLoading(boolean loading) {
                // Forwards login progress into the same loading flag that the layout already
                // observes for the reset call.
                OtpPresenter.this.loading.set(loading);
            }

            @Override
            public void onAccountChecked(boolean isKbs, String phone, String email, String fullname) {

            }

            @Override
            public void onNewPhone(String phone) {

            }
        });
    }

    @Override
    protected Context getContext() {
        return context;
    }

    public void submitNewPassword(View view) {
        String otpV = otp.get();
        String pass = password.get();
        String passConfirm = confirmPassword.get();
        // The checks run in this order, and the first failing one shows its message and stops.
        // They require an OTP, a password, a length of 6 to 18 inclusive, at least one digit and
        // one letter, a confirmation, and a confirmation equal to the password. For example,
        // "abc12" fails on length (5), "abcdef" fails the digit check, and "abc123" passes on to
        // the confirmation checks.
        if (TextUtils.isEmpty(otpV)) {
            SnackbarUtils.showMessage(context, "Vui lòng điền mã xác thực");
        } else if (TextUtils.isEmpty(pass)) {
            SnackbarUtils.showMessage(context, "Vui lòng điền mật khẩu");
        } else if (pass.length() < 6 || pass.length() > 18) {
            SnackbarUtils.showMessage(context, "Mật khẩu mới phải có từ 6-18 ký tự, bao gồm cả chữ và số");
        } else if (!RegisterViewModel.containsDigit(pass) || !RegisterViewModel.containsLetter(pass)) {
            SnackbarUtils.showMessage(context, "Vui lòng tạo mật khẩu đúng yêu cầu");
        } else if (TextUtils.isEmpty(passConfirm)) {
            SnackbarUtils.showMessage(context, "Vui lòng nhập lại mật khẩu");
        } else if (!passConfirm.equals(pass)) {
            SnackbarUtils.showMessage(context, "Mật khẩu nhập lại không trùng khớp");
        } else {
            // The constructor gets 2 here where PhonePresenter passes 1; the type field is set to
            // 2 as in the first SMS step.
            RequestResetPass requestResetPass = new RequestResetPass(phone, 2);
            requestResetPass.setType(2);
            requestResetPass.setOtp(otpV);
            requestResetPass.setNew_passwd(pass);
            requestResetPass.setSign(sign);
            resetPassword(requestResetPass, new ResetPassCallback() {
                @Override
                public void onResult(ResponseResetPass responseResetPass) {
                    // Only a positive code triggers the login, but the description snackbar is
                    // shown for every code.
                    if (responseResetPass.getResponseCode() > 0) {
                        // The password reaches the login as an MD5 hash from AppUtils, not as
                        // typed.
                        RequestLogin requestLogin = new RequestLogin(phone, AppUtils.md5(pass));
                        loginWith(requestLogin);
                    }
                    SnackbarUtils.showSnackbar(context, responseResetPass.getDescription(), responseResetPass.getResponseCode());
                }
            });
        }
    }


    @Override
    public void onDestroy() {
        // super.onDestroy cancels the reset call, and loginPresenter.cancel covers an automatic
        // login still running.
        super.onDestroy();
        if (loginPresenter != null) loginPresenter.cancel();
    }
}
