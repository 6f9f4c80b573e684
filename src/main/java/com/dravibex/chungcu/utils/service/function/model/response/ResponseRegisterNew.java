/*
 * A mutable, Serializable registration result holding account ID, balance, description, response
 * code and Extend. It is built through its constructor and changed through its setters.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import java.io.Serializable;

public class ResponseRegisterNew implements Serializable {
    private int AccountID;
    private long Balance;
    private String Description;
    private int ResponseCode;
    private String Extend;

    /**
     * Parameter order differs from field order: extend comes third and description fourth.
     * Swapping the two String arguments still compiles, but stores each value in the other's
     * field.
     */
    public ResponseRegisterNew(int accountID, long balance, String extend, String description, int responseCode) {
        this.AccountID = accountID;
        this.Balance = balance;
        this.Description = description;
        this.ResponseCode = responseCode;
        this.Extend = extend;
    }

    public int getAccountID() {
        return AccountID;
    }

    public long getBalance() {
        return Balance;
    }

    public String getDescription() {
        return Description;
    }

    public String getExtend() {
        return Extend;
    }

    public int getResponseCode() {
        return ResponseCode;
    }

    public void setAccountID(int accountID) {
        this.AccountID = accountID;
    }

    public void setBalance(long balance) {
        this.Balance = balance;
    }

    public void setDescription(String description) {
        this.Description = description;
    }

    public void setExtend(String extend) {
        this.Extend = extend;
    }

    public void setResponseCode(int responseCode) {
        this.ResponseCode = responseCode;
    }
}
