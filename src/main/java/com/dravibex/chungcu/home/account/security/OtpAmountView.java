/*
 * Contract for screens that report an entered amount and show an OTP label.
 */
package com.dravibex.chungcu.home.account.security;

import com.dravibex.chungcu.account.kyc.LoadingView;

public interface OtpAmountView extends LoadingView {

    int getAmount();

    void setOtpLabel(String content);
}
