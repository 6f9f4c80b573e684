/*
 * Carries an account name and an amount for a transfer-fee query, both fixed at construction.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestGetTransferFee extends PlatformInfo {
    /**
     * The amount is kept as a String and stored exactly as given, without parsing or range checks.
     */
    private String account_name, amount;

    public RequestGetTransferFee(String account_name, String amount) {
        super();
        this.account_name = account_name;
        this.amount = amount;
    }
}
