/*
 * Describes a bill payment. It holds order and product IDs, the amount and real amount, the pay
 * type, the customer, linked billing and export orders, a fee and a category, plus strings for the
 * creator, bank, security code, top-up account, email, extra info and sign. Instances come from
 * the nested Builder: callers chain its setters, then build() copies every builder field into a
 * new request. After building, six fields still have setters, and only orderID and payType can be
 * read back.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

import java.io.Serializable;

public class RequestPayBill365 extends PlatformInfo implements Serializable {
    /**
     * amount and realAmount are set separately on the builder, so nothing here ties them to each
     * other or to feePayment.
     */
    private int orderID, productID, amount, payType, customerID, realAmount, billingOrderID, exportOrderID;
    /**
     * The fee is a long while the amounts are ints, so the fee alone can exceed Integer.MAX_VALUE.
     */
    private long feePayment;
    private int cateID;
    private String createAccount, bankCode, secureCode, topupAccount, email, otherInfo, sign;

    public int getOrderID() {
        return orderID;
    }

    public int getPayType() {
        return payType;
    }

    public void setBillingOrderID(int billingOrderID) {
        this.billingOrderID = billingOrderID;
    }

    public void setExportOrderID(int exportOrderID) {
        this.exportOrderID = exportOrderID;
    }

    public void setFeePayment(long feePayment) {
        this.feePayment = feePayment;
    }

    /**
     * Changes only this built request. The Builder that made it keeps its old value, because
     * build() copied the fields.
     */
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
     * Copies all seventeen fields from the builder, so later builder changes do not reach this
     * instance. String fields still refer to the same immutable objects.
     */
    public RequestPayBill365(Builder builder) {
        this.orderID = builder.orderID;
        this.productID = builder.productID;
        this.cateID = builder.cateID;
        this.topupAccount = builder.topupAccount;
        this.amount = builder.amount;
        this.createAccount = builder.createAccount;
        this.payType = builder.payType;
        this.bankCode = builder.bankCode;
        this.secureCode = builder.secureCode;
        this.customerID = builder.customerID;
        this.email = builder.email;
        this.otherInfo = builder.otherInfo;
        this.billingOrderID = builder.billingOrderID;
        this.sign = builder.sign;
        this.feePayment = builder.feePayment;
        this.exportOrderID = builder.exportOrderID;
        this.realAmount = builder.realAmount;
    }

    /**
     * Any setter left uncalled leaves its field at the Java default: 0 for numbers and null for
     * Strings. build() carries those defaults into the request unchanged.
     */
    public static class Builder {
        private int orderID, productID, amount, payType, customerID, realAmount, billingOrderID, exportOrderID;
        private long feePayment;
        private int cateID;
        private String createAccount, bankCode, secureCode, topupAccount, email, otherInfo, sign;

        /**
         * Each setter returns this so calls can be chained. For example, new
         * Builder().setOrderID(5).setAmount(100000).build() yields orderID 5 and amount 100000,
         * with every other field at its default.
         */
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

        public Builder setCateID(int cateID) {
            this.cateID = cateID;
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

        public Builder setOtherInfo(String otherInfo) {
            this.otherInfo = otherInfo;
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

        public Builder setRealAmount(int realAmount) {
            this.realAmount = realAmount;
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
         * May be called repeatedly. Each call returns a new request holding a snapshot of the
         * builder's current values.
         */
        public RequestPayBill365 build() {
            return new RequestPayBill365(this);
        }
    }
}
