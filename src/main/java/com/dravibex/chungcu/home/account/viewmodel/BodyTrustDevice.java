/*
 * Holds one device's identifying details and a trust flag for a request, filled through setters
 * only. With no getters, the values can be read back only by reflection, such as a serializer that
 * works from field names.
 */
package com.dravibex.chungcu.home.account.viewmodel;

public class BodyTrustDevice {
    private int account_id;
    private String browser;
    private String device;
    private String device_type;
    private String fingerprint_id;
    private String os;
    private String resolution;
    /**
     * Unset fields keep Java defaults: false here, 0 for account_id and null for the strings.
     */
    private boolean trust_device;

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public void setBrowser(String browser) {
        this.browser = browser;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setFingerprint_id(String fingerprint_id) {
        this.fingerprint_id = fingerprint_id;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setTrust_device(boolean trust_device) {
        this.trust_device = trust_device;
    }
}
