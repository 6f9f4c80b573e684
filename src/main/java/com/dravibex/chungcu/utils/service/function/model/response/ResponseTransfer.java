/*
 * Holds a transfer reply whose Extend string packs a service ID and a secure code, separated by
 * '|'.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.dravibex.chungcu.utils.base.BaseResponse;

public class ResponseTransfer extends BaseResponse {
    private String BankAccountHolder;
    private String Extend;
    private String SecureCode;
    private int TransactionID = 0;

    /**
     * Appends a space before splitting so that an empty second piece survives. For "12|", split
     * would return only ["12"], while "12| " yields ["12", " "]. Returns null when Extend is null
     * or empty.
     */
    private String[] splitData() {
        if (Extend != null && !Extend.isEmpty()) {
            Extend += " ";
            return Extend.split("\\|");
        }
        return null;
    }

    public String getBankAccountHolder() {
        return BankAccountHolder;
    }

    public String getSecureCode() {
        if (splitData() == null) return "";
        // Expects at least one '|' in Extend. Trim drops the padding space, so "7|AB" gives "AB".
        return splitData()[1].trim();
    }

    public int getServiceID() {
        if (splitData() == null) return 0;
        // The first piece must be a plain integer, or parseInt throws NumberFormatException. For
        // example, "7|AB" gives 7.
        return Integer.parseInt(splitData()[0]);
    }

    public int getTransactionID() {
        return TransactionID;
    }

    public void setTransactionID(int transactionID) {
        TransactionID = transactionID;
    }

}
