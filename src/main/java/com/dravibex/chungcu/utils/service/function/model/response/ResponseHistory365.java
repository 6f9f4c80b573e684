/*
 * A history response where "ResponseData" is an object that wraps ListOrderHistory; getData
 * returns the wrapper, and the wrapper's getTransactionHistory returns the list of HistoryModel.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.service.function.model.HistoryModel;

import java.util.ArrayList;

public class ResponseHistory365 extends BaseResponse {
    @SerializedName("ResponseData")
    private Data data;


    public ResponseHistory365.Data getData() {
        return data;
    }

    public class Data {

        /**
         * Matched by field name, so the JSON path is ResponseData.ListOrderHistory.
         */
        private ArrayList<HistoryModel> ListOrderHistory;


        public ArrayList<HistoryModel> getTransactionHistory() {
            return ListOrderHistory;
        }
    }
}
