/*
 * Registration data holder that can be passed between Android components as a Parcelable. Callers
 * build it with one of three constructors and then fill optional profile and bank fields through
 * setters; only the account name and password can be read back. Device details are captured from
 * the running device at construction. The fields are written to a Parcel in a fixed order and read
 * back in that same order.
 */
package com.dravibex.chungcu.account.resigter.model.request;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestRegister extends PlatformInfo implements Parcelable {
    /**
     * Android uses this factory to rebuild instances from a Parcel, through the protected Parcel
     * constructor, and to allocate typed arrays.
     */
    public static final Creator<RequestRegister> CREATOR = new Creator<RequestRegister>() {
        @Override
        public RequestRegister createFromParcel(Parcel in) {
            return new RequestRegister(in);
        }

        @Override
        public RequestRegister[] newArray(int size) {
            return new RequestRegister[size];
        }
    };
    private String account_name;
    private String email;
    private String fullname;
    private String passport;
    private String passwd;
    /**
     * Field initializers run before every constructor body, so these four values are filled on
     * each construction, including the Parcel one, which then overwrites them with the sender's
     * values.
     */
    private int device_type = 4;
    private String device_id = AppUtils.getDeviceSerial();
    private String device_version = Build.VERSION.RELEASE;
    private String device_name = Build.MODEL;
    private int bank_id;
    private int bank_account_type;
    private String bank_account;
    private String bank_account_name;
    private String account_profile_info;

    /**
     * Reads must follow exactly the order and types used in writeToParcel; swapping two reads of
     * the same type silently assigns values to the wrong fields, and a type mismatch corrupts
     * every later read.
     */
    protected RequestRegister(Parcel in) {
        account_name = in.readString();
        email = in.readString();
        fullname = in.readString();
        passport = in.readString();
        passwd = in.readString();
        device_type = in.readInt();
        device_id = in.readString();
        device_version = in.readString();
        device_name = in.readString();
        bank_id = in.readInt();
        bank_account_type = in.readInt();
        bank_account = in.readString();
        bank_account_name = in.readString();
        account_profile_info = in.readString();
    }

    /**
     * Leaves password, full name and all other fields at null or 0 until a setter fills them.
     */
    public RequestRegister(String account_name) {
        this.account_name = account_name;
    }

    public RequestRegister(String account_name, String passwd) {
        this.account_name = account_name;
        this.passwd = passwd;
    }

    public RequestRegister(String account_name, String passwd, String fullname) {
        this.account_name = account_name;
        this.passwd = passwd;
        this.fullname = fullname;
    }

    public String getAccount_name() {
        return account_name;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setAccount_profile_info(String account_profile_info) {
        this.account_profile_info = account_profile_info;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public void setBank_account_name(String bank_account_name) {
        this.bank_account_name = bank_account_name;
    }

    public void setBank_account_type(int bank_account_type) {
        this.bank_account_type = bank_account_type;
    }

    public void setBank_id(int bank_id) {
        this.bank_id = bank_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is the wire contract with the Parcel constructor: five strings, an int, three
        // strings, two ints, then three strings.
        dest.writeString(account_name);
        dest.writeString(email);
        dest.writeString(fullname);
        dest.writeString(passport);
        dest.writeString(passwd);
        dest.writeInt(device_type);
        dest.writeString(device_id);
        dest.writeString(device_version);
        dest.writeString(device_name);
        dest.writeInt(bank_id);
        dest.writeInt(bank_account_type);
        dest.writeString(bank_account);
        dest.writeString(bank_account_name);
        dest.writeString(account_profile_info);
    }
}
