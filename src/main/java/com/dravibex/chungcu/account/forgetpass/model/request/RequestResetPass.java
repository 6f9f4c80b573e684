/*
 * Request body for resetting a password, holding an email or an account name with a step number,
 * plus an OTP, new password, sign and type that are set through setters as the flow goes on. The
 * device serial, OS release and model are read when the object is built and sent with the platform
 * fields inherited from PlatformInfo.
 */
package com.dravibex.chungcu.account.forgetpass.model.request;

import android.os.Build;

import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestResetPass extends PlatformInfo {
    private String email = "";
    private String account_name;
    private int type;
    private String sign;
    private int step;

    /**
     * Field initializers run before either constructor body, so every instance carries these
     * device values whichever constructor is used.
     */
    private String device_id = AppUtils.getDeviceSerial();
    private String device_version = Build.VERSION.RELEASE;
    private String device_name = Build.MODEL;

    private String otp;
    private String new_passwd;

    public RequestResetPass(String email) {
        this.email = email;
    }

    public RequestResetPass(String account_name, int step) {
        this.account_name = account_name;
        this.step = step;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNew_passwd(String new_passwd) {
        this.new_passwd = new_passwd;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setType(int type) {
        this.type = type;
    }
}
