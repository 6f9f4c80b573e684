/*
 * Maps @_ResponseStatus to status; unlike ResponseAutoHouseFee, it does not extend BaseResponse.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;

public class ResponseDeleteAutoHouseFee {
    @SerializedName("@_ResponseStatus")
    private int status;

    public int getStatus() {
        return status;
    }
}
