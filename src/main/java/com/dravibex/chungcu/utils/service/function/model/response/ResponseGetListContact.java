/*
 * Gson reads a list of ContactHotlineModel from the key "#result-set-1"; the getter returns it, or
 * null when the key is absent.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.home.house.viewmodel.ContactHotlineModel;

import java.util.ArrayList;

public class ResponseGetListContact {

    @SerializedName("#result-set-1")
    private ArrayList<ContactHotlineModel> listContact;

    public ArrayList<ContactHotlineModel> getListContact() {
        return listContact;
    }
}
