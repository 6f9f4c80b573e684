/*
 * Holds the values for a bank registration request: the constructor copies all seven arguments
 * into fields without checks, and with no getters the fields are readable only within the package
 * or by reflection.
 */
package com.dravibex.chungcu.account.kyc.model;

public class BodyKYCRegister {
    private int account_id;
    int bank_id;
    int bank_account_type;
    String bank_account;
    String bank_account_name;
    int kyc_type;
    private String[] images;

    public BodyKYCRegister(int account_id, int bank_id, int bank_account_type, String bank_account, String bank_account_name, int kyc_type, String[] images) {
        this.account_id = account_id;
        this.bank_id = bank_id;
        this.bank_account_type = bank_account_type;
        this.bank_account = bank_account;
        this.bank_account_name = bank_account_name;
        this.kyc_type = kyc_type;
        this.images = images;
    }


}
