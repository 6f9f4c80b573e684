package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.service.function.model.BillServicePaymentModel;

import java.util.ArrayList;

/**
 * @Description : 	Lấy danh sách hóa đơn sử dụng dịch vụ.
 */
public class ResponseGetListServicePayment extends BaseResponse {

    /**
     * Danh sách Hóa đơn sử dụng dịch vụ
     */
    @SerializedName("#result-set-1")
    private ArrayList<BillServicePaymentModel> data;

    /**
     * Lấy về Danh sách Hóa đơn sử dụng dịch vụ
     *
     * @return Danh sách Hóa đơn sử dụng dịch vụ, mảng các đối tượng {@link BillServicePaymentModel}
     */
    public ArrayList<BillServicePaymentModel> getData() {
        // Null when the response has no "#result-set-1" key. Callers check before iterating the
        // bills.
        return data;
    }
}
