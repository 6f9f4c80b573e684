/*
 * Bundles an account name, bank code, order ID, bank OTP, signature and amount into one request,
 * and nothing after the constructor changes them.
 */
package com.dravibex.chungcu.payment.topup.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestBank2wallet extends PlatformInfo {
    private String account_name;
    private String bank_code;
    private int orderID;
    private String bank_otp;
    private String sign;
    private long bank_amount;

    public RequestBank2wallet(String account_name, String bank_code, int orderID, String bank_otp, String sign, long amount) {
        this.account_name = account_name;
        this.bank_code = bank_code;
        this.orderID = orderID;
        this.bank_otp = bank_otp;
        this.sign = sign;
        // The constructor's amount parameter is stored under the field name bank_amount.
        this.bank_amount = amount;
    }
}
