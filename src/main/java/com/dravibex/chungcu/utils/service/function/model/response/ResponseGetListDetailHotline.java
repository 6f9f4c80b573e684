/*
 * Gson reads a list of HotlineDetailModel from the key "#result-set-1"; the getter returns that
 * list as stored, or null if the key is missing.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.home.house.viewmodel.HotlineDetailModel;

import java.util.ArrayList;

public class ResponseGetListDetailHotline {

    @SerializedName("#result-set-1")
    private ArrayList<HotlineDetailModel> listHotlineDetail;

    public ArrayList<HotlineDetailModel> getListHotlineDetail() {
        return listHotlineDetail;
    }
}
