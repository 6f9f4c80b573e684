/*
 * Drives the bank picker. attach builds an AllBankFetcher and a KycService from the view's
 * Context. loadBanks fetches all banks for display. verifyBank asks the service for a list of bank
 * codes, checks the chosen bank against it and opens BankInfoFragment with the result. Both
 * requests return silently until attach has run. release cancels both and detaches the view.
 */
package com.dravibex.chungcu.account.kyc.presenter;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.dravibex.chungcu.account.kyc.bank.BankInfoFragment;
import com.dravibex.chungcu.account.kyc.model.ResponseKYCChooseBank;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.selectbank.AllBankFetcher;
import com.dravibex.chungcu.utils.base.selectbank.BankLoadCallback;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;
import com.dravibex.chungcu.utils.service.function.KycService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;

import java.util.ArrayList;

public class ChooseBankPresenter {

    private Context context;
    private ChooseBankView view;

    private AllBankFetcher bankSelector;
    private KycService service;
    /**
     * Result of the last checkBank run: false when the chosen bank's code is in the returned list,
     * true otherwise.
     */
    private boolean valid = true;

    public void release() {
        if (bankSelector != null)
            bankSelector.cancel();
        if (service != null)
            service.cancelAll();
        view = null;
    }

    public void attach(ChooseBankView view) {
        this.view = view;
        this.context = view.getContext();
        this.bankSelector = new AllBankFetcher(context);
        this.service = new KycService(context);
    }

    /**
     * Casts the Context kept from attach, so the view must be hosted in an AppCompatActivity.
     */
    public AppCompatActivity getActivity() {
        return (AppCompatActivity) context;
    }

    public void loadBanks() {
        if (bankSelector == null)
            return;

        bankSelector.fetchAllBanks(new BankLoadCallback() {
            @Override
            public void callbackBank(ArrayList<BankModel> data) {
                if (view != null)
                    view.showBanks(data);
            }

            @Override
            public void error() {

            }

            @Override
            public void showLoading(boolean loading) {
                if (view != null)
                    view.showLoading(loading);
            }
        });
    }

    public void verifyBank(final BankModel model) {
        if (service == null)
            return;

        service.getChooseBank(new ResponseCallback() {
            public void handleChooseBank(ResponseKYCChooseBank data) {
                // Only a positive response code goes on to checkBank; any other reply ends without
                // showing anything.
                if (data.getResponseCode() > 0)
                    checkBank(data.getListBankNotInSacom(), model);
            }

            @Override
            public void callback(Object data) {
                handleChooseBank((ResponseKYCChooseBank) data);
            }

            @Override
            public void showLoading(boolean loading) {
                if (view != null)
                    view.showLoading(loading);
            }
        });
    }

    /**
     * Upper-cases the chosen bank's code and counts exact matches in the list, whose codes are
     * compared as given. For example, code "abc" against ["ABC", "XYZ"] gives one match, so valid
     * becomes false. A null or empty list gives zero matches, so valid is true. The fragment is
     * added with a back stack entry.
     */
    private void checkBank(ArrayList<String> bankCodes, BankModel currentBank) {
        if (bankCodes == null || bankCodes.isEmpty()) {
            valid = true;
        }
        int validCount = 0;
        if (bankCodes != null) {
            for (int i = 0; i < bankCodes.size(); i++) {
                if (currentBank.getBankCode().toUpperCase().equals(bankCodes.get(i)))
                    validCount++;
            }
        }
        if (validCount > 0) {
            valid = false;
        } else {
            valid = true;
        }
        AppUtils.addFragmentWithBackStack(getActivity(), BankInfoFragment.newInstance(currentBank, valid), "", null);
    }
}
