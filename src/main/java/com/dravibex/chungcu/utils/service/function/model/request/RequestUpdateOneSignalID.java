/*
 * Pairs a mobile number with a device ID for a device registration request, on top of the
 * inherited PlatformInfo fields.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestUpdateOneSignalID extends PlatformInfo {
    private String mobile;
    private String deviceID;
    /**
     * Set to 2 for every instance; no constructor argument or setter changes it.
     */
    private int deviceType = 2;

    public RequestUpdateOneSignalID(String mobile, String deviceID) {
        this.mobile = mobile;
        this.deviceID = deviceID;
    }

}
