/*
 * Carries the fields of a bill payment request (order, pay type, bank, secure code, email,
 * customer, fee, billing order, sign, amount, account, quantity, product, bill, bill service list
 * and bill pay) and passes them between Android components as a Parcelable. An instance comes
 * either from the nested Builder, whose chained setters gather values before build() copies each
 * one across, or from CREATOR, which restores one from a Parcel filled by writeToParcel. Setters
 * on the built object let a few values be replaced afterwards, and getAmount and getPayType read
 * two of them back.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestBillPayment extends PlatformInfo implements Parcelable {
    private int orderID;
    private int payType;
    private String bankCode;
    private String secureCode;
    private String email;
    private int customerID;
    private long feePayment;
    private int billingOrderID;
    private String sign;
    private long amount;
    private String createAccount;
    private int quantity;
    private int productID;
    private int billID;
    private String bServiceIdList;
    /**
     * Starts at 0, but the Builder constructor overwrites it with the builder's value, which is
     * also 0 unless setBillPayID was called on the builder.
     */
    private int billPayID = 0;

    /**
     * Reads the sixteen fields in exactly the order, and with the same int, long or String calls,
     * that writeToParcel uses. Parcel data carries no field names, so adding or reordering a field
     * in one method without the other shifts every later value into the wrong field.
     */
    protected RequestBillPayment(Parcel in) {
        orderID = in.readInt();
        payType = in.readInt();
        bankCode = in.readString();
        secureCode = in.readString();
        email = in.readString();
        customerID = in.readInt();
        feePayment = in.readLong();
        billingOrderID = in.readInt();
        sign = in.readString();
        amount = in.readLong();
        createAccount = in.readString();
        quantity = in.readInt();
        productID = in.readInt();
        billID = in.readInt();
        bServiceIdList = in.readString();
        billPayID = in.readInt();
    }

    /**
     * Parcelable factory: createFromParcel hands the Parcel to the reading constructor, and
     * newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<RequestBillPayment> CREATOR = new Creator<RequestBillPayment>() {
        @Override
        public RequestBillPayment createFromParcel(Parcel in) {
            return new RequestBillPayment(in);
        }

        @Override
        public RequestBillPayment[] newArray(int size) {
            return new RequestBillPayment[size];
        }
    };

    public long getAmount() {
        return amount;
    }

    public int getPayType() {
        return payType;
    }

    /**
     * Post-build setters: only bill pay, billing order, order, secure code and sign can change
     * once the object exists. The other fields keep the values they got from the builder or the
     * Parcel.
     */
    public void setBillPayID(int billPayID) {
        this.billPayID = billPayID;
    }

    public void setBillingOrderID(int billingOrderID) {
        this.billingOrderID = billingOrderID;
    }

    public void setOrderID(int orderID) {
        this.orderID = orderID;
    }

    public void setSecureCode(String secureCode) {
        this.secureCode = secureCode;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Copies every builder field one to one and keeps no reference to the builder, so later
     * builder changes do not reach this object.
     */
    public RequestBillPayment(Builder builder) {
        this.orderID = builder.orderID;
        this.payType = builder.payType;
        this.bankCode = builder.bankCode;
        this.secureCode = builder.secureCode;
        this.email = builder.email;
        this.customerID = builder.customerID;
        this.feePayment = builder.feePayment;
        this.billingOrderID = builder.billingOrderID;
        this.sign = builder.sign;
        this.amount = builder.amount;
        this.createAccount = builder.createAccount;
        this.quantity = builder.quantity;
        this.productID = builder.productID;
        this.billID = builder.billID;
        this.bServiceIdList = builder.bServiceIdList;
        this.billPayID = builder.billPayID;
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orderID);
        dest.writeInt(payType);
        dest.writeString(bankCode);
        dest.writeString(secureCode);
        dest.writeString(email);
        dest.writeInt(customerID);
        dest.writeLong(feePayment);
        dest.writeInt(billingOrderID);
        dest.writeString(sign);
        dest.writeLong(amount);
        dest.writeString(createAccount);
        dest.writeInt(quantity);
        dest.writeInt(productID);
        dest.writeInt(billID);
        dest.writeString(bServiceIdList);
        dest.writeInt(billPayID);
    }

    /**
     * Fields never set stay at Java defaults, 0 for numbers and null for Strings, and the request
     * receives them that way.
     */
    public static class Builder {
        private int orderID;
        private int payType;
        private String bankCode;
        private String secureCode;
        private String email;
        private int customerID;
        private long feePayment;
        private int billingOrderID;
        private String sign;
        private long amount;
        private String createAccount;
        private int quantity;
        private int productID;
        private int billID;
        private String bServiceIdList;
        private int billPayID;

        public Builder() {
        }

        public Builder setOrderID(int orderID) {
            this.orderID = orderID;
            return this;
        }

        public Builder setPayType(int payType) {
            this.payType = payType;
            return this;
        }

        public Builder setBankCode(String bankCode) {
            this.bankCode = bankCode;
            return this;
        }

        public Builder setSecureCode(String secureCode) {
            this.secureCode = secureCode;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setCustomerID(int customerID) {
            this.customerID = customerID;
            return this;
        }

        public Builder setFeePayment(long feePayment) {
            this.feePayment = feePayment;
            return this;
        }

        public Builder setBillingOrderID(int billingOrderID) {
            this.billingOrderID = billingOrderID;
            return this;
        }

        public Builder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        public Builder setAmount(long amount) {
            this.amount = amount;
            return this;
        }

        public Builder setCreateAccount(String createAccount) {
            this.createAccount = createAccount;
            return this;
        }

        public Builder setQuantity(int quantity) {
            this.quantity = quantity;
            return this;
        }

        public Builder setProductID(int productID) {
            this.productID = productID;
            return this;
        }

        public Builder setBillID(int billID) {
            this.billID = billID;
            return this;
        }

        public Builder setbServiceIdList(String bServiceIdList) {
            this.bServiceIdList = bServiceIdList;
            return this;
        }

        /**
         * Unlike the other builder setters this one returns nothing, so it cannot sit inside a
         * chain and must be called as its own statement before build().
         */
        public void setBillPayID(int billPayID) {
            this.billPayID = billPayID;
        }

        /**
         * Each call creates a fresh request from the builder's current values, so one builder can
         * produce several requests.
         */
        public RequestBillPayment build() {
            return new RequestBillPayment(this);
        }
    }
}
