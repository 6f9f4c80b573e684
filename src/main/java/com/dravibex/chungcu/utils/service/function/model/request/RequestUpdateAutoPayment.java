/*
 * Holds every value for a recurring bill payment update in one Serializable object, all filled in
 * by the constructor. Only the bank code, pay type and secure code have setters. The other fields
 * have no setters, so they keep their constructed values unless code in this package writes them
 * directly.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import java.io.Serializable;

public class RequestUpdateAutoPayment implements Serializable {
    int recurringBillPaymentID;
    int status;
    String billCode;
    int accountID;
    int customerID;
    String createAccount;
    int type;
    /**
     * An int, so the largest charge amount it can hold is 2,147,483,647.
     */
    int maxChargeAmount;
    int processedDay;
    String customerAddress;
    String customerName;
    String customerPhone;
    String customerEmail;
    /**
     * Capitalised, unlike the constructor parameter. Any serializer that keys on field names will
     * emit it as SecureCode.
     */
    String SecureCode;
    int payType;
    String bankCode;

    public RequestUpdateAutoPayment(int recurringBillPaymentID, int status, String billCode, int accountID, int customerID, String createAccount, int type, int maxChargeAmount, int processedDay, String customerAddress, String customerName, String customerPhone, String customerEmail, String secureCode, int payType, String bankCode) {
        this.recurringBillPaymentID = recurringBillPaymentID;
        this.status = status;
        this.billCode = billCode;
        this.accountID = accountID;
        this.customerID = customerID;
        this.createAccount = createAccount;
        this.type = type;
        this.maxChargeAmount = maxChargeAmount;
        this.processedDay = processedDay;
        this.customerAddress = customerAddress;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.customerEmail = customerEmail;
        // No this. is needed because the field name differs in case from the parameter secureCode.
        SecureCode = secureCode;
        this.payType = payType;
        this.bankCode = bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setSecureCode(String secureCode) {
        SecureCode = secureCode;
    }
}
