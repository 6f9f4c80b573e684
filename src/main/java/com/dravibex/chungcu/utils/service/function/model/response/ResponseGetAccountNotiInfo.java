/*
 * Reads three counters, for notifications, conversations and bills, from keys prefixed with @_
 * through SerializedName, on top of BaseResponse.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.BaseResponse;

public class ResponseGetAccountNotiInfo extends BaseResponse {
    /**
     * Each count stays 0 when its key is missing, so a 0 cannot tell an absent key from a real
     * zero.
     */
    @SerializedName("@_CountNotification")
    private int countNotification;
    @SerializedName("@_CountConversation")
    private int countConversation;
    @SerializedName("@_CountBill")
    private int countBill;

    public int getCountBill() {
        return countBill;
    }

    public int getCountConversation() {
        return countConversation;
    }

    public int getCountNotification() {
        return countNotification;
    }
}
