/*
 * Request body with a single account_name value, set once by the constructor.
 */
package com.dravibex.chungcu.account.kyc.model;

public class BodyKYCBanks {
    String account_name;

    public BodyKYCBanks(String account_name){
        this.account_name = account_name;
    }

}
