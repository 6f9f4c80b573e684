/*
 * Carries an amount, bank code and account name for a transfer-fee request, plus a linked-bank
 * flag.
 */
package com.dravibex.chungcu.payment.topup.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestGetBankTransferFee extends PlatformInfo {
    private long amount;
    private String bank_code;
    private String account_name;
    /**
     * Stays false unless setLinkedBank(true) is called after construction.
     */
    private boolean isLinkedBank = false;

    public RequestGetBankTransferFee(long amount, String bank_code, String account_name) {
        this.amount = amount;
        this.bank_code = bank_code;
        this.account_name = account_name;
    }

    public void setLinkedBank(boolean linkedBank) {
        isLinkedBank = linkedBank;
    }
}
