/*
 * Adds one read-only Extend string to the DataResponse status fields.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

public class ResponseBidvLink extends DataResponse {
    private String Extend;

    public String getExtend() {
        return Extend;
    }
}
