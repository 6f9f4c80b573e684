/*
 * Holds a mobile string and a type int, set once in the constructor, in a request extending
 * PlatformInfo.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestGetListNotification extends PlatformInfo {
    private String mobile;
    private int type;

    public RequestGetListNotification(String mobile, int type) {
        this.mobile = mobile;
        this.type = type;
    }
}
