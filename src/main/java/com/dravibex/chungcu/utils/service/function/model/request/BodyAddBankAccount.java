/*
 * Request body holding the details of a bank account to add, filled once by the constructor and
 * exposed through no accessors.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

public class BodyAddBankAccount {
    private String bank_code;
    private String bank_name;
    private String bank_branch;
    private String bank_account;
    /**
     * The constructor always replaces these empty defaults, and stores null here if null is
     * passed.
     */
    private String bank_account_name = "";
    private String bank_account_address = "";
    /**
     * No constructor argument or setter touches this, so every instance carries false.
     */
    private boolean is_default = false;
    private String account_name;
    private String open_date;
    private int bank_account_type;

    public BodyAddBankAccount(String bank_code, String bank_name, String bank_branch, String bank_account, String bank_account_name, String bank_account_address, String account_name, String open_date, int bank_account_type) {
        this.bank_code = bank_code;
        this.bank_name = bank_name;
        this.bank_branch = bank_branch;
        this.bank_account = bank_account;
        this.bank_account_name = bank_account_name;
        this.bank_account_address = bank_account_address;
        this.account_name = account_name;
        this.open_date = open_date;
        this.bank_account_type = bank_account_type;
    }
}
