/*
 * Parcelable bundle for one bill payment in progress. It carries the apartment bill, its detail, a
 * display label, the request to send, the amount, a position, a note and a balanceDue long between
 * Android components. The three-argument constructor sets the bill data, and the setters fill in
 * the amount, position, request and note afterwards. writeToParcel and the Parcel constructor must
 * stay in the same field order, or unparcelling will misread every field after the first mismatch.
 */
package com.dravibex.chungcu.payment.manager;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravibex.chungcu.utils.service.function.model.BillApartModel;
import com.dravibex.chungcu.utils.service.function.model.DetailBillModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestBillPayment;

public class PaymentInfo implements Parcelable {

    private BillApartModel billApart;

    private DetailBillModel detailBill;

    private String label;

    private RequestBillPayment paymentRequest;

    private long amount;

    private long balanceDue;

    private int position;

    private String note;

    /**
     * Reads fields in exactly the order writeToParcel writes them: three parcelables and strings
     * interleaved, then two longs, an int and a string.
     */
    protected PaymentInfo(Parcel in) {
        billApart = in.readParcelable(BillApartModel.class.getClassLoader());
        detailBill = in.readParcelable(DetailBillModel.class.getClassLoader());
        label = in.readString();
        paymentRequest = in.readParcelable(RequestBillPayment.class.getClassLoader());
        amount = in.readLong();
        balanceDue = in.readLong();
        position = in.readInt();
        note = in.readString();
    }

    /**
     * Leaves paymentRequest and note null and amount, balanceDue and position 0 until the setters
     * or parcelling supply them.
     */
    public PaymentInfo(BillApartModel billApart, DetailBillModel detailBill, String label) {
        this.billApart = billApart;
        this.detailBill = detailBill;
        this.label = label;
    }

    public BillApartModel getBillApart() {
        return billApart;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setPaymentRequest(RequestBillPayment paymentRequest) {
        this.paymentRequest = paymentRequest;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public DetailBillModel getDetailBill() {
        return detailBill;
    }

    public RequestBillPayment getPaymentRequest() {
        return paymentRequest;
    }

    public String getLabel() {
        return label;
    }


    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    public long getAmount() {
        return amount;
    }

    public int getPosition() {
        return position;
    }

    public String getNote() {
        return note;
    }

    /**
     * Nested parcelables are written with writeParcelable, which also records their class. That is
     * why the reader passes each model's class loader.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(billApart, flags);
        dest.writeParcelable(detailBill, flags);
        dest.writeString(label);
        dest.writeParcelable(paymentRequest, flags);
        dest.writeLong(amount);
        dest.writeLong(balanceDue);
        dest.writeInt(position);
        dest.writeString(note);
    }

    /**
     * Required static CREATOR that Android uses to rebuild instances through the Parcel
     * constructor.
     */
    public static final Creator<PaymentInfo> CREATOR = new Creator<PaymentInfo>() {
        @Override
        public PaymentInfo createFromParcel(Parcel in) {
            return new PaymentInfo(in);
        }

        @Override
        public PaymentInfo[] newArray(int size) {
            return new PaymentInfo[size];
        }
    };
}
