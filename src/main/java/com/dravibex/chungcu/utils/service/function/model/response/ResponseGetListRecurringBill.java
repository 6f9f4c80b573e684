/*
 * This class stands alone, with its own code and description fields matched by field name, plus an
 * ArrayRecurringBillModel read from the key "ResponseData".
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.service.function.model.ArrayRecurringBillModel;

public class ResponseGetListRecurringBill {
    /**
     * These fields are package-private, so other classes in this package can also read them
     * directly.
     */
    int ResponseCode;
    String Desc;
    @SerializedName("ResponseData")
    ArrayRecurringBillModel arrayRecurringBillModel;

    public ArrayRecurringBillModel getArrayRecurringBillModel() {
        return arrayRecurringBillModel;
    }

    public String getDesc() {
        return Desc;
    }

    public int getResponseCode() {
        return ResponseCode;
    }
}
