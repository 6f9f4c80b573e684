/*
 * Assembles a bank confirmation request through a nested Builder. The Builder's constructor
 * requires the order ID, chained setters set the other six fields, and build copies every builder
 * field into a new request. Fields a caller never sets stay null, or 0 for bank_amount.
 */
package com.dravibex.chungcu.payment.topup.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestConfirmBankDirect extends PlatformInfo {

    private int order_id;

    private String bank_code;

    private long bank_amount;

    private String bank_account_number;

    private String authen_password;

    private String type_authen;

    private String sign;

    /**
     * Copies the builder's state field by field, so later changes to the same Builder do not
     * affect an already built request, though build can be called again to make another one.
     */
    public RequestConfirmBankDirect(Builder builder) {
        order_id = builder.order_id;
        bank_code = builder.bank_code;
        bank_amount = builder.bank_amount;
        bank_account_number = builder.bank_account_number;
        authen_password = builder.authen_password;
        type_authen = builder.type_authen;
        sign = builder.sign;
    }

    public static class Builder {
        private int order_id;

        private String bank_code;

        private long bank_amount;

        private String bank_account_number;

        private String authen_password;

        private String type_authen;

        private String sign;

        /**
         * order_id is the only value the Builder demands up front, and nothing checks the other
         * fields before build.
         */
        public Builder(int order_id){
            this.order_id = order_id;
        }

        public RequestConfirmBankDirect build(){
            return new RequestConfirmBankDirect(this);
        }

        public Builder setAuthenPassword(String authen_password) {
            this.authen_password = authen_password;
            return this;
        }

        public Builder setBankAccountNumber(String bank_account_number) {
            this.bank_account_number = bank_account_number;
            return this;
        }

        public Builder setBankAmount(long bank_amount) {
            this.bank_amount = bank_amount;
            return this;
        }

        public Builder setBankCode(String bank_code) {
            this.bank_code = bank_code;
            return this;
        }

        public Builder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        public Builder setTypeAuthen(String type_authen) {
            this.type_authen = type_authen;
            return this;
        }
    }
}
