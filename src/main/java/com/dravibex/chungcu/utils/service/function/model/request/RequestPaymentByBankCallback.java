/*
 * Request body that carries the outcome of a bank payment for one order: order and website ids,
 * amount, status, message, partner reference, payment type and sign, plus what PlatformInfo adds.
 * Only setters exist, and any field left unset stays 0 or null.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestPaymentByBankCallback extends PlatformInfo {
    private int orderID, amount, websiteID, status;
    private String message, partnerTransRefNo, paymentType, sign;

    public void setOrderID(int orderID) {
        this.orderID = orderID;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setWebsiteID(int websiteID) {
        this.websiteID = websiteID;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPartnerTransRefNo(String partnerTransRefNo) {
        this.partnerTransRefNo = partnerTransRefNo;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
