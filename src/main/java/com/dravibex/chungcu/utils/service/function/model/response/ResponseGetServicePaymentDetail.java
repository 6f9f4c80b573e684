package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.service.function.model.BillServicePaymentModel;

import java.util.ArrayList;

/**
 * @Description : 	Lấy về thông tin một hóa đơn đã thanh toán, cụ thể.
 */
public class ResponseGetServicePaymentDetail extends BaseResponse {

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
        // The payload is a list even for one bill. Callers pick the entry themselves and must
        // handle null or empty.
        return data;
    }
}
