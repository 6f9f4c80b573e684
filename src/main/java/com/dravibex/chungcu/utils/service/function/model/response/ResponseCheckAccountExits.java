/*
 * Read-only result of an account lookup on top of BaseResponse: an account name, a full name, an
 * avatar link, a status and an Extend string. There are no setters or constructor, so these fields
 * are filled only by reflective mapping.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.dravibex.chungcu.utils.base.BaseResponse;

public class ResponseCheckAccountExits extends BaseResponse {
    private String AccountName;
    private String FullName;
    private String LinkAvatar;
    private int Status;
    private String Extend;

    public String getAccountName() {
        return AccountName;
    }

    public String getExtend() {
        return Extend;
    }

    public String getFullName() {
        return FullName;
    }

    public String getLinkAvatar() {
        return LinkAvatar;
    }

    public int getStatus() {
        return Status;
    }
}
