/*
 * Read-only result of a KYC query: bank account number, holder name, account type and bank code,
 * plus a status code and an exceptionKyc flag. It extends BaseDataResponse and implements
 * Serializable so instances can go through Java serialization.
 */
package com.dravibex.chungcu.home.account.viewmodel;

import com.dravibex.chungcu.utils.service.function.model.response.BaseDataResponse;

import java.io.Serializable;

public class ResponseKYCInfo extends BaseDataResponse implements Serializable {
    String BankAccount;
    String BankAccountName;
    int BankAccountType;
    String BankCode;
    int Status;
    boolean exceptionKyc;

    public String getBankAccount() {
        return BankAccount;
    }

    public String getBankAccountName() {
        return BankAccountName;
    }

    public int getBankAccountType() {
        return BankAccountType;
    }

    public String getBankCode() {
        return BankCode;
    }

    public int getStatus() {
        return Status;
    }

    public boolean isExceptionKyc() {
        return exceptionKyc;
    }
}
