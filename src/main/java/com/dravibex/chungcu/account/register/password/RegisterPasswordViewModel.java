/*
 * Validates the name and password entered for a phone and sends the registration request.
 * onRegisterClick runs validateInput, which shows the first failing rule in a snackbar, and then
 * calls RegisterService.register. A positive response code or -7009 moves on to the activation
 * screen with the phone and an MD5 of the password. containsLetter and containsDigit are static
 * helpers for the password rule.
 */
package com.dravibex.chungcu.account.register.password;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.LoginPhoneFragment;
import com.dravibex.chungcu.account.register.activation.RegisterActivationFragment;
import com.dravibex.chungcu.account.resigter.model.request.RequestRegister;
import com.dravibex.chungcu.account.resigter.model.response.ResponseRegister;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.service.function.RegisterService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;

import java.util.regex.Pattern;

public class RegisterPasswordViewModel extends BaseViewModel {

    private Context context;

    private RegisterService service;

    public ObservableField<String> phone = new ObservableField<>("");

    public ObservableField<String> password = new ObservableField<>("");

    public ObservableField<String> confirmPassword = new ObservableField<>("");

    public ObservableField<String> username = new ObservableField<>("");

    public ObservableBoolean loading = new ObservableBoolean(false);

    /**
     * The context must be an activity, since onLoginClick casts it to AppCompatActivity.
     */
    public RegisterPasswordViewModel(Context context, String phone) {
        this.context = context;
        this.service = new RegisterService(context);
        this.phone.set(phone);
    }

    private boolean validateInput() {
        String uname = username.get();
        String pass = password.get();
        String pass2 = confirmPassword.get();

        // Rules are checked in order and only the first failure is reported: name present,
        // password present, password form, confirmation present, confirmation equal.
        String error = null;
        //Validate
        if (TextUtils.isEmpty(uname)) {
            error = context.getString(R.string.register_error_user_empty);
        } else if (TextUtils.isEmpty(pass)) {
            error = context.getString(R.string.register_error_pass_empty);
        } else if (pass.length() < 6 || pass.length() > 18 || !containsDigit(pass) || !containsLetter(pass)) {
            // The password must be 6 to 18 characters with at least one digit and one letter. For
            // example, abc12 fails on length, matkhau fails for lack of a digit, and abc123
            // passes.
            error = context.getString(R.string.register_error_pass_syntax);
        } else if (TextUtils.isEmpty(pass2)) {
            error = context.getString(R.string.register_error_pass_again_empty);
        } else if (!pass2.equals(pass)) {
            error = context.getString(R.string.register_error_pass_again_syntax);
        }
        if (error != null) {
            SnackbarUtils.showMessage(context, error);
            return false;
        }
        return true;
    }

    public static boolean containsLetter(String str) {
        // Only ASCII letters A to Z and a to z count, and the pattern is compiled again on each
        // call.
        Pattern pattern = Pattern.compile(".*[A-Za-z].*");
        return pattern.matcher(str).matches();
    }

    public static boolean containsDigit(String s) {
        for (int i = 0; i < s.length(); i++) {
            // Character.isDigit also accepts non-ASCII Unicode digits, not only 0 to 9.
            if (Character.isDigit(s.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    public void onRegisterClick(View view) {
        if (!validateInput()) return;
        // Copied before the call so the callback uses the values that were actually sent, even if
        // the fields change while the request is pending.
        final String phoneText = phone.get();
        final String passwordText = password.get();

        RequestRegister requestRegister = new RequestRegister(phone.get(), password.get(), username.get());
        service.register(requestRegister, new ResponseCallback() {
            @Override
            public void callback(Object response) {
                onResponse((ResponseRegister) response);
            }

            public void onResponse(ResponseRegister response) {
                int responseCode = response.getResponseCode();
                // Zero is not accepted here. Only codes above zero or -7009 open the activation
                // step, and every other code shows the server description.
                if (responseCode > 0 || responseCode == -7009) {
                    AppUtils.replaceFragment(context, RegisterActivationFragment.newInstance(phoneText,
                            AppUtils.md5(passwordText)), "", null);
                } else {
                    SnackbarUtils.showMessage(context, response.getDescription());
                }
            }

            @Override
            public void showLoading(boolean show) {
                loading.set(show);
            }
        });
    }

    public void onLoginClick(View view) {
        LoginPhoneFragment.popBackStack((AppCompatActivity) context);
    }

    @Override
    public void onDestroy() {
        if (service != null)
            service.cancelAll();
    }
}
