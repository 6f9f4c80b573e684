package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.service.function.model.MemberModel;

import java.util.ArrayList;

/**
 * @Description : Lấy danh sách thành viên của 1 căn hộ cụ thể
 */
public class ResponseGetListMember extends BaseResponse {
    /**
     * Danh sách các thành viên của gia đình
     */
    @SerializedName("#result-set-1")
    private ArrayList<MemberModel> listMember;

    /**
     * Lấy về Danh sách các thành viên của gia đình
     *
     * @return Danh sách các thành viên của gia đình, mảng đối tượng {@link MemberModel}
     */
    public ArrayList<MemberModel> getListMember() {
        // Null when the response lacks "#result-set-1". Null and an empty family list are
        // different cases for callers.
        return listMember;
    }
}
