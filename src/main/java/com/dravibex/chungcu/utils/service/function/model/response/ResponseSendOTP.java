/*
 * Adds the SecureCode string to the fields of DataResponse.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

public class ResponseSendOTP extends DataResponse {
    private String SecureCode;

    public String getSecureCode() {
        return SecureCode;
    }
}
