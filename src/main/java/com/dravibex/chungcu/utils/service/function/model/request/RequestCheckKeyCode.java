/*
 * Wraps one key code string, set once in the constructor, in a request extending PlatformInfo.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestCheckKeyCode  extends PlatformInfo {
    private String keyCode;


    public RequestCheckKeyCode(String keyCode) {
        this.keyCode = keyCode;
    }


}
