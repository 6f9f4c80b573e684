/*
 * Adds to BaseResponse an integer read from the @_ApartId key; it is 0 when the key is absent.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.BaseResponse;

public class ResponseCheckKeyCode extends BaseResponse {
    @SerializedName("@_ApartId")
    private int apartID;

    public int getApartID() {
        return apartID;
    }
}
