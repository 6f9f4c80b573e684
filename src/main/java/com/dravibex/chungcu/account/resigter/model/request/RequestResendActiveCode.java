/*
 * Request to resend an activation code, carrying the account name, a signature derived from it,
 * and the device serial, OS release and model captured at construction.
 */
package com.dravibex.chungcu.account.resigter.model.request;

import android.os.Build;

import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.PlatformInfo;

/**
 * Yêu cầu gửi lại mã kích hoạt
 */
public class RequestResendActiveCode extends PlatformInfo {
    private String account_name;
    private String sign;

    private String device_id = AppUtils.getDeviceSerial();
    private String device_version = Build.VERSION.RELEASE;
    private String device_name = Build.MODEL;

    public RequestResendActiveCode(String account_name) {
        this.account_name = account_name;
        // The signature is the MD5 of the account name followed by a fixed salt string, so it is
        // recomputed only here and never updates if account_name changes.
        sign = AppUtils.md5(account_name + "SIGN_SALT_PLACEHOLDER");
    }
}
