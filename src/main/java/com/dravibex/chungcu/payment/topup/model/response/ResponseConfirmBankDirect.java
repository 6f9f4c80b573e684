/*
 * Models a direct bank confirmation reply, adding one integer transaction id to the fields
 * inherited from BaseResponse.
 */
package com.dravibex.chungcu.payment.topup.model.response;

import com.dravibex.chungcu.utils.base.BaseResponse;

public class ResponseConfirmBankDirect extends BaseResponse {

    public int getTransactionID() {
        return TransactionID;
    }

    private int TransactionID;

}
