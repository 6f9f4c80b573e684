package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.service.function.model.AdShopModel;

import java.util.ArrayList;

/**
 * @Description : 	Lấy danh sach các mặt hàng quảng cáo theo từng Khu vực
 */
public class ResponseGetListAdShop extends BaseResponse {
    /**
     * Danh sach mặt hàng quảng cao
     */
    @SerializedName("#result-set-1")
    private ArrayList<AdShopModel> listShop;

    /**
     * Lấy về danh sach mặt hàng quảng cao
     *
     * @return Danh sach mặt hàng quảng cao {@link AdShopModel}
     */
    public ArrayList<AdShopModel> getListShop() {
        // Null when "#result-set-1" is absent. No empty list is put in its place, so callers must
        // check.
        return listShop;
    }
}
