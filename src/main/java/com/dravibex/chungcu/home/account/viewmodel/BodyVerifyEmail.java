/*
 * Request body holding only an account id.
 */
package com.dravibex.chungcu.home.account.viewmodel;

public class BodyVerifyEmail {

    private int account_id;

    public BodyVerifyEmail(int account_id) {
        this.account_id = account_id;
    }
}
