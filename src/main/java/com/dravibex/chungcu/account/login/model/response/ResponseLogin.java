/*
 * Login result built on BaseResponse, carrying the session token, account and customer identity,
 * balance, unread notification count, position text, extra data and the list of the account's
 * security methods. It is Parcelable so it can move between Android components: writeToParcel and
 * the protected Parcel constructor handle thirteen fields in one fixed sequence, and the CREATOR
 * ties them together. The only declared constructor reads a Parcel, and the class exposes getters
 * plus one setter, for the security-method list.
 */
package com.dravibex.chungcu.account.login.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravibex.chungcu.account.login.model.request.AccountSecure;
import com.dravibex.chungcu.utils.base.BaseResponse;

import java.util.List;

public class ResponseLogin extends BaseResponse implements Parcelable {
    public static final Creator<ResponseLogin> CREATOR = new Creator<ResponseLogin>() {
        @Override
        public ResponseLogin createFromParcel(Parcel in) {
            return new ResponseLogin(in);
        }

        @Override
        public ResponseLogin[] newArray(int size) {
            return new ResponseLogin[size];
        }
    };
    public List<AccountSecure> getListAccountSecure() {
        return ListAccountSecure;
    }

    public void setListAccountSecure(List<AccountSecure> listAccountSecure) {
        ListAccountSecure = listAccountSecure;
    }

    /**
     * Each entry is an AccountSecure; getListAccountSecure returns this same list reference, so
     * changes made to the returned list show here.
     */
    private List<AccountSecure> ListAccountSecure;
    private String token;
    private String Fullname;
    private String AccountName;
    private int AccountID;
    private int AccountTypeID;
    private String Extend;
    private int CustomerID;
    private int CustomerType;
    private int UnreadNotify;
    /**
     * Balance is a long, so it must stay paired with readLong and writeLong; reading it with
     * readInt would shift every field after it.
     */
    private long Balance;
    private int UtilServiceID;
    private boolean NeedInsert;
    private String Position;
    private String SecureSign;
    /**
     * Reads fields in the same sequence writeToParcel writes them, AccountName first and Extend
     * last; a new field has to be inserted at the same position in both methods.
     */
    protected ResponseLogin(Parcel in) {
        AccountName = in.readString();
        AccountID = in.readInt();
        AccountTypeID = in.readInt();
        Fullname = in.readString();
        CustomerID = in.readInt();
        CustomerType = in.readInt();
        UnreadNotify = in.readInt();
        Balance = in.readLong();
        UtilServiceID = in.readInt();
        token = in.readString();
        Position = in.readString();
        NeedInsert = in.readByte() != 0;
        Extend = in.readString();
    }



    @Override
    public int describeContents() {
        return 0;
    }

    public int getAccountID() {
        return AccountID;
    }

    public String getAccountName() {
        return AccountName;
    }

    public int getAccountTypeID() {
        return AccountTypeID;
    }

    public long getBalance() {
        return Balance;
    }

    public int getCustomerID() {
        return CustomerID;
    }

    public int getCustomerType() {
        return CustomerType;
    }

    public String getExtend() {
        return Extend;
    }

    public String getFullname() {
        return Fullname;
    }

    public boolean isNeedInsert() {
        return NeedInsert;
    }

    public String getPosition() {
        return Position;
    }

    public String getSecureSign() {
        return SecureSign;
    }

    public String getToken() {
        return token;
    }

    public int getUnreadNotify() {
        return UnreadNotify;
    }

    public int getUtilServiceID() {
        return UtilServiceID;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(AccountName);
        dest.writeInt(AccountID);
        dest.writeInt(AccountTypeID);
        dest.writeString(Fullname);
        dest.writeInt(CustomerID);
        dest.writeInt(CustomerType);
        dest.writeInt(UnreadNotify);
        dest.writeLong(Balance);
        dest.writeInt(UtilServiceID);
        dest.writeString(token);
        dest.writeString(Position);
        // NeedInsert is stored as a single byte, 1 or 0, and read back as true for any nonzero
        // value.
        dest.writeByte((byte) (NeedInsert ? 1 : 0));
        dest.writeString(Extend);
    }

}
