/*
 * Holds the reply to inserting an automatic bill: a bank redirect URL, a position string and a
 * utility service ID, next to the inherited BaseResponse fields.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.dravibex.chungcu.utils.base.BaseResponse;

public class ResponseInsertAutoBill extends BaseResponse {
    String BankRedirectURL;
    String Position;
    int UtilServiceID;

    public String getBankRedirectURL() {
        return BankRedirectURL;
    }

    public String getPosition() {
        return Position;
    }

    public int getUtilServiceID() {
        return UtilServiceID;
    }
}
