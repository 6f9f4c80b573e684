/*
 * Bill detail reply that maps the first result set and the split payment value from their JSON
 * keys.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.service.function.model.DetailBillModel;

import java.util.ArrayList;

public class ResponseGetBillDetail extends BaseResponse {

    @SerializedName("#result-set-1")
    private ArrayList<DetailBillModel> billDetails;

    @SerializedName("@_SplitPayment")
    private int splitPayment;

    /**
     * Returns only the first row, or null when the set is missing or empty.
     */
    public DetailBillModel getBillDetails() {
        if (billDetails == null || billDetails.isEmpty()) return null;
        return billDetails.get(0);
    }

    public int getSplitPayment() {
        return splitPayment;
    }
}
