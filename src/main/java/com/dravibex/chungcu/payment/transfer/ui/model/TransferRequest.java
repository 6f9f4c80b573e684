/*
 * Parcelable holder for the contact, message content and amount of a transfer, passed to
 * TransferVerifyFragment.newInstance. Android rebuilds it from a Parcel through CREATOR, which
 * calls the protected constructor.
 */
package com.dravibex.chungcu.payment.transfer.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravibex.chungcu.utils.base.contact.ContactModel;

public class TransferRequest implements Parcelable {
    private ContactModel contact;
    private String content;
    private long amount;

    /**
     * Reads the fields in the exact order writeToParcel writes them: contact, content, amount.
     * Changing one order without the other corrupts the restored object. The contact is read with
     * ContactModel's class loader so its type can be instantiated.
     */
    protected TransferRequest(Parcel in) {
        this.contact = in.readParcelable(ContactModel.class.getClassLoader());
        this.content = in.readString();
        this.amount = in.readLong();
    }

    public TransferRequest(ContactModel contact, String content, long amount) {
        this.contact = contact;
        this.content = content;
        this.amount = amount;
    }

    public ContactModel getContact() {
        return contact;
    }

    public String getContent() {
        return content;
    }

    public long getAmount() {
        return amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.contact, flags);
        dest.writeString(this.content);
        dest.writeLong(this.amount);
    }

    /**
     * Static field the platform looks up by name to recreate single instances and arrays.
     */
    public static final Creator<TransferRequest> CREATOR = new Creator<TransferRequest>() {
        @Override
        public TransferRequest createFromParcel(Parcel in) {
            return new TransferRequest(in);
        }

        @Override
        public TransferRequest[] newArray(int size) {
            return new TransferRequest[size];
        }
    };
}
