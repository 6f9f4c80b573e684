package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.service.function.model.BannerModel;

import java.util.ArrayList;

/**
 * @Description : Lấy danh sách các Banner theo Khu vực.
 */
public class ResponseGetListBanner extends BaseResponse {
    /**
     * Danh sách các banner
     */
    @SerializedName("#result-set-1")
    private ArrayList<BannerModel> listBanner;

    /**
     * Lấy về Danh sách các banner
     *
     * @return Danh sách các banner, mảng đối tượng {@link BannerModel}
     */
    public ArrayList<BannerModel> getListBanner() {
        // Null when the response has no "#result-set-1" key. Callers handle that before showing
        // banners.
        return listBanner;
    }
}
