/*
 * Holds one response code read from the JSON key "@_ResponseCode", and does not inherit from
 * BaseResponse.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;

public class ResponseUpdateOneSignalID {
    @SerializedName("@_ResponseCode")
    private int responseCode;

    public int getResponseCode() {
        return responseCode;
    }
}
