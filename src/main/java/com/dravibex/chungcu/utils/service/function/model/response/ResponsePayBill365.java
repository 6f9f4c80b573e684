/*
 * Holds the reply to paying a bill: balance, order, export and transaction IDs, bank redirect URL,
 * position, response code, description and Extend. It does not extend BaseResponse and keeps its
 * own ResponseCode and Description. Only BankRedirectURL is private; the other fields are
 * package-private, so classes in this package can read or write them directly.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

public class ResponsePayBill365 {
    long Balance;
    private String BankRedirectURL;
    int BillingOrderID;
    String Description;
    int ExportOrderID;
    String Extend;
    int OrderID;
    String Position;
    int ResponseCode;
    int TransactionHoldID;
    int TransactionID;
    int UtilServiceID;

    public long getBalance() {
        return Balance;
    }

    public String getBankRedirectURL() {
        return BankRedirectURL;
    }

    public int getBillingOrderID() {
        return BillingOrderID;
    }

    public String getDescription() {
        return Description;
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

    public int getResponseCode() {
        return ResponseCode;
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
}
