/*
 * Validates and submits the password step of registration, then logs the new account in. onSubmit
 * checks the two bound password fields and the terms flag, then sends the request as step 3 with
 * the password. On success it calls login, which builds a login request from the same account name
 * and password. A successful login opens HomeActivity and finishes the hosting activity. Both
 * calls write their loading state to the same flag, and onDestroy cancels both services.
 */
package com.dravibex.chungcu.account.register;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.LoginApi;
import com.dravibex.chungcu.account.login.model.request.RequestLogin;
import com.dravibex.chungcu.account.login.model.response.ResponseLogin;
import com.dravibex.chungcu.home.HomeActivity;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.service.function.RegisterService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.request.RequestRegisterNew;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseRegisterNew;

import java.util.regex.Pattern;

public class RegisterPasswordViewModel extends BaseViewModel {

    public ObservableField<String> password =  new ObservableField<>("");
    public ObservableField<String> passwordAgain =  new ObservableField<>("");
    /**
     * Terms start out accepted, so the terms check in validateInput fails only when this flag has
     * been set to false.
     */
    public ObservableBoolean termsAccepted = new ObservableBoolean(true);
    public ObservableBoolean loading = new ObservableBoolean(false);

    private Context context;
    private RegisterService registerService;
    private LoginApi loginService;
    private RequestRegisterNew request;

    public RegisterPasswordViewModel(Context context, RequestRegisterNew request) {
        this.context = context;
        this.request = request;

        registerService = new RegisterService(context);
        loginService = new LoginApi(context);
    }

    public static boolean containsLetter(String str) {
        // Only ASCII letters count, so an accented letter on its own does not satisfy this check.
        return Pattern.compile(".*[A-Za-z].*").matcher(str).matches();
    }

    public static boolean containsDigit(String str) {
        // Character.isDigit accepts any Unicode decimal digit, not just 0 to 9.
        for (int i = 0; i < str.length(); i++)
            if (Character.isDigit(str.charAt(i)))
                return true;
        return false;
    }

    /**
     * The checks run in order and only the first failure is reported: empty password, then a
     * length of 6 to 18 with at least one digit and one letter, then empty repeat, mismatch and
     * terms. For example, "abc12" fails on length, "abcdefg" fails for lacking a digit, and
     * "abc123" passes.
     */
    private boolean validateInput(){
        boolean result = false;
        String str_pass = password.get();
        String str_pass_again = passwordAgain.get();
        String errorMsg = "";

        if (TextUtils.isEmpty(str_pass)){
            errorMsg = context.getString(R.string.register_error_pass_empty);
        }
        else if (  (str_pass.length() < 6 || str_pass.length() > 18) ||
                !containsDigit(str_pass) || !containsLetter(str_pass)){
            errorMsg = context.getString(R.string.register_error_pass_syntax);
        }
        else if(TextUtils.isEmpty(str_pass_again)){
            errorMsg = context.getString(R.string.register_error_pass_again_empty);
        }
        else if(!str_pass_again.equals(str_pass)){
            errorMsg = context.getString(R.string.register_error_pass_again_syntax);
        }
        else if( !termsAccepted.get() ){
            errorMsg = context.getString(R.string.register_accept_guide);
        }
        else {
            result =true;
        }

        // Shows one snackbar per call, carrying the message of the first check that failed.
        if (!result){
            SnackbarUtils.showMessage(context, errorMsg);
        }

        return result;
    }

    public void onSubmit(View v){
        if (!validateInput()){
            return;
        }

        loading.set(true);
        final String pass = password.get();
        // The plain password is set on the request object, and login reads it back from there
        // later.
        request.setPasswd(pass);
        request.setStep(3);            // update step
        registerService.registerNew(request, new ResponseCallback() {
            @Override
            public void showLoading(boolean isLoading) {
                loading.set(isLoading);
            }

            @Override
            public void callback(Object o) {
                onRegisterResult((ResponseRegisterNew) o);
            }

            public void onRegisterResult(ResponseRegisterNew response) {
                if (response.getResponseCode() > 0){
                    // Login reuses the request, which now carries the account name and password,
                    // so registration and sign-in use the same credentials.
                    login(request);
                }
                else {
                    SnackbarUtils.showMessage(context, response.getDescription());
                }
            }
        });
    }

    // login
    private void login(RequestRegisterNew requestRegisterNew){
        // The login request carries an MD5 hash of the password as its password field, while the
        // signature is computed from the account name and the plain password.
        String password_hash = AppUtils.md5(requestRegisterNew.getPasswd());
        RequestLogin requestLogin = new RequestLogin(requestRegisterNew.getAccount_name(), password_hash,
                AppUtils.getDeviceInfo(), AppUtils.signRequest(requestRegisterNew.getAccount_name(), requestRegisterNew.getPasswd()));

        loginService.login(requestLogin, new LoginApi.LoginCallback() {
            @Override
            public void onLoading(boolean isLoading) {
                loading.set(isLoading);
            }

            @Override
            public void onAccountChecked(boolean isOk, String step, String cust_id, String username) {

            }

            @Override
            public void onNewPhone(String username) { }

            @Override
            public void onLoginSuccess(ResponseLogin response) {
                Intent otp_intent = new Intent(context, HomeActivity.class);
                context.startActivity(otp_intent);
                ((AppCompatActivity) context).finish();
            }

            @Override
            public void onLoginFailed(boolean isReAuth) {
            }
        });
    }


    @Override
    public void onDestroy() {
        if (registerService != null){
            registerService.cancelAll();
        }
        if (loginService != null){
            loginService.cancel();
        }
    }
}
