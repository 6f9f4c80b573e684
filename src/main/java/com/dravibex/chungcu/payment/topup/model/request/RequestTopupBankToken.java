/*
 * Holds account name, bank code, card number and amount, all as strings, all set once in the
 * constructor, with no member that changes them afterwards.
 */
package com.dravibex.chungcu.payment.topup.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestTopupBankToken extends PlatformInfo {
    private String account_name;
    private String bank_code;
    private String card_number;
    private String amount;

    public RequestTopupBankToken(String account_name, String bank_code, String card_number, String amount) {
        this.account_name = account_name;
        this.bank_code = bank_code;
        this.card_number = card_number;
        this.amount = amount;
    }
}
