/*
 * Collects the data for registering an automatic bill payment: product and bill code, account and
 * customer, creator, type, charge limit, processing day, security code, customer contact details,
 * pay type and bank code. All fifteen values arrive through one constructor. Afterwards only
 * bankCode, payType and SecureCode have setters. Five getters read back the account, bill code,
 * maximum charge, pay type and product. Because the class is Serializable, every field must stay
 * serializable; all fifteen are currently primitives or Strings.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import java.io.Serializable;

public class RequestInsertAutoPayment implements Serializable {
    /**
     * These fields are package-private, so other classes in this package can read or write them
     * directly, bypassing the setters.
     */
    int productID;
    String billCode;
    int accountID;
    int customerID;
    String createAccount;
    int type;
    /**
     * This is an int, so the largest charge limit it can hold is Integer.MAX_VALUE.
     */
    int maxChargeAmount;
    int processedDay;
    String SecureCode;
    String customerAddress;
    String customerName;
    String customerPhone;
    String customerEmail;
    int payType;
    String bankCode;

    /**
     * Each parameter is stored in the field of the same name, except that secureCode goes into
     * SecureCode. No argument is checked.
     */
    public RequestInsertAutoPayment(int productID, String billCode, int accountID, int customerID, String createAccount, int type, int maxChargeAmount, int processedDay, String secureCode, String customerAddress, String customerName, String customerPhone, String customerEmail, int payType, String bankCode) {
        this.productID = productID;
        this.billCode = billCode;
        this.accountID = accountID;
        this.customerID = customerID;
        this.createAccount = createAccount;
        this.type = type;
        this.maxChargeAmount = maxChargeAmount;
        this.processedDay = processedDay;
        this.SecureCode = secureCode;
        this.customerAddress = customerAddress;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.customerEmail = customerEmail;
        this.payType = payType;
        this.bankCode = bankCode;
    }


    public int getAccountID() {
        return accountID;
    }

    public String getBillCode() {
        return billCode;
    }

    public int getMaxChargeAmount() {
        return maxChargeAmount;
    }

    public int getPayType() {
        return payType;
    }

    public int getProductID() {
        return productID;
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
