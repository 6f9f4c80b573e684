/*
 * A product list response; with no @SerializedName, Gson fills ListProduct from the JSON key of
 * the same name.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.service.function.model.ProductModel;

import java.util.ArrayList;

public class ResponseGetListProduct extends BaseResponse {
    private ArrayList<ProductModel> ListProduct;

    public ArrayList<ProductModel> getListProduct() {
        return ListProduct;
    }
}
