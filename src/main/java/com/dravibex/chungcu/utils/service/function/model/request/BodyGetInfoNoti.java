/*
 * Request body that looks up one notification by its reference id and notification type.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

public class BodyGetInfoNoti {
    private int refId;
    private int notiType;

    public BodyGetInfoNoti(int refId, int notiType) {
        this.refId = refId;
        this.notiType = notiType;
    }
}
