/*
 * Adds an account ID, a status, a minimum amount, a service ID and a verify code to the
 * DataResponse fields, readable only through getters.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

public class ResponseCheckOTPStatus extends DataResponse {
    private int AccountID;
    private int Status;
    /**
     * Stored as an int, so amounts are whole numbers within the int range.
     */
    private int MinAmount;
    private int ServiceID;
    private String VerifyCode;

    public int getAccountID() {
        return AccountID;
    }

    public int getMinAmount() {
        return MinAmount;
    }

    public int getServiceID() {
        return ServiceID;
    }

    public int getStatus() {
        return Status;
    }

    public String getVerifyCode() {
        return VerifyCode;
    }
}
