/*
 * Checks the phone number typed on the login screen, then asks LoginApi whether an account exists
 * for it. If the account exists, LoginPassFragment is added with the typed number plus the service
 * and account values the check returned. Otherwise a registration dialog is shown, and once it is
 * confirmed, RegisterPasswordFragment replaces the screen using the number the check returned. The
 * loading flag follows the request's progress so the view can bind to it.
 */
package com.dravibex.chungcu.account.login;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.response.ResponseLogin;
import com.dravibex.chungcu.account.register.password.RegisterPasswordFragment;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.service.function.RegisterService;
import com.dravibex.chungcu.utils.service.function.model.request.RequestCheckAccountExits;

public class PhoneInputViewModel extends BaseViewModel {

    public ObservableField<String> phone = new ObservableField<>("");
    /**
     * Set only from the onLoading callback of the account check.
     */
    public ObservableBoolean loading = new ObservableBoolean(false);

    private LoginApi loginRepository;
    private RegisterService accountCheckService;
    private Context context;

    public PhoneInputViewModel(Context context) {
        this.context = context;
        loginRepository = new LoginApi(context);
        accountCheckService = new RegisterService(context);
    }

    public void onNext(View view) {
        // "0912345678" (10 digits, leading 0) and "912345678" (9 digits, no 0) pass the format
        // check; "091234567" (9 digits, leading 0) is rejected.
        String phone = this.phone.get();
        // Accept 10 digits with a leading 0, or 9 digits without it
        if ((phone.length() == 10 && phone.startsWith("0")) || (phone.length() == 9 && !phone.startsWith("0"))) {
            loginRepository.checkAccountExists(new RequestCheckAccountExits(phone), new LoginApi.LoginCallback() {

                @Override
                public void onLoginSuccess(ResponseLogin response) {

                }

                @Override
                public void onNewPhone(String newPhone) {

                }

                @Override
                public void onLoading(boolean loading) {
                    PhoneInputViewModel.this.loading.set(loading);
                }

                @Override
                public void onAccountChecked(boolean exist, String newPhone, String funcSrv, String account) {
                    if (exist) {
                        // The typed phone is passed here, not the number returned by the check.
                        AppUtils.addFragment(context, LoginPassFragment.newInstance(phone, funcSrv, account), true);
                    } else {
                        // For a new account, the number returned by the check is used, not the
                        // typed one.
                        confirmThenLogin(newPhone);
                    }
                }

                @Override
                public void onLoginFailed(boolean failed) {

                }
            });
        } else {
            // Trimming makes a whitespace-only entry such as "   " show the empty-phone message
            // instead of the syntax message.
            if (phone.trim().length() == 0) {
                SnackbarUtils.showMessage(context, context.getString(R.string.register_error_phone_empty));
            } else {
                SnackbarUtils.showMessage(context, context.getString(R.string.register_error_phone_syntax));
            }
        }
    }

    public void onClearClicked(View view) {
        phone.set("");
    }

    /**
     * Writes the given text into the phone field; no message is shown.
     */
    public void showMessage(String message) {
        phone.set(message);
    }

    public void openLoginScreen(String phone) {
        // Replaces the current fragment, unlike the existing-account path, which adds
        // LoginPassFragment; both string arguments are LoginPhoneFragment's simple class name.
        AppUtils.replaceFragment(context, RegisterPasswordFragment.newInstance(phone), LoginPhoneFragment.class.getSimpleName(), LoginPhoneFragment.class.getSimpleName());
    }

    private void confirmThenLogin(final String phone) {
        // openLoginScreen runs only from the dialog's onDone callback, so nothing happens until
        // the user confirms.
        DialogUtils.showRegisterDialog(context, phone, new DialogUtils.DoneCallback() {
            @Override
            public void onDone() {
                openLoginScreen(phone);
            }
        });
    }
    @Override
    public void onDestroy() {
        if (loginRepository != null) loginRepository.cancel();
    }
}
