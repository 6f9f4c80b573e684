/*
 * Maps the ResponseData key to a list of recent bill models on top of BaseResponse.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.service.function.model.BillRecentApiModel;

import java.util.List;

public class ResponseBillRecent extends BaseResponse {
    @SerializedName("ResponseData")
    private List<BillRecentApiModel> billRecentApiModelList;

    public List<BillRecentApiModel> getBillRecentApiModelList() {
        return billRecentApiModelList;
    }

    /**
     * Only delegates to the BaseResponse implementation, so it returns exactly what the superclass
     * returns.
     */
    @Override
    public int getResponseCode() {
        return super.getResponseCode();
    }
}
