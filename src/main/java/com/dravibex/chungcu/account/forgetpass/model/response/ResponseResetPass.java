/*
 * Reply to the password-reset request, adding only an Extend string to the BaseResponse fields.
 */
package com.dravibex.chungcu.account.forgetpass.model.response;

import com.dravibex.chungcu.utils.base.BaseResponse;

public class ResponseResetPass extends BaseResponse {
    private String Extend;

    public String getExtend() {
        return Extend;
    }
}
