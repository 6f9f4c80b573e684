/*
 * Carries the status of an app bill payment update, read from the JSON key "@_ResponseStatus" into
 * status.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.BaseResponse;

public class ResponseUpdateAppBillPaymentStatus extends BaseResponse{
    @SerializedName("@_ResponseStatus")
    private int status;

    public int getStatus() {
        return status;
    }
}
