/*
 * Request holding an account name, bank code and OTP given at construction, plus an order ID,
 * amount and signature that stay null until their setters run. All six fields have setters, so
 * constructor values can be overwritten afterwards.
 */
package com.dravibex.chungcu.payment.topup.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestConfirmTopupBankToken extends PlatformInfo {
    private String account_name;
    private String sign;
    private String order_id;
    private String bank_code;
    private String bank_otp;
    /**
     * order_id and amount are held as strings here, so any numeric formatting is left to the
     * caller.
     */
    private String amount;

    public RequestConfirmTopupBankToken(String account_name, String bank_code, String bank_otp) {
        this.account_name = account_name;
        this.bank_code = bank_code;
        this.bank_otp = bank_otp;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public void setBank_otp(String bank_otp) {
        this.bank_otp = bank_otp;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
