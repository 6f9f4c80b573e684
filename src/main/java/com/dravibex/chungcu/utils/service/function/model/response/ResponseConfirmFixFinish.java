/*
 * Standalone result with a single integer read from @_ResponseStatus; it extends no response base
 * class.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;

public class ResponseConfirmFixFinish {
    @SerializedName("@_ResponseStatus")
    private int responseStatus;

    public int getResponseStatus() {
        return responseStatus;
    }
}
