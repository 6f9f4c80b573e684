package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.BaseResponse;

/**
 * Lấy về số lượng căn hộ quản lý của 1 mã quản lý cụ thể.
 */
public class ResponseGetNumberOfApart extends BaseResponse {
    /**
     * Số lượng TẤT CẢ các căn hộ quản lý của 1 mã quản lý cụ thể.
     */
    @SerializedName("@_RowCnt")
    private int count;

    /**
     * Lấy về Số lượng TẤT CẢ các căn hộ quản lý của 1 mã quản lý cụ thể.
     *
     * @return Số lượng TẤT CẢ các căn hộ quản lý của 1 mã quản lý cụ thể, số nguyên int
     */
    public int getCount() {
        // Read from the "@_RowCnt" key, not counted from rows. A missing key gives 0, the same as
        // zero apartments.
        return count;
    }
}
