/*
 * Checks the one-time code the user typed, then resends the pending login request with that code,
 * the trust-device choice and the chosen verification service id through LoginApi. The constructor
 * receives the request and the earlier login response, and submitOtp reads both, so neither may be
 * null. On success it can store the typed password in UserAccountInfo, then starts HomeActivity
 * and finishes the host, so the context must be an AppCompatActivity. onDestroy calls cancel on
 * the LoginApi.
 */
package com.dravibex.chungcu.account.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.account.login.model.request.RequestLogin;
import com.dravibex.chungcu.account.login.model.response.ResponseLogin;
import com.dravibex.chungcu.home.HomeActivity;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;

public class OtpViewModel extends BaseViewModel {

    /**
     * Bound to the code field; it starts as an empty string, so submitting before typing hits the
     * empty-code message.
     */
    public ObservableField<String> otp = new ObservableField<>("");
    /**
     * Starts true, so the request asks to trust the device unless the user clears it.
     */
    public ObservableBoolean trustDevice = new ObservableBoolean(true);

    private boolean savePassword;
    private Context context;
    private LoginApi loginRepository;
    private RequestLogin request;
    private ResponseLogin response;

    public OtpViewModel(Context context, RequestLogin request, ResponseLogin response, boolean savePassword) {
        this.context = context;
        this.request = request;
        this.response = response;
        this.savePassword = savePassword;
        loginRepository = new LoginApi(context);
    }

    public void submitOtp(int secure_service_id) {
        if (TextUtils.isEmpty(otp.get())) {
            SnackbarUtils.showMessage(context, context.getString(R.string.error_empty_odp));
            return;
        }

        // Only a minimum length is checked: "12345" shows the syntax error, while "123456" or
        // anything longer is sent.
        if (otp.get().length() < 6) {
            SnackbarUtils.showMessage(context, context.getString(R.string.error_syntax_odp));
            return;
        }
        // The need-insert flag is copied from the first login response into the retried request.
        request.setNeedInsert(response.isNeedInsert());
        request.setSecureCode(otp.get());
        request.setTrustDevice(trustDevice.get());
        request.setUtilServiceID(secure_service_id);

        loginRepository.loginRemember(request, true, new LoginApi.LoginCallback() {
            @Override
            public void onLoading(boolean isLoading) {
                // isLoading is the flag inherited from BaseViewModel, which the view binds to show
                // progress.
                OtpViewModel.this.isLoading.set(isLoading);
            }

            @Override
            public void onLoginSuccess(ResponseLogin response) {
                // The password comes from the request, which holds what the user typed on the
                // earlier screen.
                if (savePassword) {
                    UserAccountInfo.getInstance()
                            .setPass(request.getPasswd())
                            .onSavePref();
                }
                Intent intent = new Intent(context, HomeActivity.class);
                context.startActivity(intent);
                ((AppCompatActivity) context).finish();
            }

            @Override
            public void onAccountChecked(boolean exist, String nextPhone, String funcSrv, String account) {

            }

            @Override
            public void onNewPhone(String phone) {

            }

            @Override
            public void onLoginFailed(boolean failed) {

            }
        });
    }

    @Override
    public void onDestroy() {
        // The null check keeps onDestroy from throwing if construction failed before the LoginApi
        // was created.
        if (loginRepository != null) loginRepository.cancel();
    }
}
