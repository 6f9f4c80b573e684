/*
 * Response whose "ResponseData" key is parsed by Gson into the list of TrustDeviceModel entries
 * returned by getListTrustDevice.
 */
package com.dravibex.chungcu.home.account.viewmodel;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.service.function.model.response.DataResponse;

import java.util.ArrayList;

public class ResponseLoginHistory extends DataResponse {


    @SerializedName("ResponseData")
    private ArrayList<TrustDeviceModel> listTrustDevice;

    public ArrayList<TrustDeviceModel> getListTrustDevice() {
        return listTrustDevice;
    }



}
