/*
 * A history response where "ResponseData" is itself the array of HistoryPayModel, whereas
 * ResponseHistory365 nests the list inside an object; getTransactionHistory returns the array.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.service.function.model.HistoryPayModel;

import java.util.ArrayList;

/*
    response trả về lịch sử nạp thẻ điện thoại
 */
public class ResponseHistoryPay extends BaseResponse {

    @SerializedName("ResponseData")
    private ArrayList<HistoryPayModel> ListOrderHistory;

    public ArrayList<HistoryPayModel> getTransactionHistory() {
        return ListOrderHistory;
    }
}
