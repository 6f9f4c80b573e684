/*
 * In the fetchers shown, showLoading(true) comes first, then showLoading(false), then either
 * callbackBank or error.
 */
package com.dravibex.chungcu.utils.base.selectbank;

import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

import java.util.ArrayList;

public interface BankLoadCallback {
    void callbackBank(ArrayList<BankModel> listBank);

    void error();

    void showLoading(boolean show);
}
