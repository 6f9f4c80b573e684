/*
 * Wraps a single suggestion ID, set once in the constructor, with no getter or setter.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestGetSugesstionDetail extends PlatformInfo {
    private int suggestionID;

    public RequestGetSugesstionDetail(int id) {
        super();
        this.suggestionID = id;
    }
}
