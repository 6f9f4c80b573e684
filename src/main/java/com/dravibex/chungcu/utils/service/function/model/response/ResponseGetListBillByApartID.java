package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.service.function.model.BillApartModel;

import java.util.ArrayList;

/**
 * @Description : Lấy ds hóa đơn của cư dân theo Căn hộ (các hóa đơn tháng này, và hóa đơn quá hạn thanh toán)
 */
public class ResponseGetListBillByApartID extends BaseResponse {
    /**
     * Danh sách hóa đơn
     */
    @SerializedName("#result-set-1")
    private ArrayList<BillApartModel> listBillApart;

    /**
     * Lấy về Danh sách hóa đơn
     *
     * @return Danh sách hóa đơn, mảng đối tượng {@link BillApartModel}
     */
    public ArrayList<BillApartModel> getListBillApart() {
        // Null when the server omits "#result-set-1". An empty list means no bills, while null
        // means the key was missing.
        return listBillApart;
    }
}
