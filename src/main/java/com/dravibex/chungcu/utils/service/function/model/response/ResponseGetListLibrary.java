/*
 * Gson reads a LibraryModel list from the key "#result-set-1", and the single getter returns it
 * unchanged.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.home.library.model.entities.LibraryModel;

import java.util.ArrayList;

public class ResponseGetListLibrary {

    @SerializedName("#result-set-1")
    private ArrayList<LibraryModel> listLibraryModel;

    public ArrayList<LibraryModel> getListLibraryModel() {
        return listLibraryModel;
    }
}
