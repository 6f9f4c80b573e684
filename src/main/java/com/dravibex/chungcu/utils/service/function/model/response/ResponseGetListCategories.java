package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;

import java.util.ArrayList;

/**
 * <p> Response lấy thông tin danh sách các category thuộc bảng lớn nào đó (tiện ích/ thẻ game)</p>
 */
public class ResponseGetListCategories extends BaseResponse {


    /**
     * The list sits under "ResponseData", not a result set. It is null when the server omits that
     * key.
     */
    @SerializedName("ResponseData")
    private ArrayList<CategoryDetailInfoModel> listCategory;

    public ArrayList<CategoryDetailInfoModel> getListCategory() {
        return listCategory;
    }
}
