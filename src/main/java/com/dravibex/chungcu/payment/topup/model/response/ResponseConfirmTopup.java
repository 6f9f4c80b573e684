/*
 * Models a top-up confirmation reply: the bank amount, the URL and post data for the bank
 * redirect, and the order and transaction ids, each behind a read-only getter.
 */
package com.dravibex.chungcu.payment.topup.model.response;

import com.dravibex.chungcu.utils.base.BaseResponse;

public class ResponseConfirmTopup extends BaseResponse {
    public float getBankAmount() {
        return BankAmount;
    }

    public String getBankPostData() {
        return BankPostData;
    }

    public String getBankRedirectURL() {
        return BankRedirectURL;
    }

    public int getOrderID() {
        return OrderID;
    }

    public int getTransactionID() {
        return TransactionID;
    }

    /**
     * Kept as float, unlike the double used for the same amount in ResponseLinkBIDV and
     * ResponseTopupbybank.
     */
    private float BankAmount;
    private String BankPostData;
    private String BankRedirectURL;
    private int OrderID;
    private int TransactionID;

}
