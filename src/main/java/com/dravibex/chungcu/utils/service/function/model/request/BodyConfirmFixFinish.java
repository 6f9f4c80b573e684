/*
 * Request body confirming that a fix request has finished, identified by an id, the user's mobile
 * and a free-text note; every field can be read and replaced after construction.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

public class BodyConfirmFixFinish {
    /**
     * Held as a long, while BodyGetListFixRequest stores its fix request id as an int.
     */
    private long fixRequestID;
    private String mobile;
    private String note;

    public BodyConfirmFixFinish(long fixRequestID, String mobile, String note) {
        this.fixRequestID = fixRequestID;
        this.mobile = mobile;
        this.note = note;
    }

    public long getFixRequestID() {
        return fixRequestID;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNote() {
        return note;
    }

    public void setFixRequestID(long fixRequestID) {
        this.fixRequestID = fixRequestID;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
