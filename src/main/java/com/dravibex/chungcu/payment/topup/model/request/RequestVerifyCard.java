/*
 * Collects card or account verification details for a request. A nested Builder takes the order ID
 * in its constructor and every other value through seventeen chained setters, then build hands the
 * Builder to the constructor, which copies all eighteen fields. No string field has a default, so
 * any one left unset is null, and checking which combinations are present is left to the caller.
 */
package com.dravibex.chungcu.payment.topup.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestVerifyCard extends PlatformInfo {
    private int order_id;

    private String bank_code;

    /**
     * bank_amount and amount are separate string fields set by separate setters, and setting one
     * does not fill the other.
     */
    private String bank_amount;

    private String bank_account_number;

    private String bank_account_holder;

    private String bank_account_type;

    private String type_authen;

    private String otp_password;

    private String otp_password_type;

    /**
     * Card dates are kept as strings exactly as given, and no format is imposed here.
     */
    private String card_open_date;

    private String card_expire_date;

    private String login_password;

    private String sign;

    /**
     * The fields from account_name to order_code carry order-level details next to the bank fields
     * above. order_code is a string while order_id is an int, and neither is derived from the
     * other.
     */
    private String account_name;
    private String amount;
    private String description;
    private String create_user;
    private String order_code;

    /**
     * Public, so it can be called with a Builder directly, as build does. Values are copied, so
     * changing the Builder afterwards leaves this request as it was.
     */
    public RequestVerifyCard(Builder builder) {
        order_id = builder.order_id;
        bank_code = builder.bank_code;
        bank_amount = builder.bank_amount;
        bank_account_number = builder.bank_account_number;
        bank_account_holder = builder.bank_account_holder;
        bank_account_type = builder.bank_account_type;
        type_authen = builder.type_authen;
        otp_password = builder.otp_password;
        otp_password_type = builder.otp_password_type;
        card_open_date = builder.card_open_date;
        card_expire_date = builder.card_expire_date;
        login_password = builder.login_password;
        sign = builder.sign;
        account_name = builder.account_name;
        amount = builder.amount;
        description = builder.description;
        create_user = builder.create_user;
        order_code = builder.order_code;
    }

    public static class Builder{
        private int order_id;

        private String bank_code;

        private String bank_amount;

        private String bank_account_number;

        private String bank_account_holder;

        private String bank_account_type;

        private String type_authen;

        private String otp_password;

        private String otp_password_type;

        private String card_open_date;

        private String card_expire_date;

        private String login_password;

        private String sign;
        private String account_name;
        private String amount;
        private String description;
        private String create_user;
        private String order_code;

        /**
         * order_id is the only value required up front. Each setter returns the Builder and
         * touches only its own field, so calls can be chained in any order.
         */
        public Builder(int order_id){
            this.order_id = order_id;
        }

        public RequestVerifyCard build(){
            return new RequestVerifyCard(this);
        }

        public Builder setAccountName(String account_name) {
            this.account_name = account_name;
            return this;
        }

        public Builder setAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public Builder setBankAccountHolder(String bank_account_holder) {
            this.bank_account_holder = bank_account_holder;
            return this;
        }

        public Builder setBankAccountNumber(String bank_account_number) {
            this.bank_account_number = bank_account_number;
            return this;
        }

        public Builder setBankAccountType(String bank_account_type) {
            this.bank_account_type = bank_account_type;
            return this;
        }

        public Builder setBankAmount(String bank_amount) {
            this.bank_amount = bank_amount;
            return this;
        }

        public Builder setBankCode(String bank_code) {
            this.bank_code = bank_code;
            return this;
        }

        public Builder setCardExpireDate(String card_expire_date) {
            this.card_expire_date = card_expire_date;
            return this;
        }

        public Builder setCardOpenDate(String card_open_date) {
            this.card_open_date = card_open_date;
            return this;
        }

        public Builder setCreateUser(String create_user) {
            this.create_user = create_user;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setLoginPassword(String login_password) {
            this.login_password = login_password;
            return this;
        }

        public Builder setOrderCode(String order_code) {
            this.order_code = order_code;
            return this;
        }

        public Builder setOtpPassword(String otp_password) {
            this.otp_password = otp_password;
            return this;
        }

        public Builder setOtpPasswordType(String otp_password_type) {
            this.otp_password_type = otp_password_type;
            return this;
        }

        /**
         * sign defaults to null here, unlike RequestToupNotify, where it defaults to an empty
         * string.
         */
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
