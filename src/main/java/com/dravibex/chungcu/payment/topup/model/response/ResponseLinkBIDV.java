/*
 * Models a bank-link reply: the amount, the redirect URL and post data, the Extend, DataInfo and
 * Sign strings, and an order id, exposed through read-only getters on top of the fields inherited
 * from BaseResponse.
 */
package com.dravibex.chungcu.payment.topup.model.response;

import com.dravibex.chungcu.utils.base.BaseResponse;

public class ResponseLinkBIDV extends BaseResponse {
    public double getBankAmount() {
        return BankAmount;
    }

    public String getBankPostData() {
        return BankPostData;
    }

    public String getBankRedirectURL() {
        return BankRedirectURL;
    }

    public String getDataInfo() {
        return DataInfo;
    }

    public String getExtend() {
        return Extend;
    }

    public int getOrderID() {
        return OrderID;
    }

    public String getSign() {
        return Sign;
    }

    /**
     * Held as a double, so fractional amounts in the reply survive deserialization.
     */
    private double BankAmount;
    private String BankPostData;
    private String BankRedirectURL;
    private String DataInfo;
    private String Extend;
    private int OrderID;
    private String Sign;
    private int TransactionID;

}
