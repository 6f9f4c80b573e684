package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.service.function.model.ApartModel;

import java.util.ArrayList;

/**
 * @Description : Lấy thông tin chi tiết của 1 căn hộ cụ thể
 */
public class ResponseGetApartInfoById extends BaseResponse {
    /**
     * Thông tin chi tiết của 1 căn hộ
     */
    @SerializedName("#result-set-1")
    private ArrayList<ApartModel> apartModels;

    /**
     * Lấy về thông tin chi tiết của 1 căn hộ
     *
     * @return Thông tin chi tiết của 1 căn hộ, đối tượng {@link ApartModel}
     */
    public ApartModel getApartModel() {
        // Only the first row of the result set is used. A missing or empty set returns null
        // instead of throwing.
        if (apartModels == null || apartModels.size() == 0) return null;
        return apartModels.get(0);
    }
}
