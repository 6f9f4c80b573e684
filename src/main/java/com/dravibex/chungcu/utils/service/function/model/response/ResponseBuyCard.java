/*
 * Result of a card purchase that can be passed between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must handle the same fields in the same order: the list
 * first, then the ints and the long, then the three strings. CREATOR rebuilds instances through
 * the protected constructor. setListCard and setOrderID let callers change the card list and order
 * ID after receipt.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.service.function.model.CardDetailModel;

import java.util.ArrayList;

public class ResponseBuyCard extends BaseResponse implements Parcelable {

    private ArrayList<CardDetailModel> ListCard;
    private int UtilServiceID;
    private int ExportOrderID;
    private long Balance;
    private int OrderID;
    private int TransactionID;
    private int TransactionHoldID;
    private int BillingOrderID;
    private String Position;
    private String BankRedirectURL;
    /**
     * Starts as an empty string, but a parcel that carries null overwrites it with null.
     */
    private String Extend = "";

    protected ResponseBuyCard(Parcel in) {
        // Reads the card list with CardDetailModel.CREATOR to match writeTypedList in
        // writeToParcel; a list written as null comes back as null.
        ListCard = in.createTypedArrayList(CardDetailModel.CREATOR);
        UtilServiceID = in.readInt();
        ExportOrderID = in.readInt();
        // Read as a long to match writeLong; reading it with readInt would shift every later
        // field.
        Balance = in.readLong();
        OrderID = in.readInt();
        TransactionID = in.readInt();
        TransactionHoldID = in.readInt();
        BillingOrderID = in.readInt();
        Position = in.readString();
        BankRedirectURL = in.readString();
        Extend = in.readString();
    }

    public static final Creator<ResponseBuyCard> CREATOR = new Creator<ResponseBuyCard>() {
        @Override
        public ResponseBuyCard createFromParcel(Parcel in) {
            return new ResponseBuyCard(in);
        }

        @Override
        public ResponseBuyCard[] newArray(int size) {
            return new ResponseBuyCard[size];
        }
    };

    public long getBalance() {
        return Balance;
    }

    public String getBankRedirectURL() {
        return BankRedirectURL;
    }

    public int getBillingOrderID() {
        return BillingOrderID;
    }

    public int getExportOrderID() {
        return ExportOrderID;
    }

    public String getExtend() {
        return Extend;
    }

    public ArrayList<CardDetailModel> getListCard() {
        return ListCard;
    }

    public int getOrderID() {
        return OrderID;
    }

    public String getPosition() {
        return Position;
    }

    public int getTransactionHoldID() {
        return TransactionHoldID;
    }

    public int getTransactionID() {
        return TransactionID;
    }

    public int getUtilServiceID() {
        return UtilServiceID;
    }

    public void setListCard(ArrayList<CardDetailModel> listCard) {
        ListCard = listCard;
    }

    public void setOrderID(int orderID) {
        OrderID = orderID;
    }

    @Override
    public int describeContents() {
        // Returns 0, so no special contents such as file descriptors are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the Parcel constructor field for field, so a new field has
        // to go at the same position in both.
        dest.writeTypedList(ListCard);
        dest.writeInt(UtilServiceID);
        dest.writeInt(ExportOrderID);
        dest.writeLong(Balance);
        dest.writeInt(OrderID);
        dest.writeInt(TransactionID);
        dest.writeInt(TransactionHoldID);
        dest.writeInt(BillingOrderID);
        dest.writeString(Position);
        dest.writeString(BankRedirectURL);
        dest.writeString(Extend);
    }
}
