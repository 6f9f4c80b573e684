/*
 * A PlatformInfo request carrying account_name, bank_type and amount; all three are set by the
 * constructor and never changed afterwards.
 */
package com.dravibex.chungcu.utils.base.selectbank.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestGetBankPayment extends PlatformInfo {
    private String account_name;
    private int bank_type;
    private long amount;

    public RequestGetBankPayment(String account_name, int bank_type, long amount) {
        this.account_name = account_name;
        this.bank_type = bank_type;
        this.amount = amount;
    }
}
