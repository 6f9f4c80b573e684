/*
 * Models a top-up notification reply, adding one integer order id to the fields inherited from
 * BaseResponse.
 */
package com.dravibex.chungcu.payment.topup.model.response;

import com.dravibex.chungcu.utils.base.BaseResponse;

public class ResponseTopupnotify extends BaseResponse {

    public int getNotifyOrderID() {
        return NotifyOrderID;
    }

    private int NotifyOrderID;
}
