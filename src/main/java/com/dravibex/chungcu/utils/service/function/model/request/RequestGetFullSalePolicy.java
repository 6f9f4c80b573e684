/*
 * Gathers amount, product, quantity, customer, account name, pay type and bank code into a request
 * extending PlatformInfo. The nested Builder's chained setters collect the values, and build()
 * copies them into a new request. The request itself has no setters, so its fields cannot be
 * changed from outside once it is built.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestGetFullSalePolicy extends PlatformInfo {
    private long amount;
    private int productID;
    private int quantity;
    private int customerID;
    private String accountName;
    private int payType;
    private String bank_code;

    /**
     * Copies each builder field one to one; passing a null builder throws NullPointerException on
     * the first access.
     */
    public RequestGetFullSalePolicy(Builder builder) {
        this.amount = builder.amount;
        this.productID = builder.productID;
        this.quantity = builder.quantity;
        this.customerID = builder.customerID;
        this.accountName = builder.accountName;
        this.payType = builder.payType;
        this.bank_code = builder.bank_code;
    }

    /**
     * Fields never set keep Java defaults, 0 for the numbers and null for accountName and
     * bank_code, and the request receives them as such.
     */
    public static class Builder {
        private long amount;
        private int productID;
        private int quantity;
        private int customerID;
        private String accountName;
        private int payType;
        private String bank_code;

        public Builder() {
        }

        public Builder setAmount(long amount) {
            this.amount = amount;
            return this;
        }

        public Builder setProductID(int productID) {
            this.productID = productID;
            return this;
        }

        public Builder setQuantity(int quantity) {
            this.quantity = quantity;
            return this;
        }

        public Builder setCustomerID(int customerID) {
            this.customerID = customerID;
            return this;
        }

        public Builder setAccountName(String accountName) {
            this.accountName = accountName;
            return this;
        }

        public Builder setPayType(int payType) {
            this.payType = payType;
            return this;
        }

        public Builder setBank_code(String bank_code) {
            this.bank_code = bank_code;
            return this;
        }

        /**
         * Returns a new request on every call, so one builder can make several requests that share
         * values.
         */
        public RequestGetFullSalePolicy build() {
            return new RequestGetFullSalePolicy(this);
        }
    }
}
