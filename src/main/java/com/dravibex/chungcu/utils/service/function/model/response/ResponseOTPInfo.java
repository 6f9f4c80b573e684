/*
 * Adds an Extend string and a NeedInsert flag to the fields of BaseDataResponse for an OTP info
 * reply.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

public class ResponseOTPInfo extends BaseDataResponse {

    private String Extend;
    private boolean NeedInsert;

    public String getExtend() {
        return Extend;
    }

    public boolean isNeedInsert() {
        return NeedInsert;
    }
}
