/*
 * Carries the integer status of a member update, mapped from the JSON key "@_ResponseStatus" to
 * code.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.BaseResponse;

public class ResponseUpdateMember extends BaseResponse {

    @SerializedName("@_ResponseStatus")
    private int code;

    public int getCode() {
        return code;
    }
}
