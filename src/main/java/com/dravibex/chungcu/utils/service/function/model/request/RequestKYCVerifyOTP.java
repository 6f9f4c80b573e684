/*
 * Holds the data for one OTP verification step on a bank account: the step number, account and
 * bank IDs, the account number and holder name, the OTP and a sign string. Every field has both a
 * getter and a setter, so one instance can be changed in place. Nothing here derives the sign or
 * checks the OTP.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

public class RequestKYCVerifyOTP {
    private int step;
    private int account_id;
    private int bank_id;
    private String bank_account, bank_account_name, otp, sign;

    /**
     * Every argument is stored as given. The sign is whatever the caller computed; it is not
     * derived from the other fields.
     */
    public RequestKYCVerifyOTP(int step, int account_id, int bank_id, String bank_account, String bank_account_name, String otp, String sign) {
        this.step = step;
        this.account_id = account_id;
        this.bank_id = bank_id;
        this.bank_account = bank_account;
        this.bank_account_name = bank_account_name;
        this.otp = otp;
        this.sign = sign;
    }

    public int getAccount_id() {
        return account_id;
    }

    public String getBank_account() {
        return bank_account;
    }

    public String getBank_account_name() {
        return bank_account_name;
    }

    public int getBank_id() {
        return bank_id;
    }

    public String getOtp() {
        return otp;
    }

    public String getSign() {
        return sign;
    }

    public int getStep() {
        return step;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public void setBank_account_name(String bank_account_name) {
        this.bank_account_name = bank_account_name;
    }

    public void setBank_id(int bank_id) {
        this.bank_id = bank_id;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
