package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.service.function.model.PaidBillModel;

import java.util.ArrayList;

/**
 * @Description : 	Lấy danh sách hóa đơn đã thanh toán
 */
public class ResponseGetListBillPaid extends BaseResponse {
    /**
     * Danh sách hóa đơn đã thanh toán
     */
    @SerializedName("#result-set-1")
    private ArrayList<PaidBillModel> data;

    /**
     * Lấy về Danh sách hóa đơn đã thanh toán
     *
     * @return Danh sách hóa đơn đã thanh toán, mảng đối tượng {@link PaidBillModel}
     */
    public ArrayList<PaidBillModel> getData() {
        // Returns the parsed list as is. It is null when "#result-set-1" is missing from the
        // response.
        return data;
    }
}
