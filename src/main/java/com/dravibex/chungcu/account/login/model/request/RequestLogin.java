/*
 * Login request that can travel between Android components as a Parcelable. Callers build it from
 * an account name and password, optionally with a device description and ignoreDeviceSecureKey,
 * then adjust the secure-code, insert and device-trust fields through setters. The CREATOR
 * rebuilds a copy through the protected Parcel constructor, which must mirror writeToParcel field
 * for field.
 */
package com.dravibex.chungcu.account.login.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravibex.chungcu.utils.AppUtils;

public class RequestLogin implements Parcelable {
    public static final Creator<RequestLogin> CREATOR = new Creator<RequestLogin>() {
        @Override
        public RequestLogin createFromParcel(Parcel in) {
            return new RequestLogin(in);
        }

        @Override
        public RequestLogin[] newArray(int size) {
            return new RequestLogin[size];
        }
    };
    private String account_name;
    private String passwd;
    /**
     * These initial values apply to both public constructors: type 4, location VietNam,
     * utilServiceID 0, empty secureCode and ignoreDeviceSecureKey, and both flags false; the
     * four-argument constructor relies on them for type and location.
     */
    private int type = 4;
    private String location = "VietNam";
    private String deviceDetail;
    private int utilServiceID = 0;
    private String secureCode = "";
    private boolean needInsert = false;
    private boolean trustDevice = false;
    private String ignoreDeviceSecureKey = "";

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Change both together, or
     * every later field gets the wrong value. ignoreDeviceSecureKey is the last field in the
     * parcel.
     */
    protected RequestLogin(Parcel in) {
        account_name = in.readString();
        passwd = in.readString();
        type = in.readInt();
        location = in.readString();
        deviceDetail = in.readString();
        utilServiceID = in.readInt();
        secureCode = in.readString();
        needInsert = in.readByte() != 0;
        trustDevice = in.readByte() != 0;
        ignoreDeviceSecureKey = in.readString();
    }

    public RequestLogin(String account_name, String passwd) {
        this.account_name = account_name;
        this.passwd = passwd;
        this.type = 4;
        // The two-argument form fills deviceDetail itself from AppUtils.getDeviceInfo, whereas the
        // four-argument form stores whatever the caller passes.
        this.deviceDetail = AppUtils.getDeviceInfo();
    }

    public RequestLogin(String account_name, String passwd, String deviceDetail, String ignoreDeviceSecureKey) {
        this.account_name = account_name;
        this.passwd = passwd;
        this.deviceDetail = deviceDetail;
        this.ignoreDeviceSecureKey = ignoreDeviceSecureKey;
    }


    /**
     * Returns 0 because no field written to the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAccount_name() {
        return account_name;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setIgnoreDeviceSecureKey(String ignoreDeviceSecureKey) {
        this.ignoreDeviceSecureKey = ignoreDeviceSecureKey;
    }

    public void setNeedInsert(boolean needInsert) {
        this.needInsert = needInsert;
    }

    public void setSecureCode(String secureCode) {
        this.secureCode = secureCode;
    }

    public void setTrustDevice(boolean trustDevice) {
        this.trustDevice = trustDevice;
    }

    public void setUtilServiceID(int utilServiceID) {
        this.utilServiceID = utilServiceID;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(account_name);
        dest.writeString(passwd);
        dest.writeInt(type);
        dest.writeString(location);
        dest.writeString(deviceDetail);
        dest.writeInt(utilServiceID);
        dest.writeString(secureCode);
        dest.writeByte((byte) (needInsert ? 1 : 0));
        dest.writeByte((byte) (trustDevice ? 1 : 0));
        dest.writeString(ignoreDeviceSecureKey);
    }

}
