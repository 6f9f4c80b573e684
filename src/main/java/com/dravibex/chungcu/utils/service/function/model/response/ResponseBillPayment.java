/*
 * Read-only result of a bill payment on BaseResponse: order, bill, transaction and hold IDs, a
 * balance, a bank redirect URL and extra strings. There are no setters, so each field keeps its
 * default of 0 or null unless filled reflectively.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.dravibex.chungcu.utils.base.BaseResponse;

public class ResponseBillPayment extends BaseResponse {

    private int BillingOrderID;
    private int BillPayID;
    private int TransactionID;
    /**
     * Balance is a long while the IDs are ints, so it can exceed the int range.
     */
    private long Balance;
    /**
     * Stays null when the response carries no value for it.
     */
    private String BankRedirectURL;
    private int TransactionHoldID;
    private String Position;
    private int ExportOrderID;
    private String Extend;
    private int OrderID;
    private int UtilServiceID;

    public long getBalance() {
        return Balance;
    }

    public String getBankRedirectURL() {
        return BankRedirectURL;
    }

    public int getBillPayID() {
        return BillPayID;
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
