/*
 * Gson reads a SuggestionModel list from the key "#result-set-1"; the getter returns it, or null
 * when the key is absent.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.service.function.model.SuggestionModel;

import java.util.ArrayList;

public class ResponseGetListSuggestion {

    @SerializedName("#result-set-1")
    private ArrayList<SuggestionModel> listSuggestion;

    public ArrayList<SuggestionModel> getListSuggestion() {
        return listSuggestion;
    }
}
