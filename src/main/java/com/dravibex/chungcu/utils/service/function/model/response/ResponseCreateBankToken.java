/*
 * Adds a redirect URL and an Extend string to BaseDataResponse; both are null when the response
 * lacks them.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

public class ResponseCreateBankToken extends BaseDataResponse {
    private String Extend;
    private String BankRedirectURL;

    public String getBankRedirectURL() {
        return BankRedirectURL;
    }

    public String getExtend() {
        return Extend;
    }
}
