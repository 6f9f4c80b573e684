/*
 * Holds the detail entries of a suggestion, a list of DetailSuggestModel read from the JSON key
 * "#result-set-1", next to the inherited BaseResponse fields.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.service.function.model.DetailSuggestModel;

public class ResponseSuggestionDetail extends BaseResponse {

    @SerializedName("#result-set-1")
    private java.util.ArrayList<DetailSuggestModel> listDetailSuggest;

    public java.util.ArrayList<DetailSuggestModel> getListDetailSuggest() {
        return listDetailSuggest;
    }
}
