/*
 * Wraps one mobile string, set once in the constructor, in a request extending PlatformInfo.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestGetNumberOfApart  extends PlatformInfo {
    private String mobile;

    public RequestGetNumberOfApart(String mobile){
        this.mobile=mobile;
    }
}
