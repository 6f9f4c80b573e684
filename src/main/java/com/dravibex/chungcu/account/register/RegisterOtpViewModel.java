/*
 * Handles the OTP step of registration. onConfirm checks the code typed into the bound field, and
 * submitOtp sends the carried registration request marked as step 2, with the code and the sign
 * given at construction. On a positive response, the request takes the response's extend value as
 * its new sign and is passed on to RegisterPasswordFragment, which continues with the same request
 * object.
 */
package com.dravibex.chungcu.account.register;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.service.function.RegisterService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.request.RequestRegisterNew;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseRegisterNew;

public class RegisterOtpViewModel extends BaseViewModel {

    public ObservableField<String> otp = new ObservableField<>("");
    public ObservableBoolean loading = new ObservableBoolean(false);

    private Context context;
    private RegisterService registerService;
    private RequestRegisterNew request;
    private String sign;

    public RegisterOtpViewModel(Context context, RequestRegisterNew request, String sign) {
        this.context = context;
        this.request = request;
        this.sign = sign;

        registerService = new RegisterService(context);
    }

    /**
     * Changes the shared request object in place, so the password step later sees the OTP, step
     * and sign set here.
     */
    private void submitOtp(String otp){
        loading.set(true);
        request.setOtp(otp);
        request.setStep(2);            // update step
        request.setSign(this.sign);
        registerService.registerNew(request, new ResponseCallback() {
            @Override
            public void showLoading(boolean isLoading) {
                loading.set(isLoading);
            }

            @Override
            public void callback(Object o) {
                onOtpResponse((ResponseRegisterNew) o);
            }

            public void onOtpResponse(ResponseRegisterNew response) {
                if (response.getResponseCode() > 0){
                    // The sign from this response replaces the one given at construction and
                    // travels with the request into the next step.
                    request.setSign(response.getExtend());
                    AppUtils.addFragment(context, RegisterPasswordFragment.newInstance(request), true);
                }
                else {
                    SnackbarUtils.showMessage(context, response.getDescription());
                }
            }
        });
    }

    public void onConfirm(View v){
        String odp = otp.get();
        if (TextUtils.isEmpty(odp)){
            SnackbarUtils.showMessage(context, context.getResources().getString(R.string.error_empty_odp));
        }
        else if (odp.length() < 6){
            SnackbarUtils.showMessage(context, context.getResources().getString(R.string.error_syntax_odp));
        }
        else {
            submitOtp(odp);
            // The field is cleared as soon as the request is sent, before any response, so a
            // rejected code has to be typed again.
            otp.set("");
        }
    }

    @Override
    public void onDestroy() {
        if (registerService != null){
            registerService.cancelAll();
        }
    }
}
