/*
 * Request body that adds guest information: a mobile, a full name and a condInfo string, all set
 * only through the constructor.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

public class BodyInsertGuestInfoRequest {
    private String mobile;

    private String fullName;

    private String condInfo;

    public BodyInsertGuestInfoRequest(String mobile, String fullName, String condInfo) {
        this.mobile = mobile;
        this.fullName = fullName;
        this.condInfo = condInfo;
    }
}
