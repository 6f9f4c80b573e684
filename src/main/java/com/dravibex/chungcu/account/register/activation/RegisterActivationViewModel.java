/*
 * Activates a newly registered account with the SMS code and then signs the user in.
 * onActivateClick checks the code and calls activateAccount. On a non-negative response code, its
 * callback builds a RequestLogin from the stored phone and password and runs login, which opens
 * HomeActivity on success. Both services report progress into the shared loading flag, and
 * onDestroy cancels their pending requests.
 */
package com.dravibex.chungcu.account.register.activation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dravibex.chungcu.account.login.LoginApi;
import com.dravibex.chungcu.account.login.LoginPhoneFragment;
import com.dravibex.chungcu.account.login.model.request.RequestLogin;
import com.dravibex.chungcu.account.login.model.response.ResponseLogin;
import com.dravibex.chungcu.account.resigter.model.request.RequestActiveAccount;
import com.dravibex.chungcu.account.resigter.model.response.ResponseAccountActive;
import com.dravibex.chungcu.home.HomeActivity;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.service.function.RegisterService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;

public class RegisterActivationViewModel extends BaseViewModel {

    private RegisterService service;
    private LoginApi loginService;

    public ObservableBoolean loading = new ObservableBoolean(false);

    public String phone;
    /**
     * Sent unchanged in RequestLogin after activation, so it must already be in the form the login
     * call expects. The password step passes an MD5 of the typed text here.
     */
    public String password;// Da hash

    public ObservableField<String> code = new ObservableField<>("");


    /**
     * Used as a plain Context and also cast to AppCompatActivity in login and onLoginClick, so it
     * must be an activity.
     */
    private Context context;

    public RegisterActivationViewModel(Context context, String phone, String password) {
        this.context = context;
        this.phone = phone;
        this.password = password;

        loginService = new LoginApi(context);
        service = new RegisterService(context);
    }

    private void login(RequestLogin requestLogin) {
        // Only onLoginSuccess and onLoading act; the other callbacks are empty, so a failed login
        // simply leaves this screen showing.
        loginService.loginRemember(requestLogin, true, new LoginApi.LoginCallback() {
            @Override
            public void onAccountChecked(boolean showProgressBarOnly, String accessToken, String sid, String password) {

            }

            @Override
            public void onLoginSuccess(ResponseLogin loginInfo) {
                Intent intent = new Intent(context, HomeActivity.class);
                // Starts HomeActivity and then finishes the current activity, so the registration
                // screens are closed behind it.
                context.startActivity(intent);
                ((AppCompatActivity) context).finish();
            }

            @Override
            public void onLoginFailed(boolean showSnackBar) {

            }

            @Override
            public void onNewPhone(String phone) {

            }

            @Override
            public void onLoading(boolean loading) {
                RegisterActivationViewModel.this.loading.set(loading);
            }
        });
    }

    private void activateAccount(RequestActiveAccount requestActiveAccount) {
        service.activateAccount(requestActiveAccount, new ResponseCallback() {
            @Override
            public void callback(Object response) {
                onResponse((ResponseAccountActive) response);
            }

            public void onResponse(ResponseAccountActive response) {
                if (response == null) return;
                // Any code of zero or above counts as success and starts login. The snackbar below
                // is still shown for every non-null response, with the code passed along; for
                // example, -1 shows the server description and skips login.
                if (response.getResponseCode() >= 0) {
                    RequestLogin requestLogin = new RequestLogin(phone, password);
                    login(requestLogin);
                }
                SnackbarUtils.showSnackbar(context, response.getDescription(), response.getResponseCode());
            }

            @Override
            public void showLoading(boolean show) {
                loading.set(show);
            }
        });
    }

    public void onActivateClick(View view) {
        String codeText = code.get();
        if (TextUtils.isEmpty(codeText)) {
            // Only emptiness is checked here. The fragment's watcher is what limits automatic
            // submission to six characters.
            SnackbarUtils.showMessage(context, "Vui lòng điền mã kích hoạt");
            return;
        }
        RequestActiveAccount requestActiveAccount = new RequestActiveAccount(phone, codeText);
        activateAccount(requestActiveAccount);
    }

    public void onPayClick(View view) {
        // Sends a fixed SMS body to a fixed number through AppUtils.sendSms, and context must be
        // an Activity for the cast.
        AppUtils.sendSms((Activity) context, "PAY KH", "8066");
    }

    public void onLoginClick(View view) {
        LoginPhoneFragment.popBackStack((AppCompatActivity) context);
    }

    @Override
    public void onDestroy() {
        if (service != null)
            service.cancelAll();

        if (loginService != null) {
            loginService.cancel();
        }
    }
}
