/*
 * Sends a KYC OTP request through KycService and reports the result to VerifyOtpView. On a
 * positive response code, step 1 calls onOtpExtend with the returned Extend value, and any other
 * step calls onOtpVerified. A non-positive code shows the service's description. attach must come
 * before verifyOtp, and release cancels pending calls.
 */
package com.dravibex.chungcu.account.kyc.presenter;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.service.function.KycService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.request.RequestKYCVerifyOTP;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseKYCVerifyOTP;

public class VerifyOtpPresenter {
    private Context context;
    private VerifyOtpView view;
    private KycService service;

    public void release() {
        if (service != null)
            service.cancelAll();
        view = null;
    }

    public void attach(VerifyOtpView view) {
        this.view = view;
        context = this.view.getContext();
        this.service = new KycService(context);
    }

    public AppCompatActivity getActivity() {
        return (AppCompatActivity) context;
    }

    /**
     * Returns silently until attach has run, because the service is created only there.
     */
    public void verifyOtp(final RequestKYCVerifyOTP request) {
        if (service == null) {
            return;
        }

        service.verifyOtp(request, new ResponseCallback() {
            public void handleOtpResponse(ResponseKYCVerifyOTP data) {
                if (data.getResponseCode() > 0) {
                    if (view == null)
                        return;
                    if (request.getStep() == 1) {
                        // view was checked above, so a response after release is dropped.
                        view.onOtpExtend(data.getExtend());
                    } else {
                        view.onOtpVerified();
                    }
                } else {
                    // The error message uses the Context kept from attach, so it is shown even
                    // after release has cleared the view.
                    SnackbarUtils.showMessage(getActivity(), data.getDescription());
                }
            }

            @Override
            public void callback(Object data) {
                handleOtpResponse((ResponseKYCVerifyOTP) data);
            }

            @Override
            public void showLoading(boolean loading) {
                if (view != null)
                    view.showLoading(loading);
            }
        });
    }
}
