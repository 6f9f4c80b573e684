/*
 * Here the "ResponseData" key holds a single CategoryDetailInfoModel object, while
 * ResponseGetListCategories reads the same key as a list; the getter returns the object as parsed.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;

/**
 * <p> Response lấy thông tin của 1 CATEGORY THEO ID</p>
 */

public class ResponseGetListCategoryByID extends BaseResponse {
    @SerializedName("ResponseData")
    private CategoryDetailInfoModel categoryDetailInfoModel;

    public CategoryDetailInfoModel getCategoryDetailInfoModel() {
        return categoryDetailInfoModel;
    }
}
