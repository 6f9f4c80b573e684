/*
 * Carries a top-up's amount, target account, selected bank, bank response and a type string
 * between Android components as a Parcelable. The public constructor fills the first four fields,
 * and type stays null until setType is called. writeToParcel and the Parcel constructor must
 * handle the five fields in the same order, because a Parcel is read back in sequence with no
 * field names.
 */
package com.dravibex.chungcu.payment.topup.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravibex.chungcu.payment.topup.model.response.ResponseTopupbybank;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

public class DataTopup implements Parcelable {

    private long amount;
    private String accountTopup;
    private BankModel bankModel;
    private ResponseTopupbybank callback;
    private String type;

    public DataTopup(long amount, String accountTopup, BankModel bankModel, ResponseTopupbybank callback) {
        this.amount = amount;
        this.accountTopup = accountTopup;
        this.bankModel = bankModel;
        this.callback = callback;
    }

    protected DataTopup(Parcel in) {
        amount = in.readLong();
        accountTopup = in.readString();
        bankModel = in.readParcelable(BankModel.class.getClassLoader());
        // writeParcelable on the writing side requires ResponseTopupbybank to be Parcelable, and
        // its class loader is passed here so the nested type can be found while unparcelling.
        callback = in.readParcelable(ResponseTopupbybank.class.getClassLoader());
        type = in.readString();
    }

    public static final Creator<DataTopup> CREATOR = new Creator<DataTopup>() {
        @Override
        public DataTopup createFromParcel(Parcel in) {
            return new DataTopup(in);
        }

        @Override
        public DataTopup[] newArray(int size) {
            return new DataTopup[size];
        }
    };

    public String getAccountTopup() {
        return accountTopup;
    }

    public long getAmount() {
        return amount;
    }

    public BankModel getBankModel() {
        return bankModel;
    }

    public ResponseTopupbybank getResponseTopupBank() {
        return callback;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Zero means no contained object needs special flags such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(amount);
        dest.writeString(accountTopup);
        dest.writeParcelable(bankModel, flags);
        dest.writeParcelable(callback, flags);
        dest.writeString(type);
    }
}
