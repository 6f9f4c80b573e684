/*
 * Carries a bank top-up token reply and can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor move the same eight fields in the same order, and
 * CREATOR rebuilds instances through that constructor. The setters let code fill or rewrite an
 * instance before it is passed on.
 */
package com.dravibex.chungcu.payment.topup.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravibex.chungcu.utils.base.BaseResponse;

public class ResponseTopupBankToken extends BaseResponse implements Parcelable {
    private float BankAmount;
    private String BankPostData;
    private String BankRedirectURL;
    private int OrderID;
    private int TransactionID;
    private String Extend;
    private String DataInfo;
    private String Sign;

    /**
     * Leaves every field at its default (0 or null), so an instance can be built empty and then
     * filled through the setters or by reflection.
     */
    public ResponseTopupBankToken() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: float, two strings, two ints, three
     * strings. Any change to one sequence must be mirrored in the other, or values land in the
     * wrong fields or a read fails.
     */
    public ResponseTopupBankToken(Parcel in) {
        BankAmount = in.readFloat();
        BankPostData = in.readString();
        BankRedirectURL = in.readString();
        OrderID = in.readInt();
        TransactionID = in.readInt();
        Extend = in.readString();
        DataInfo = in.readString();
        Sign = in.readString();
    }

    /**
     * Android looks up this static field to rebuild instances from a Parcel; newArray only
     * allocates a typed array of the requested size.
     */
    public static final Creator<ResponseTopupBankToken> CREATOR = new Creator<ResponseTopupBankToken>() {
        @Override
        public ResponseTopupBankToken createFromParcel(Parcel in) {
            return new ResponseTopupBankToken(in);
        }

        @Override
        public ResponseTopupBankToken[] newArray(int size) {
            return new ResponseTopupBankToken[size];
        }
    };

    public float getBankAmount() {
        return BankAmount;
    }

    public String getBankPostData() {
        return BankPostData;
    }

    public String getBankRedirectURL() {
        return BankRedirectURL;
    }

    public String getDataInfo() {
        return DataInfo;
    }

    public String getExtend() {
        return Extend;
    }

    public int getOrderID() {
        return OrderID;
    }

    public String getSign() {
        return Sign;
    }

    public int getTransactionID() {
        return TransactionID;
    }

    public void setBankAmount(float bankAmount) {
        BankAmount = bankAmount;
    }

    public void setBankPostData(String bankPostData) {
        BankPostData = bankPostData;
    }

    public void setBankRedirectURL(String bankRedirectURL) {
        BankRedirectURL = bankRedirectURL;
    }

    public void setDataInfo(String dataInfo) {
        DataInfo = dataInfo;
    }

    public void setExtend(String extend) {
        Extend = extend;
    }

    public void setOrderID(int orderID) {
        OrderID = orderID;
    }

    public void setSign(String sign) {
        Sign = sign;
    }

    public void setTransactionID(int transactionID) {
        TransactionID = transactionID;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the eight fields declared here are written; anything held by BaseResponse does not
     * cross the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(BankAmount);
        dest.writeString(BankPostData);
        dest.writeString(BankRedirectURL);
        dest.writeInt(OrderID);
        dest.writeInt(TransactionID);
        dest.writeString(Extend);
        dest.writeString(DataInfo);
        dest.writeString(Sign);
    }
}
