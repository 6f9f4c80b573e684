package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.service.function.model.NotifyModel;

import java.util.ArrayList;

/**
 * @Description : Lấy danh sách thông báo
 */
public class ResponseGetListNotification extends BaseResponse {
    /**
     * Danh sách thông báo
     */
    @SerializedName("#result-set-1")
    private ArrayList<NotifyModel> listNotify;

    /**
     * Lấy về Danh sách thông báo
     *
     * @return Danh sách thông báo, mảng đối tượng {@link NotifyModel}
     */
    public ArrayList<NotifyModel> getListNotify() {
        // Returns null, not an empty list, when "#result-set-1" is missing from the response.
        return listNotify;
    }
}
