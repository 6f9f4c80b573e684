/*
 * View contract for the linked-bank screen. It receives the filtered bank list, which may be null
 * or empty.
 */
package com.dravibex.chungcu.account.kyc.presenter;

import com.dravibex.chungcu.account.kyc.LoadingView;
import com.dravibex.chungcu.account.kyc.model.ResponseKYCBanks;

import java.util.ArrayList;

public interface BankListView extends LoadingView {
    void showBanks(ArrayList<ResponseKYCBanks.KYCBank> data);
}
