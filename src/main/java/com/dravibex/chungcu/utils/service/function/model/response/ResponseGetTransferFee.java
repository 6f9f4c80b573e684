/*
 * A transfer fee response: the "ResponseData" object becomes an inner ResponseData that holds Fee
 * and TotalAmount, matched by field name.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.BaseResponse;

public class ResponseGetTransferFee extends BaseResponse {
    @SerializedName("ResponseData")
    private ResponseData infoFee;

    public ResponseData getResponseData() {
        return infoFee;
    }

    //region  ----------ResponseData---------------
    public class ResponseData {
        int Fee;
        /**
         * This is a long rather than an int, so totals above 2,147,483,647, such as 3,000,000,000,
         * still fit.
         */
        long TotalAmount;

        public int getFee() {
            return Fee;
        }

        public long getTotalAmount() {
            return TotalAmount;
        }
    }

    //endregion
}
