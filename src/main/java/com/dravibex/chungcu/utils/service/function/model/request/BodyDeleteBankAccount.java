/*
 * Request body naming a bank account to delete by type, account name, bank code and account id,
 * all fixed at construction with no accessors.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

public class BodyDeleteBankAccount {
    private int type;
    private String account_name;
    private String bank_code;
    private int bank_account_id;

    public BodyDeleteBankAccount(int type, String account_name, String bank_code, int bank_account_id) {
        this.type = type;
        this.account_name = account_name;
        this.bank_code = bank_code;
        this.bank_account_id = bank_account_id;
    }
}
