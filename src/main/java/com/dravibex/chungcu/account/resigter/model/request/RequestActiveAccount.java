/*
 * Data holder that pairs an account name with an activation code and adds device details captured
 * when the object is built: the device serial, OS release and model, with device_type fixed at 4.
 */
package com.dravibex.chungcu.account.resigter.model.request;

import android.os.Build;

import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestActiveAccount extends PlatformInfo {
    private String account_name;
    private String active_code;
    private int device_type = 4;
    private String device_id = AppUtils.getDeviceSerial();
    private String device_version = Build.VERSION.RELEASE;
    private String device_name = Build.MODEL;

    public RequestActiveAccount(String account_name, String active_code) {
        this.account_name = account_name;
        this.active_code = active_code;

    }
}
