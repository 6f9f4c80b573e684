/*
 * View contract for the bank picker, receiving the full bank list to show.
 */
package com.dravibex.chungcu.account.kyc.presenter;

import com.dravibex.chungcu.account.kyc.LoadingView;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

import java.util.List;

public interface ChooseBankView extends LoadingView {
    void showBanks(List<BankModel> banks);
}
