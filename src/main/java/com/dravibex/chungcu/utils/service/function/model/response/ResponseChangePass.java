/*
 * Adds a read-only Extend string to the description and response code from BaseDataResponse.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

public class ResponseChangePass extends BaseDataResponse {
    private String Extend;

    public String getExtend() {
        return Extend;
    }
}
