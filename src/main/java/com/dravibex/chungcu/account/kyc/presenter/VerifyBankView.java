/*
 * Receives the account holder name to display.
 */
package com.dravibex.chungcu.account.kyc.presenter;

import com.dravibex.chungcu.account.kyc.LoadingView;

public interface VerifyBankView extends LoadingView {
    void showAccountName(String accountName);
}
