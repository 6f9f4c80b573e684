package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.service.function.model.ApartModel;

import java.util.ArrayList;

/**
 * @Description : Theo dõi thông tin căn hộ theo số điện thoại do người dùng tự yêu cầu
 */
public class ResponseGetListApartByMobile extends BaseResponse {
    /**
     * Danh sách căn hộ
     */
    @SerializedName("#result-set-1")
    private ArrayList<ApartModel> listApart;

    /**
     * Lấy về Danh sách căn hộ
     *
     * @return Danh sách căn hộ, mảng của đối tượng {@link ApartModel}
     */
    public ArrayList<ApartModel> getListApart() {
        // Returns null, not an empty list, when the response lacks "#result-set-1". Guard before
        // iterating.
        return listApart;
    }
}
