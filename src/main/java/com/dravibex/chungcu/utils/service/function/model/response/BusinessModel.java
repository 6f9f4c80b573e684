/*
 * Adds a list of BusinessType entries to the DataResponse status fields; the getter returns null
 * when no list was set.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import java.util.ArrayList;

public class BusinessModel extends DataResponse {
    private ArrayList<BusinessType> ResponseData;

    public ArrayList<BusinessType> getResponseData() {
        return ResponseData;
    }
}
