/*
 * Response type that adds a single Extend string, exposed read-only, to the fields of
 * DataResponse.
 */
package com.dravibex.chungcu.home.account.viewmodel;

import com.dravibex.chungcu.utils.service.function.model.response.DataResponse;

public class ResponseCheckBeforeUpdateEmail extends DataResponse {

    private String Extend;


    public String getExtend() {
        return Extend;
    }


}
