/*
 * Gson reads a list of ItemService from the key "ResponseData"; with its default settings, Gson
 * fills a List field with an ArrayList.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.service.function.model.ItemService;

import java.io.Serializable;
import java.util.List;

public class ResponseGroupService extends BaseResponse implements Serializable {
    /**
     * The annotation applies to the field below even though a blank line comes between them.
     */
    @SerializedName("ResponseData")

    private List<ItemService> services;

    public List<ItemService> getServices() {
        return services;
    }
}
