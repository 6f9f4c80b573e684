/*
 * Wraps one apartId, set once in the constructor, in a request extending PlatformInfo.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestGetListMember extends PlatformInfo {
    private int apartId;

    public RequestGetListMember(int apartId) {
        this.apartId = apartId;
    }
}
