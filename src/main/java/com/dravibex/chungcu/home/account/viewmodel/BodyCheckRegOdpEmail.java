/*
 * Plain request body with an account name and an account type, both fixed at construction.
 */
package com.dravibex.chungcu.home.account.viewmodel;

public class BodyCheckRegOdpEmail {
    private String account_name;
    private int accountType;

    public BodyCheckRegOdpEmail(String account_name, int accountType) {
        this.account_name = account_name;
        this.accountType = accountType;
    }
}
