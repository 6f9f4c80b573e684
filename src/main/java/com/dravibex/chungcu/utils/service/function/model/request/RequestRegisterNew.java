/*
 * Carries one step of account registration: account name, password, step number, OTP, captcha
 * response and sign, plus a device description and device type. The short constructor keeps the
 * device description from AppUtils.getDeviceInfo() and device type 4. The long constructor
 * overrides both. Every field has a getter and a setter, and the class is Serializable, so all
 * fields must stay serializable.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.AppUtils;

import java.io.Serializable;

public class RequestRegisterNew implements Serializable {
    /**
     * Field initializers run before either constructor body. AppUtils.getDeviceInfo() is therefore
     * called even by the long constructor, which then replaces the result with its own argument.
     */
    String account_name, passwd, deviceDetail = AppUtils.getDeviceInfo();
    /**
     * device_type stays 4 unless the long constructor or setDevice_type changes it. step has no
     * initializer, but both constructors set it.
     */
    int step, device_type = 4;
    String otp, response_captcha, sign;

    /**
     * Leaves deviceDetail and device_type at their initializer values.
     */
    public RequestRegisterNew(String account_name, String passwd, int step, String otp, String response_captcha, String sign) {
        this.account_name = account_name;
        this.passwd = passwd;
        this.step = step;
        this.otp = otp;
        this.response_captcha = response_captcha;
        this.sign = sign;
    }

    /**
     * Stores the given deviceDetail and device_type as passed, even a null description, replacing
     * the initializer values.
     */
    public RequestRegisterNew(String account_name, String passwd, String deviceDetail, int step, String otp, int device_type, String response_captcha, String sign) {
        this.account_name = account_name;
        this.passwd = passwd;
        this.deviceDetail = deviceDetail;
        this.step = step;
        this.otp = otp;
        this.device_type = device_type;
        this.response_captcha = response_captcha;
        this.sign = sign;
    }

    public String getAccount_name() {
        return account_name;
    }

    public String getDeviceDetail() {
        return deviceDetail;
    }

    public int getDevice_type() {
        return device_type;
    }

    public String getOtp() {
        return otp;
    }

    public String getPasswd() {
        return passwd;
    }

    public String getResponse_captcha() {
        return response_captcha;
    }

    public String getSign() {
        return sign;
    }

    public int getStep() {
        return step;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public void setDeviceDetail(String deviceDetail) {
        this.deviceDetail = deviceDetail;
    }

    public void setDevice_type(int device_type) {
        this.device_type = device_type;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public void setResponse_captcha(String response_captcha) {
        this.response_captcha = response_captcha;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
