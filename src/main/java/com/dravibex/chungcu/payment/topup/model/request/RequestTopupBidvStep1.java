/*
 * Holds account name, bank code, bank account and amount, all set once in the constructor.
 */
package com.dravibex.chungcu.payment.topup.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestTopupBidvStep1 extends PlatformInfo {
    private String account_name;
    private String bank_code;
    private String bank_account;
    /**
     * amount is an int, so it can be at most 2147483647, and a long amount must be narrowed by the
     * caller.
     */
    private int amount;

    public RequestTopupBidvStep1(String account_name, String bank_code, String bank_account, int amount) {
        this.account_name = account_name;
        this.bank_code = bank_code;
        this.bank_account = bank_account;
        this.amount = amount;
    }
}
