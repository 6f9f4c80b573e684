/*
 * Holds one payment transaction record and can be passed between Android components as a
 * Parcelable through CREATOR. CreatedTime keeps the raw string; getCreatedTime reformats it on
 * each call through the app's date helpers, and writeToParcel sends the raw form so a rebuilt copy
 * formats it the same way. The Parcel constructor and writeToParcel must keep one field order.
 */
package com.dravibex.chungcu.utils.service.function.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravibex.chungcu.utils.AppUtils;

public class HistoryPayModel implements Parcelable {
    /**
     * Reads in the same order writeToParcel writes. ServiceID is the only long, and it comes last
     * on both sides.
     */
    protected HistoryPayModel(Parcel in) {
        Description = in.readString();
        Amount = in.readInt();
        CreatedTime = in.readString();
        PayTypeName = in.readString();
        RowNumber = in.readInt();
        TransactionCode = in.readString();
        TransactionID = in.readInt();
        RelatedAccount = in.readString();
        AccountName = in.readString();
        ServiceID = in.readLong();
    }

    public static final Creator<HistoryPayModel> CREATOR = new Creator<HistoryPayModel>() {
        @Override
        public HistoryPayModel createFromParcel(Parcel in) {
            return new HistoryPayModel(in);
        }

        @Override
        public HistoryPayModel[] newArray(int size) {
            return new HistoryPayModel[size];
        }
    };

    public String getDescription() {
        return Description;
    }

    public int getAmount() {
        return Amount;
    }

    /**
     * Turns the raw string into milliseconds using the pattern "yyyy-MM-dd'T'HH:mm:sss", then
     * formats those milliseconds as "HH:mm dd/MM/yyyy". The conversion runs on every call, and the
     * stored CreatedTime is never changed.
     */
    public String getCreatedTime() {
        String datetime = AppUtils.formatDate(AppUtils.parseDateToMillis(CreatedTime, "yyyy-MM-dd'T'HH:mm:sss"), "HH:mm dd/MM/yyyy");
        return datetime;
    }

    public String getPayTypeName() {
        return PayTypeName;
    }

    public int getRowNumber() {
        return RowNumber;
    }

    public String getTransactionCode() {
        return TransactionCode;
    }

    public int getTransactionID() {
        return TransactionID;
    }

    public String getRelatedAccount() {
        return RelatedAccount;
    }

    public String getAccountName() {
        return AccountName;
    }

    public long getServiceID() {
        return ServiceID;
    }

    private String Description;
    private int Amount;
    private String CreatedTime;
    private String PayTypeName;
    private int RowNumber;
    private String TransactionCode;
    private int TransactionID;
    private String RelatedAccount;
    private String AccountName;
    private long ServiceID;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Description);
        dest.writeInt(Amount);
        dest.writeString(CreatedTime);
        dest.writeString(PayTypeName);
        dest.writeInt(RowNumber);
        dest.writeString(TransactionCode);
        dest.writeInt(TransactionID);
        dest.writeString(RelatedAccount);
        dest.writeString(AccountName);
        dest.writeLong(ServiceID);
    }
}
