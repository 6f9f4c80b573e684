/*
 * Describes a top-up payment. It holds order and product IDs, amount, pay type and customer,
 * linked billing and export orders, a fee, creator and target accounts, bank code, security code,
 * email, sign and a save-bank flag. It is built through the nested Builder, and it implements
 * Parcelable so Android can pass it between components. writeToParcel writes fifteen fields, and
 * the Parcel constructor reads them back in the same order. After building, the order, billing and
 * export IDs, the secure code and the sign can still be changed.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestTopupTelco extends PlatformInfo implements Parcelable {
    private int orderID, productID, amount, payType, customerID, billingOrderID, exportOrderID;
    private long feePayment;
    private String createAccount;
    /**
     * email starts as an empty string, but both constructors overwrite it. The builder's email
     * also defaults to "", so it becomes null only through setEmail(null) or a null read from a
     * parcel.
     */
    private String bankCode, secureCode, topupAccount, email = "", sign;
    /**
     * Parcelled as one byte: 1 for true, 0 for false.
     */
    private boolean saveBank;

    /**
     * The Parcelable contract requires this static CREATOR; Android uses it to rebuild single
     * instances and arrays when reading parcels.
     */
    public static final Creator<RequestTopupTelco> CREATOR = new Creator<RequestTopupTelco>() {
        @Override
        public RequestTopupTelco createFromParcel(Parcel in) {
            return new RequestTopupTelco(in);
        }

        @Override
        public RequestTopupTelco[] newArray(int size) {
            // Returns an array of nulls of the requested length.
            return new RequestTopupTelco[size];
        }
    };

    public int getOrderID() {
        return orderID;
    }

    public int getPayType() {
        return payType;
    }

    public String getTopupAccount() {
        return topupAccount;
    }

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
     * Copies all fifteen builder fields. Their order here does not matter, unlike in the two
     * Parcel methods.
     */
    public RequestTopupTelco(Builder builder) {
        this.orderID = builder.orderID;
        this.productID = builder.productID;
        this.amount = builder.amount;
        this.createAccount = builder.createAccount;
        this.payType = builder.payType;
        this.bankCode = builder.bankCode;
        this.secureCode = builder.secureCode;
        this.topupAccount = builder.topupAccount;
        this.email = builder.email;
        this.customerID = builder.customerID;
        this.feePayment = builder.feePayment;
        this.billingOrderID = builder.billingOrderID;
        this.sign = builder.sign;
        this.saveBank = builder.saveBank;
        this.exportOrderID = builder.exportOrderID;
    }

    /**
     * Must read exactly the types and order that writeToParcel writes: int, int, int, String, int,
     * String, String, String, String, int, long, int, String, byte, int. Adding, removing or
     * reordering a field on one side only shifts every later read and corrupts the object.
     */
    protected RequestTopupTelco(Parcel in) {
        orderID = in.readInt();
        productID = in.readInt();
        amount = in.readInt();
        createAccount = in.readString();
        payType = in.readInt();
        bankCode = in.readString();
        secureCode = in.readString();
        topupAccount = in.readString();
        email = in.readString();
        customerID = in.readInt();
        feePayment = in.readLong();
        billingOrderID = in.readInt();
        sign = in.readString();
        // Any non-zero byte reads as true, which matches the 1 written for true.
        saveBank = in.readByte() != 0;
        exportOrderID = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orderID);
        dest.writeInt(productID);
        dest.writeInt(amount);
        dest.writeString(createAccount);
        dest.writeInt(payType);
        dest.writeString(bankCode);
        dest.writeString(secureCode);
        dest.writeString(topupAccount);
        dest.writeString(email);
        dest.writeInt(customerID);
        dest.writeLong(feePayment);
        dest.writeInt(billingOrderID);
        dest.writeString(sign);
        dest.writeByte((byte) (saveBank ? 1 : 0));
        dest.writeInt(exportOrderID);
    }

    /**
     * Unset fields stay at their defaults (0, false or null), except email, which starts as "".
     * Each setter returns this so calls can be chained.
     */
    public static class Builder {
        private int orderID, productID, amount, payType, customerID, billingOrderID, exportOrderID;
        private long feePayment;
        private String createAccount;
        private String bankCode, secureCode, topupAccount, email = "", sign;
        private boolean saveBank;

        public Builder setAmount(int amount) {
            this.amount = amount;
            return this;
        }

        public Builder setBankCode(String bankCode) {
            this.bankCode = bankCode;
            return this;
        }

        public Builder setBillingOrderID(int billingOrderID) {
            this.billingOrderID = billingOrderID;
            return this;
        }

        public Builder setCreateAccount(String createAccount) {
            this.createAccount = createAccount;
            return this;
        }

        public Builder setCustomerID(int customerID) {
            this.customerID = customerID;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setExportOrderID(int exportOrderID) {
            this.exportOrderID = exportOrderID;
            return this;
        }

        public Builder setFeePayment(long feePayment) {
            this.feePayment = feePayment;
            return this;
        }

        public Builder setOrderID(int orderID) {
            this.orderID = orderID;
            return this;
        }

        public Builder setPayType(int payType) {
            this.payType = payType;
            return this;
        }

        public Builder setProductID(int productID) {
            this.productID = productID;
            return this;
        }

        public Builder setSaveBank(boolean saveBank) {
            this.saveBank = saveBank;
            return this;
        }

        public Builder setSecureCode(String secureCode) {
            this.secureCode = secureCode;
            return this;
        }

        public Builder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        public Builder setTopupAccount(String topupAccount) {
            this.topupAccount = topupAccount;
            return this;
        }

        /**
         * Each call returns a new request with the builder's current values, so one builder can
         * produce several requests.
         */
        public RequestTopupTelco build() {
            return new RequestTopupTelco(this);
        }
    }
}
