/*
 * Concrete wallet top-up screen. It reads content and amount from its arguments and moves to the
 * next screen for each outcome. A success opens BankOnlineFragment with the full top-up data; a
 * redirect opens TopupBankWebFragment at the bank's URL; a cancel does nothing.
 */
package com.dravibex.chungcu.payment.topup.bankonline;

import android.os.Bundle;

import com.dravibex.chungcu.payment.topup.model.DataTopup;
import com.dravibex.chungcu.payment.topup.model.response.ResponseTopupbybank;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.request.ResultInfo;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

public class TopupBankFragment extends TopupBankBaseFragment {
    private String content;
    private long amount;

    /**
     * Stores content under KEY_DATA_1 and amount under KEY_DATA_2; onActivityCreated reads them
     * back with the same keys.
     */
    public static TopupBankFragment newInstance(String content, long amount) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_DATA_1", content);
        bundle.putLong("KEY_DATA_2", amount);

        TopupBankFragment instance = new TopupBankFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected long getAmount() {
        return amount;
    }

    @Override
    protected void onTopupSucceeded(BankModel bank, ResponseTopupbybank responseTopupbybank) {
        // Packs amount, content, chosen bank and server response (with the order code copied in by
        // the base class) for the next screen.
        DataTopup dataTopup = new DataTopup(amount, content, bank, responseTopupbybank);
        dataTopup.setType("Nạp tiền");
        BankOnlineFragment fragment = BankOnlineFragment.newInstance(dataTopup);
        AppUtils.replaceFragment(getActivity(), fragment, "", null);
    }

    @Override
    protected String getContent() {
        return content;
    }

    @Override
    protected void onTopupRedirect(BankModel bank, ResponseTopupbybank responseTopupbybank) {
        // The result info carries the amount and an empty reference; it travels through the web
        // screen to the result screen shown on success.
        ResultInfo resultInfo = new ResultInfo("Nạp tiền", null, amount);
        resultInfo.setAmount(amount);
        resultInfo.setReference("");
        TopupBankWebFragment fragment = TopupBankWebFragment.newInstance(resultInfo, responseTopupbybank.getBankRedirectURL());
        AppUtils.replaceFragment(getActivity(), fragment, "", null);
    }

    @Override
    protected boolean isTopupWithBank() {
        // Returning true makes the base class show the card logo.
        return true;
    }

    /**
     * Left empty, so declining KYC on a code 2 response or cancelling leaves the user on the bank
     * list.
     */
    @Override
    protected void onTopupCancelled() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The arguments must be read before super runs, because the base class calls getAmount()
        // to fill the amount text; reading them later would show 0.
        Bundle bundle = getArguments();
        content = bundle.getString("KEY_DATA_1");
        amount = bundle.getLong("KEY_DATA_2");
        super.onActivityCreated(savedInstanceState);
    }
}
