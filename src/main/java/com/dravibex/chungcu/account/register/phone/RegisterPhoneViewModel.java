/*
 * Handles the first registration step. onRegisterClick checks the phone number's length, sends a
 * phone-only RegisterService.register request and routes on the response code. Success and -7005
 * lead to the password step unless PhonePrefix.convertNumber maps the number to an existing
 * account. -7009 goes to activation with an empty password, -7007 offers to return to login with a
 * number, and other codes show the server description. loading mirrors the service's progress, and
 * onDestroy cancels pending requests.
 */
package com.dravibex.chungcu.account.register.phone;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.LoginPhoneFragment;
import com.dravibex.chungcu.account.register.activation.RegisterActivationFragment;
import com.dravibex.chungcu.account.register.password.RegisterPasswordFragment;
import com.dravibex.chungcu.account.resigter.model.request.RequestRegister;
import com.dravibex.chungcu.account.resigter.model.response.ResponseRegister;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.phone.PhonePrefix;
import com.dravibex.chungcu.utils.service.function.RegisterService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;

import java.util.ArrayList;

public class RegisterPhoneViewModel extends BaseViewModel {

    private Context context;

    public ObservableField<String> phone;

    public ObservableBoolean loading;

    private RegisterService service;

    /**
     * Passed to PhonePrefix.convertNumber when the entered number is matched, and onDestroy drops
     * the reference.
     */
    private ArrayList<PhonePrefix> existingAccounts;

    public RegisterPhoneViewModel(Context context) {
        this.context = context;
        service = new RegisterService(context);
        phone = new ObservableField<>("");
        loading = new ObservableBoolean(false);
    }

    public void onRegisterClick(View view) {
        final String phoneNumber = phone.get();
        if (TextUtils.isEmpty(phoneNumber)) {
            SnackbarUtils.showMessage(context, context.getString(R.string.register_error_phone_empty));
            return;
        }
        // Accepts only 10 or 11 characters; for example, 0912345678 passes, while a nine-character
        // number shows the syntax error.
        if (phoneNumber.length() > 11 || phoneNumber.length() < 10) {
            SnackbarUtils.showMessage(context, context.getString(R.string.register_error_phone_syntax));
            return;
        }

        // Only the phone is sent at this step. The name and password go in the later request from
        // the password screen.
        RequestRegister requestRegister = new RequestRegister(phone.get());
        service.register(requestRegister, new ResponseCallback() {
            @Override
            public void callback(Object response) {
                onResponse((ResponseRegister) response);
            }

            public void onResponse(ResponseRegister response) {
                // Cleared here as well as through showLoading, so loading is off before any dialog
                // or navigation below.
                loading.set(false);
                // check exist phone
                String phoneExist = PhonePrefix.convertNumber(phoneNumber, existingAccounts);
                // A non-empty result from convertNumber means the number matches an existing
                // account, and phoneExist is the number then shown in the dialogs.
                boolean accountExist = !TextUtils.isEmpty(phoneExist);

                int responseCode = response.getResponseCode();

                // Codes of zero and above and -7005 take the same path. When an account matches, a
                // dialog names the existing number and nothing navigates; otherwise the password
                // step opens.
                if (responseCode >= 0) {
                    if (accountExist) {
                        DialogUtils.showHtmlMessageDialog(context,
                                context.getString(R.string.thongbao),
                                context.getString(R.string.dl_resigter_error_change_phone, phoneExist),
                                null);
                        return;
                    }
                    // Đi vào màn đặt mật khẩu
                    AppUtils.replaceFragment(context, RegisterPasswordFragment.newInstance(phoneNumber), "", null);
                } else if (responseCode == -7005) {
                    if (accountExist) {
                        DialogUtils.showHtmlMessageDialog(context,
                                context.getString(R.string.thongbao),
                                context.getString(R.string.dl_resigter_error_change_phone, phoneExist),
                                null);
                        return;
                    }
                    AppUtils.replaceFragment(context, RegisterPasswordFragment.newInstance(phoneNumber), "", null);
                } else if (responseCode == -7009) {
                    // Xac thuc tai khoan
                    AppUtils.replaceFragment(context, RegisterActivationFragment.newInstance(phoneNumber, ""), "", null);
                } else if (responseCode == -7007) {
                    // Thong bao
                    String message1 = context.getString(R.string.dl_register_error_change_sur_phone, phoneNumber);
                    // The dialog names the matched account's number when one exists and the
                    // entered number otherwise, and the same choice is later passed to the login
                    // screen.
                    String message2 = accountExist ? context.getString(R.string.dl_register_error_change_sur_phone, phoneExist) : message1;
                    DialogUtils.showMessageWithCallbackDialog(context, context.getString(R.string.thongbao), message2, new DialogUtils.DoneCallback() {
                        @Override
                        public void onDone() {
                            // Looks up the login screen by the tag login. If it is not found,
                            // closing the dialog does nothing.
                            LoginPhoneFragment fragment = (LoginPhoneFragment) ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("login");
                            if (fragment != null) {
                                fragment.onPhoneChanged(accountExist ? phoneExist : phoneNumber);
                                // onLoginClick does not read its view argument, so the register
                                // button's view passed here only fills the parameter.
                                RegisterPhoneViewModel.this.onLoginClick(view);
                            }
                        }
                    });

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

        if (existingAccounts != null)
            existingAccounts = null;
    }

}
