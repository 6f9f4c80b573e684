/*
 * Serializable record of one security method on an account: its priority, account ID and name,
 * secure type ID and name, and status, set once by the constructor and changeable through setters;
 * ResponseLogin holds a list of these.
 */
package com.dravibex.chungcu.account.login.model.request;

import java.io.Serializable;

public class AccountSecure implements Serializable{
    public int getAccountID() {
        return AccountID;
    }

    public String getAccountName() {
        return AccountName;
    }

    public int getPriority() {
        return Priority;
    }

    public String getSecureName() {
        return SecureName;
    }

    public int getSecureTypeID() {
        return SecureTypeID;
    }

    public int getStatus() {
        return Status;
    }

    public void setAccountID(int accountID) {
        AccountID = accountID;
    }

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }

    public void setPriority(int priority) {
        Priority = priority;
    }

    public void setSecureName(String secureName) {
        SecureName = secureName;
    }

    public void setSecureTypeID(int secureTypeID) {
        SecureTypeID = secureTypeID;
    }

    public void setStatus(int status) {
        Status = status;
    }

    /**
     * Parameters come in the order priority, accountName, accountID, secureTypeID, secureName,
     * status, which differs from the field order, so two int arguments can be swapped without any
     * compile error.
     */
    public AccountSecure(int priority, String accountName, int accountID, int secureTypeID, String secureName, int status) {
        Priority = priority;
        AccountName = accountName;
        AccountID = accountID;
        SecureTypeID = secureTypeID;
        SecureName = secureName;
        Status = status;
    }

    private int Priority;

    private String AccountName;

    private int AccountID;

    private int SecureTypeID;

    private String SecureName;
    private int Status;
}
