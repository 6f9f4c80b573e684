/*
 * Carries the fields of a card purchase request (order, pay type, bank, secure code, email,
 * customer, fee, billing order, sign, amount, account, quantity, product, export order and real
 * amount) and passes them between Android components as a Parcelable. An instance is made either
 * by the nested Builder, whose chained setters gather values before build() copies each one, or by
 * CREATOR, which restores one from a Parcel filled by writeToParcel. Setters on the built object
 * let order, billing order, export order, secure code and sign change afterwards, and getOrderID
 * and getPayType read two values back.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestBuyCard extends PlatformInfo implements Parcelable {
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
    private int exportOrderID;
    /**
     * Held as an int, unlike the long amount, and parceled with writeInt and readInt, so its value
     * must fit in 32 bits.
     */
    private int realAmount;

    /**
     * Reads the fifteen fields in the same order, and with the same int, long or String calls, as
     * writeToParcel. Parcel data has no names, so changing the order or adding a field in one
     * method without the other moves every later value into the wrong field.
     */
    protected RequestBuyCard(Parcel in) {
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
        exportOrderID = in.readInt();
        realAmount = in.readInt();
    }

    /**
     * Parcelable factory: createFromParcel passes the Parcel to the reading constructor, and
     * newArray returns an array of the requested size holding nulls.
     */
    public static final Creator<RequestBuyCard> CREATOR = new Creator<RequestBuyCard>() {
        @Override
        public RequestBuyCard createFromParcel(Parcel in) {
            return new RequestBuyCard(in);
        }

        @Override
        public RequestBuyCard[] newArray(int size) {
            return new RequestBuyCard[size];
        }
    };

    public int getOrderID() {
        return orderID;
    }

    public int getPayType() {
        return payType;
    }

    /**
     * Post-build setters: only billing order, export order, order, secure code and sign can be
     * replaced once the object exists. The remaining fields keep their builder or Parcel values.
     */
    public void setBillingOrderID(int billingOrderID) {
        this.billingOrderID = billingOrderID;
    }

    public void setExportOrderID(int exportOrderID) {
        this.exportOrderID = exportOrderID;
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
     * Copies each builder field one to one, so any field never set on the builder arrives as 0 or
     * null.
     */
    public RequestBuyCard(Builder builder) {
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
        this.exportOrderID = builder.exportOrderID;
        this.realAmount = builder.realAmount;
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
        dest.writeInt(exportOrderID);
        dest.writeInt(realAmount);
    }
    /**
     * Every setter here returns the builder, so calls chain. For example, new
     * Builder().setOrderID(5).setQuantity(2).build() gives orderID 5 and quantity 2, with all
     * other fields at 0 or null.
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
        private int exportOrderID;
        private int realAmount;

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

        public Builder setExportOrderID(int exportOrderID) {
            this.exportOrderID = exportOrderID;
            return this;
        }

        public Builder setRealAmount(int realAmount) {
            this.realAmount = realAmount;
            return this;
        }

        /**
         * Each call creates a new request from the builder's current values.
         */
        public RequestBuyCard build() {
            return new RequestBuyCard(this);
        }
    }
}
