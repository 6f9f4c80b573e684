/*
 * Final bank step of a money transfer, built on the shared bank top-up screen. newInstance packs
 * the contact, amount and content into arguments that onActivityCreated unpacks into fields, and
 * the base class reads the amount and content through the overridden getters. Depending on the
 * base class outcome, the flow moves to TransferBankFragment on success, to a web verification
 * page on a bank redirect, or to TransferVerifyFragment when the top-up is cancelled.
 */
package com.dravibex.chungcu.payment.transfer.fragment;

import android.os.Bundle;

import com.dravibex.chungcu.payment.topup.bankonline.TopupBankBaseFragment;
import com.dravibex.chungcu.payment.topup.model.DataTopup;
import com.dravibex.chungcu.payment.topup.model.response.ResponseTopupbybank;
import com.dravibex.chungcu.payment.transfer.ui.model.TransferRequest;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.contact.ContactModel;
import com.dravibex.chungcu.utils.base.request.ResultInfo;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

public class TransferFragment extends TopupBankBaseFragment {
    private ContactModel contact;
    private long amount;
    private String content;

    public TransferFragment() {

    }

    /**
     * These keys must match the ones read in onActivityCreated; a fragment created without this
     * factory has no arguments and fails there.
     */
    public static TransferFragment newInstance(ContactModel contact, long amount, String content) {
        Bundle args = new Bundle();
        args.putParcelable("KEY_DATA_1", contact);
        args.putLong("KEY_DATA_2", amount);
        args.putString("KEY_DATA_3", content);
        TransferFragment fragment = new TransferFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected long getAmount() {
        return amount;
    }

    @Override
    protected void onTopupSucceeded(BankModel model, ResponseTopupbybank response) {
        // contact must be non-null here and in getContent and onTopupCancelled, since its phone
        // is read without a check.
        DataTopup dataTopup = new DataTopup(amount, contact.getPhone(), model, response);
        dataTopup.setType("Chuyển tiền");
        TransferBankFragment fragment = TransferBankFragment.newInstance(dataTopup);
        AppUtils.replaceFragment(getActivity(), fragment, "", null);
    }

    @Override
    protected String getContent() {
        // Returns the contact's phone, not the content passed to newInstance.
        return contact.getPhone();
    }

    @Override
    protected void onTopupRedirect(BankModel bankModel, ResponseTopupbybank response) {
        // Uses the same transfer label as the success path; the bank's redirect URL from the
        // response becomes the page the verify fragment opens.
        ResultInfo resultInfo = new ResultInfo("Chuyển tiền", null, amount);
        resultInfo.setAmount(amount);
        resultInfo.setReference("");
        AppUtils.replaceFragment(getActivity(), TransferVerifyWebFragment.newInstance(resultInfo, response.getBankRedirectURL()), "", null);
    }

    @Override
    protected boolean isTopupWithBank() {
        return false;
    }

    @Override
    protected void onTopupCancelled() {
        // On cancel the three original inputs are bundled into one parcelable TransferRequest for
        // the verify screen.
        TransferRequest transferRequest = new TransferRequest(contact, content, amount);
        AppUtils.replaceFragment(getActivity(), TransferVerifyFragment.newInstance(transferRequest), "", null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Fields are filled before super.onActivityCreated, so any getter the base class calls
        // during that call already returns the real values instead of defaults.
        Bundle getBundle = this.getArguments();
        contact = getBundle.getParcelable("KEY_DATA_1");
        amount = getBundle.getLong("KEY_DATA_2");
        content = getBundle.getString("KEY_DATA_3");
        super.onActivityCreated(savedInstanceState);

    }
}
