/*
 * View contract: loading state plus contact, OTP-app and hint display hooks.
 */
package com.dravibex.chungcu.home.account.otp;

import com.dravibex.chungcu.account.kyc.LoadingView;

public interface ChangePassView extends LoadingView {
    void showContact(String contact);
    void showOtpApp();
    void showHint(String hint);
}
