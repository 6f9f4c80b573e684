/*
 * Serializable holder for a single mobile number; the setter can replace the number after
 * construction.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import java.io.Serializable;

public class RequestListAutoHouseFee implements Serializable {
    private String mobile;

    public RequestListAutoHouseFee(String mobile) {
        this.mobile = mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
