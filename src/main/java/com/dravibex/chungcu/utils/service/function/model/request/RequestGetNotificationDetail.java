/*
 * Holds a mobile string and a notification id, both set once in the constructor, in a request
 * extending PlatformInfo.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestGetNotificationDetail extends PlatformInfo {
    private String mobile;
    private int notificationId;

    public RequestGetNotificationDetail(String mobile, int notificationId) {
        this.mobile = mobile;
        this.notificationId = notificationId;
    }
}
