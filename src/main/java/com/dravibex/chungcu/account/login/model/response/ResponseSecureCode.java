/*
 * Secure-code response on top of BaseResponse, Serializable, whose three own fields Extend,
 * SecureDataInfo and SecureTypeID are exposed through getters only.
 */
package com.dravibex.chungcu.account.login.model.response;

import com.dravibex.chungcu.utils.base.BaseResponse;

import java.io.Serializable;

public class ResponseSecureCode extends BaseResponse implements Serializable {
    private String Extend;

    public String getExtend() {
        return Extend;
    }

    public String getSecureDataInfo() {
        return SecureDataInfo;
    }

    private String SecureDataInfo;
    private int SecureTypeID;
    public int getSecureTypeID() { return SecureTypeID;
    }

}
