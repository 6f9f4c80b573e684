/*
 * View contract for OTP results: onOtpExtend after step 1, onOtpVerified after other steps.
 */
package com.dravibex.chungcu.account.kyc.presenter;

import com.dravibex.chungcu.account.kyc.LoadingView;

public interface VerifyOtpView extends LoadingView {
    void onOtpVerified();

    void onOtpExtend(String extend);
}
