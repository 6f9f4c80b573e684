/*
 * Callbacks an account-info screen implements to receive a birthday, a message, email text with
 * its description and KYC info, plus LoadingView's loading hooks.
 */
package com.dravibex.chungcu.home.account.viewmodel;

import com.dravibex.chungcu.account.kyc.LoadingView;

public interface AccountInfoView extends LoadingView {
    void initBirthday(String birthday);

    void showMessage(String msg);

    void initTextDesOfEmail(String email, String des);

    void onResponseKYCInfo(ResponseKYCInfo data);
}
