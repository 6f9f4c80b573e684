/*
 * Gson reads two integers from the keys "@_BillId" and "@_BillStatus"; a missing key makes its
 * getter return 0.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;

public class ResponseGetInfoNoti {

    @SerializedName("@_BillId")
    private int billId;
    @SerializedName("@_BillStatus")
    private int billStatus;

    public int getBillId() {
        return billId;
    }

    public int getBillStatus() {
        return billStatus;
    }
}
