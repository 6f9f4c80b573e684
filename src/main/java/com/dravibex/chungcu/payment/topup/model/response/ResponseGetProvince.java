/*
 * Models a province list reply; the list comes from the JSON key ResponseData through the
 * SerializedName mapping.
 */
package com.dravibex.chungcu.payment.topup.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.payment.topup.model.ProvinceModel;
import com.dravibex.chungcu.utils.base.BaseResponse;

import java.util.ArrayList;

public class ResponseGetProvince extends BaseResponse {

    public ArrayList<ProvinceModel> getProvinceList() {
        return ProvinceList;
    }

    /**
     * Stays null when the reply has no ResponseData key, so callers of getProvinceList must allow
     * for null.
     */
    @SerializedName("ResponseData")
    private ArrayList<ProvinceModel> ProvinceList;
}
