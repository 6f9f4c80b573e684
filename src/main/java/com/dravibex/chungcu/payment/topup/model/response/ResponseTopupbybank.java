/*
 * Carries a bank top-up reply and can be passed between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel keep one shared field order. The amount is stored as a
 * double but read and written through long-typed accessors.
 */
package com.dravibex.chungcu.payment.topup.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravibex.chungcu.utils.base.BaseResponse;

public class ResponseTopupbybank extends BaseResponse implements Parcelable {

    private String BankRedirectURL;
    private String BankPostData;
    /**
     * Stored as a double even though its getter and setter use long.
     */
    private double BankAmount;
    private String Extend;
    private int OrderID;
    private String order_code;

    public ResponseTopupbybank() {
    }

    /**
     * Field order must match writeToParcel: string, string, double, string, int, string. Only
     * these six fields are restored; state inherited from BaseResponse is not.
     */
    public ResponseTopupbybank(Parcel in) {
        BankRedirectURL = in.readString();
        BankPostData = in.readString();
        BankAmount = in.readDouble();
        Extend = in.readString();
        OrderID = in.readInt();
        order_code = in.readString();
    }

    public static final Creator<ResponseTopupbybank> CREATOR = new Creator<ResponseTopupbybank>() {
        @Override
        public ResponseTopupbybank createFromParcel(Parcel in) {
            return new ResponseTopupbybank(in);
        }

        @Override
        public ResponseTopupbybank[] newArray(int size) {
            return new ResponseTopupbybank[size];
        }
    };

    /**
     * The cast truncates toward zero, so a stored 150000.75 is returned as 150000.
     */
    public long getBankAmount() {
        return (long) BankAmount;
    }

    public String getBankPostData() {
        return BankPostData;
    }

    public String getBankRedirectURL() {
        return BankRedirectURL;
    }

    public String getExtend() {
        return Extend;
    }

    public int getOrderID() {
        return OrderID;
    }

    public String getOrder_code() {
        return order_code;
    }

    /**
     * Widening the long to double is exact only up to 2^53; larger values lose their low digits.
     */
    public void setBankAmount(long bankAmount) {
        BankAmount = bankAmount;
    }

    public void setBankPostData(String bankPostData) {
        BankPostData = bankPostData;
    }

    public void setBankRedirectURL(String bankRedirectURL) {
        BankRedirectURL = bankRedirectURL;
    }

    public void setExtend(String extend) {
        Extend = extend;
    }

    public void setOrderID(int orderID) {
        OrderID = orderID;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(BankRedirectURL);
        dest.writeString(BankPostData);
        dest.writeDouble(BankAmount);
        dest.writeString(Extend);
        dest.writeInt(OrderID);
        dest.writeString(order_code);
    }
}
