/*
 * Request body holding only an account id.
 */
package com.dravibex.chungcu.home.account.viewmodel;

public class BodyKYCInfo {

    int account_id;

    public BodyKYCInfo(int account_id) {
        this.account_id = account_id;
    }
}
