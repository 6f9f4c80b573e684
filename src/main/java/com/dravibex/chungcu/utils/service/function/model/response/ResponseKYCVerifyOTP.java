/*
 * Carries the Extend string returned by an OTP verification step, and has a setter so callers can
 * replace that value.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.dravibex.chungcu.utils.base.BaseResponse;

public class ResponseKYCVerifyOTP extends BaseResponse {
    private String Extend;

    public String getExtend() {
        return Extend;
    }

    public void setExtend(String extend) {
        Extend = extend;
    }
}
