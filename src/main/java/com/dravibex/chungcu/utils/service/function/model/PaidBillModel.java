/*
 * Describes one completed bill payment: receipt code, payment time, amount, payment type with its
 * display text, and the bill and apartment it belongs to. Its only declared constructor reads from
 * a Parcel, and the class has getters only, so its own methods never change an instance.
 */
package com.dravibex.chungcu.utils.service.function.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PaidBillModel implements Parcelable {
    private int BillPayId;
    private String ReceiptCode;
    private long EndPayTime;
    private long Amount;
    private int PaymentType;
    private String PaymentTypeText;
    private int BillId;
    private int ApartId;

    /**
     * Reads in the order writeToParcel writes; EndPayTime and Amount are longs and must be read
     * with readLong, because reading either as an int would shift every later field.
     */
    protected PaidBillModel(Parcel in) {
        BillPayId = in.readInt();
        ReceiptCode = in.readString();
        EndPayTime = in.readLong();
        Amount = in.readLong();
        PaymentType = in.readInt();
        PaymentTypeText = in.readString();
        BillId = in.readInt();
        ApartId = in.readInt();
    }

    public static final Creator<PaidBillModel> CREATOR = new Creator<PaidBillModel>() {
        @Override
        public PaidBillModel createFromParcel(Parcel in) {
            return new PaidBillModel(in);
        }

        @Override
        public PaidBillModel[] newArray(int size) {
            return new PaidBillModel[size];
        }
    };

    public long getAmount() {
        return Amount;
    }

    public int getApartId() {
        return ApartId;
    }

    public int getBillId() {
        return BillId;
    }

    public int getBillPayId() {
        return BillPayId;
    }

    public long getEndPayTime() {
        return EndPayTime;
    }

    public int getPaymentType() {
        return PaymentType;
    }

    public String getPaymentTypeText() {
        return PaymentTypeText;
    }

    public String getReceiptCode() {
        return ReceiptCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The sequence int, String, long, long, int, String, int, int is the whole wire format, so
        // a new field must go at the same position here and in the Parcel constructor.
        parcel.writeInt(BillPayId);
        parcel.writeString(ReceiptCode);
        parcel.writeLong(EndPayTime);
        parcel.writeLong(Amount);
        parcel.writeInt(PaymentType);
        parcel.writeString(PaymentTypeText);
        parcel.writeInt(BillId);
        parcel.writeInt(ApartId);
    }
}
