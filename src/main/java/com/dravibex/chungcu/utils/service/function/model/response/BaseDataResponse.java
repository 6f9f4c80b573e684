/*
 * Exposes a description and a response code with no setters, so they stay null and 0 unless
 * populated reflectively.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

public class BaseDataResponse {
    private String Description;
    private int ResponseCode;

    public String getDescription() {
        return Description;
    }

    public int getResponseCode() {
        return ResponseCode;
    }
}
