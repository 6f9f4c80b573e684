/*
 * Requests a resend for one account and service ID. type_otp and type are fixed at 0 and 2, with
 * no setters to change them.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestResendODP extends PlatformInfo {
    private String account_name;
    /**
     * service_id has no initializer; the constructor always sets it.
     */
    private int type_otp = 0, type = 2, service_id;

    public RequestResendODP(String account_name, int service_id) {
        super();
        this.account_name = account_name;
        this.service_id = service_id;
    }
}
