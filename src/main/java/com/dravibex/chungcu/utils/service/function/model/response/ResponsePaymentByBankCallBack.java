/*
 * Reads the bank payment callback. The JSON object under "ResponseData" becomes a
 * ResponseDataByBank, holding a list of CardDetailModel cards and a response code of its own,
 * separate from the BaseResponse fields.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.service.function.model.CardDetailModel;

import java.util.ArrayList;

public class ResponsePaymentByBankCallBack extends BaseResponse {

    @SerializedName("ResponseData")
    public ResponseDataByBank data;

    public ResponseDataByBank getData() {
        return data;
    }

    public class ResponseDataByBank {
        private ArrayList<CardDetailModel> ListCard;
        private int ResponseCode;

        public ArrayList<CardDetailModel> getListCard() {
            return ListCard;
        }

        public int getResponseCode() {
            return ResponseCode;
        }
    }
}
