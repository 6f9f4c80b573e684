/*
 * Carries the Extend string returned when an ODP is resent, next to the BaseResponse fields.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.dravibex.chungcu.utils.base.BaseResponse;

public class ResponseResendODP extends BaseResponse {
    private String Extend;

    public String getExtend() {
        return Extend;
    }
}
