/*
 * Parcelable record of a transaction result. The constructor sets name, code and value and stamps
 * the current time as "HH:mm dd/MM/yyyy" text. Amount and reference are set later through setters.
 * The Parcel constructor reads fields back in exactly the order writeToParcel writes them.
 */
package com.dravibex.chungcu.utils.base.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravibex.chungcu.utils.AppUtils;

import java.util.Calendar;

public class ResultInfo implements Parcelable {
    private String name, code;
    private long value, amount;
    private String timestamp;
    private String reference;

    public String getName() {
        return name;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getCode() {
        return code;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getReference() {
        return reference;
    }

    /**
     * amount and reference stay 0 and null until their setters are called.
     */
    public ResultInfo(String name, String code, long value) {
        this.name = name;
        this.code = code;
        this.value = value;
        // The timestamp is fixed at creation and carried through parcelling, so a restored result
        // shows its original time.
        this.timestamp = AppUtils.formatDate(Calendar.getInstance().getTimeInMillis(), "HH:mm dd/MM/yyyy");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is name, code, timestamp, amount, reference, value. Changing it without changing
     * the Parcel constructor shifts every field after the change.
     */
    @Override
    public void writeToParcel(Parcel jpt, int flags) {
        jpt.writeString(name);
        jpt.writeString(code);
        jpt.writeString(timestamp);
        jpt.writeLong(amount);
        jpt.writeString(reference);
        jpt.writeLong(value);
    }

    /**
     * The timestamp is restored as written and not recomputed.
     */
    protected ResultInfo(Parcel jpt) {
        name = jpt.readString();
        code = jpt.readString();
        timestamp = jpt.readString();
        amount = jpt.readLong();
        reference = jpt.readString();
        value = jpt.readLong();
    }

    public static final Parcelable.Creator<ResultInfo> CREATOR = new Creator<ResultInfo>() {
        @Override
        public ResultInfo[] newArray(int size) {
            return new ResultInfo[size];
        }


        @Override
        public ResultInfo createFromParcel(Parcel source) {
            return new ResultInfo(source);
        }
    };

}
