/*
 * Here the "ResponseData" key holds a single HistoryModel object, which getDetailHistory returns
 * as parsed, or null when the key is absent.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.service.function.model.HistoryModel;

public class ResponseHistoryDetail extends BaseResponse {

    @SerializedName("ResponseData")
    private HistoryModel detailHistory;

    public HistoryModel getDetailHistory() {
        return detailHistory;
    }
}
