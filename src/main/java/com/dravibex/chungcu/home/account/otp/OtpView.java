/*
 * Screen contract for OtpFlowPresenter: it shows the OTP service data, reacts to verification and
 * receives the email check code.
 */
package com.dravibex.chungcu.home.account.otp;

import com.dravibex.chungcu.account.kyc.LoadingView;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseListOTPService;

public interface OtpView extends LoadingView {
    void showOtpData(ResponseListOTPService.OTPData responseData);
    void onOtpVerified();
    void onDeleteCheckResult(int responseCode);
}
