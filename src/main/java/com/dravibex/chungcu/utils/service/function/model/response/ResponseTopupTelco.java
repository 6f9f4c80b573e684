/*
 * Holds a telco top-up reply: balance, order, billing and transaction IDs, bank redirect URL,
 * position, utility service ID and Extend. It is Serializable, so the whole object can be passed
 * on. All fields are private and read through getters, and only OrderID can be changed after
 * parsing.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.dravibex.chungcu.utils.base.BaseResponse;

import java.io.Serializable;

public class ResponseTopupTelco extends BaseResponse implements Serializable {
    private long Balance;
    private String BankRedirectURL;
    private int BillingOrderID;
    private int ExportOrderID;
    private String Extend;
    private int OrderID;
    private String Position;
    private int TransactionHoldID;
    private int TransactionID;
    private int UtilServiceID;

    public long getBalance() {
        return Balance;
    }

    public String getBankRedirectURL() {
        return BankRedirectURL;
    }

    public int getBillingOrderID() {
        return BillingOrderID;
    }

    public int getExportOrderID() {
        return ExportOrderID;
    }

    public String getExtend() {
        return Extend;
    }

    public int getOrderID() {
        return OrderID;
    }

    public String getPosition() {
        return Position;
    }

    /**
     * Returns the same Extend value as getExtend, under the name of a signature.
     */
    public String getSign() {
        return Extend;
    }

    public int getTransactionHoldID() {
        return TransactionHoldID;
    }

    public int getTransactionID() {
        return TransactionID;
    }

    public int getUtilServiceID() {
        return UtilServiceID;
    }

    /**
     * This is the only setter; it lets callers override the OrderID that came with the reply.
     */
    public void setOrderID(int orderID) {
        this.OrderID = orderID;
    }
}
