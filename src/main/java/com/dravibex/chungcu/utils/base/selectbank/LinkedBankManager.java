package com.dravibex.chungcu.utils.base.selectbank;

import android.content.Context;

import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;
import com.dravibex.chungcu.utils.base.selectbank.model.ListBankLinkNormalModel;
import com.dravibex.chungcu.utils.base.selectbank.model.request.RequestGetBankPayment;

import java.util.ArrayList;

/**
 * Loads the account's linked banks and flags each one as a token bank. isBankLinked checks the
 * same LIST_BANK_LINK_TOKEN key that the load passes to Pref.putObject.
 */
public class LinkedBankManager {
    public interface LinkedBankCallback {
        void onBanksLoaded(ArrayList<BankModel> linkedBanks);

        void onLoadingChanged(boolean loading);
    }

    private Context context;

    public LinkedBankManager(Context context) {
        this.context = context;
    }

    /**
     * bankCode must be non-null, and the comparison ignores case. A missing or empty list under
     * the key means the bank is not linked.
     */
    public static boolean isBankLinked(String bankCode) {
        ListBankLinkNormalModel listBankLink = Pref.getObject("LIST_BANK_LINK_TOKEN", ListBankLinkNormalModel.class);
        ArrayList<BankModel> list = listBankLink == null ? null : listBankLink.getBankList();
        if (list == null || list.size() == 0) {
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            if (bankCode.equalsIgnoreCase(list.get(i).getBankCode())
                    || bankCode.equalsIgnoreCase("DongABank")) {
                return true;
            }
        }
        return false;
    }

    public void cancel() {
        if (fetcher != null) {
            fetcher.cancel();
        }
    }

    /**
     * Loading is reported only through onLoadingChanged; the fetcher's own showLoading calls are
     * ignored below.
     */
    public void loadLinkedBanks(final LinkedBankCallback callback) {
        if (callback != null) {
            callback.onLoadingChanged(true);
        }

        RequestGetBankPayment payment = new RequestGetBankPayment(UserAccountInfo.getInstance().getAccountName(),
                2, 0L);
        fetcher = new PaymentBankFetcher(context);
        fetcher.fetchPaymentBanks(payment, new BankLoadCallback() {
            @Override
            public void callbackBank(ArrayList<BankModel> listBank) {
                if (callback != null) {
                    callback.onLoadingChanged(false);
                }
                // A null list skips the flagging but is still handed to Pref.putObject and to the
                // callback.
                if (listBank != null) {
                    for (int i = 0; i < listBank.size(); i++) {
                        listBank.get(i).setBankToken(true);
                    }
                }
                // The flags are set before this call, so the list given to Pref.putObject and the one
                // passed to onBanksLoaded both carry them.
                Pref.putObject("LIST_BANK_LINK_TOKEN", new ListBankLinkNormalModel(listBank));
                if (callback != null) {
                    callback.onBanksLoaded(listBank);
                }
            }

            @Override
            public void showLoading(boolean loading) {

            }

            @Override
            public void error() {
                // On error, onBanksLoaded is not called and Pref.putObject is not called.
                if (callback != null) {
                    callback.onLoadingChanged(false);
                }
            }
        });
    }

    private PaymentBankFetcher fetcher;
}
