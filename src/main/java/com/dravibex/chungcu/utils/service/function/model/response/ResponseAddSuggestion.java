/*
 * Extends BaseResponse with one integer that Gson reads from the JSON key @_ResponseCode through
 * SerializedName.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.BaseResponse;

public class ResponseAddSuggestion extends BaseResponse {
    @SerializedName("@_ResponseCode")
    private int code;

    public int getCode() {
        return code;
    }
}
