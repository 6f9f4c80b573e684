/*
 * Holds an apartId and a mobile string set once in the constructor; unlike the neighbouring
 * requests, it does not extend PlatformInfo.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

public class RequestDeleteAutoHouseFee {
    private int apartId;
    private String mobile;

    public RequestDeleteAutoHouseFee(int apartId, String mobile) {
        this.apartId = apartId;
        this.mobile = mobile;
    }
}
