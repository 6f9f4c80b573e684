/*
 * Carries an account and a bank for bank-based verification. The short constructor leaves the bank
 * account number, holder name and bank code as null for the setters to fill in. The long
 * constructor sets all six fields at once. Only the holder name can be read back.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

public class RequestKYCVerifyBank {
    private int account_id;
    private String account_name;
    private int bank_id;
    private String bank_account, bank_account_name, bank_code;

    /**
     * After this constructor, bank_account, bank_account_name and bank_code stay null until their
     * setters run.
     */
    public RequestKYCVerifyBank(int accountId, String accountName, int bankId) {
        this.account_id = accountId;
        this.account_name = accountName;
        this.bank_id = bankId;
    }

    /**
     * Sets every field in one call, so no setter calls are needed afterwards.
     */
    public RequestKYCVerifyBank(int account_id, String accountName, int bankId, String bankAccount, String bankAccountName, String bankCode) {
        this.account_id = account_id;
        this.account_name = accountName;
        this.bank_id = bankId;
        this.bank_account = bankAccount;
        this.bank_account_name = bankAccountName;
        this.bank_code = bankCode;
    }

    public String getBank_account_name() {
        return bank_account_name;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public void setBank_account_name(String bank_account_name) {
        this.bank_account_name = bank_account_name;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }
}
