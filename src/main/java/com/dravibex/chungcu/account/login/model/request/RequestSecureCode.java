/*
 * Plain request holder for asking for a secure code: account name, service ID, secure type ID,
 * access token, device detail, a resend flag and a sign value, all seven set by the constructor.
 * It implements neither Serializable nor Parcelable.
 */
package com.dravibex.chungcu.account.login.model.request;

public class RequestSecureCode {
    private String accountName;
    private int serviceID;
    private int secureTypeID ;
    private String accessToken;
    private String deviceDetail;
    private boolean isResend;
    private String sign;

    /**
     * Arguments are stored as given with no checks, so a null token or device detail stays null.
     */
    public RequestSecureCode(String accountName, int serviceID, int secureTypeID, String accessToken, String deviceDetail, boolean isResend, String sign) {
        this.accountName = accountName;
        this.serviceID = serviceID;
        this.secureTypeID = secureTypeID;
        this.accessToken = accessToken;
        this.deviceDetail = deviceDetail;
        this.isResend = isResend;
        this.sign = sign;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getDeviceDetail() {
        return deviceDetail;
    }

    public int getSecureTypeID() {
        return secureTypeID;
    }

    public int getServiceID() {
        return serviceID;
    }

    /**
     * Getter and setter follow the JavaBeans boolean pattern, so the property is named resend
     * rather than isResend; setResend writes the isResend field.
     */
    public boolean isResend() {
        return isResend;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setDeviceDetail(String deviceDetail) {
        this.deviceDetail = deviceDetail;
    }

    public void setResend(boolean resend) {
        isResend = resend;
    }

    public void setSecureTypeID(int secureTypeID) {
        this.secureTypeID = secureTypeID;
    }

    public void setServiceID(int serviceID) {
        this.serviceID = serviceID;
    }
}
