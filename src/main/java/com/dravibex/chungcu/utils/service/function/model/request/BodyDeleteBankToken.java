/*
 * Request body identifying a bank token to delete by id, account name and bank code; it also
 * inherits the os and transDate fields of DataRequest.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

public class BodyDeleteBankToken extends DataRequest {
    private int id;
    private String account_name;
    private String bank_code;

    public BodyDeleteBankToken(int id, String account_name, String bank_code) {
        this.id = id;
        this.account_name = account_name;
        this.bank_code = bank_code;
    }
}
