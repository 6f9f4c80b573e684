/*
 * Holds the result of a bank-account KYC check: amount, account number and holder, bank ID,
 * message, order ID and signature, all read-only through getters on top of BaseResponse.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.dravibex.chungcu.utils.base.BaseResponse;

import java.math.BigDecimal;

public class ResponseKYCVerifyBankSBC extends BaseResponse {
    /**
     * BigDecimal keeps the amount's exact decimal value, where a double would hold a binary
     * approximation.
     */
    private BigDecimal Amount;
    private String BankAccount;
    private String BankAccountHolder;
    private int BankID;
    private String Message;
    private long OrderID;
    private String Signature;

    public BigDecimal getAmount() {
        return Amount;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public String getBankAccountHolder() {
        return BankAccountHolder;
    }

    public int getBankID() {
        return BankID;
    }

    public String getMessage() {
        return Message;
    }

    public long getOrderID() {
        return OrderID;
    }

    public String getSignature() {
        return Signature;
    }
}
