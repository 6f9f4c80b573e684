/*
 * Models a top-up reply for this card type whose only addition to BaseResponse is the Extend
 * string.
 */
package com.dravibex.chungcu.payment.topup.model.response;

import com.dravibex.chungcu.utils.base.BaseResponse;

public class ResponseTopupVTCPayByVTCProCard extends BaseResponse {
    private String Extend;

    public String getExtend() {
        return Extend;
    }
}
