/*
 * Request body carrying the account name and bank code used to link a bank account.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

public class BodyLinkAccountBidv {
    private String account_name;
    private String bank_code;

    public BodyLinkAccountBidv(String account_name, String bank_code) {
        this.account_name = account_name;
        this.bank_code = bank_code;
    }
}
