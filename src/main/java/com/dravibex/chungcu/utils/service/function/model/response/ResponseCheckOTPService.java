/*
 * Result of an OTP service check on BaseResponse, with getters that reinterpret two of its fields.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.dravibex.chungcu.utils.base.BaseResponse;

public class ResponseCheckOTPService extends BaseResponse {
    private int SecureTypeId;
    private String AccountName;
    private int Status;
    private String Extend;
    private int MinAmount;
    private int AccountID;
    private String ServiceName;

    public int getAccountID() {
        return AccountID;
    }

    public String getExtend() {
        return Extend;
    }

    public int getMinAmount() {
        return MinAmount;
    }

    /**
     * Returns the Extend field, so getSecureCode and getExtend always give the same value.
     */
    public String getSecureCode() {
        return Extend;
    }

    public String getServiceName() {
        // Maps SecureTypeId to a label: 1, 2 and 3 each give a fixed name, and any other value,
        // including 0 when unset, falls back to the matrix label. The ServiceName field is not
        // read.
        if (SecureTypeId == 1) {
            return "ODP SMS";
        }
        if (SecureTypeId == 2) {
            return "ODP Email";
        }
        if (SecureTypeId == 3) {
            return "OTP App";
        }
        return "OTP ma trận";
    }

    public int getStatus() {
        return Status;
    }

    /**
     * Returns SecureTypeId despite its name; this class has no UtilServiceID field.
     */
    public int getUtilServiceID() {
        return SecureTypeId;
    }
}
