/*
 * One login or device record: account, browser, device details, fingerprint ID, location, login
 * time, OS, screen resolution, system ID and a trust flag. Every field is read through a getter.
 * The trust flag is the only field with a setter, so it is the only value that can change after
 * the object is filled.
 */
package com.dravibex.chungcu.home.account.viewmodel;

public class TrustDeviceModel {

    private int AccountID;
    /**
     * AccountName is an int here, unlike the String names in the balance and KYC models, so its
     * getter returns a number.
     */
    private int AccountName;
    private String Browser;
    private String Device;
    private String DeviceDetail;
    private int DeviceDetailID;
    private String DeviceType;
    private int DeviceVerifyID;
    private String FingerPrintID;
    private String Location;
    private String LoginTime;
    private String OS;
    private String Resolution;
    private int SystemID;
    private boolean TrustDevice;

    public int getAccountID() {
        return AccountID;
    }



    public int getAccountName() {
        return AccountName;
    }



    public String getBrowser() {
        return Browser;
    }



    public String getDevice() {
        return Device;
    }



    public String getDeviceDetail() {
        return DeviceDetail;
    }



    public int getDeviceDetailID() {
        return DeviceDetailID;
    }



    public String getDeviceType() {
        return DeviceType;
    }



    public int getDeviceVerifyID() {
        return DeviceVerifyID;
    }



    public String getFingerPrintID() {
        return FingerPrintID;
    }



    public String getLocation() {
        return Location;
    }



    public String getLoginTime() {
        return LoginTime;
    }



    public String getOS() {
        return OS;
    }



    public String getResolution() {
        return Resolution;
    }



    public int getSystemID() {
        return SystemID;
    }



    public boolean isTrustDevice() {
        return TrustDevice;
    }

    /**
     * The only mutator in the class; it changes the trusted state on this object alone.
     */
    public void setTrustDevice(boolean trustDevice) {
        TrustDevice = trustDevice;
    }
}
