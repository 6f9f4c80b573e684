/*
 * Builds a notification request describing a bank transaction. A nested Builder collects account,
 * amount, bank details, times, message, mobile, flags and signature through chained setters, then
 * build passes the Builder to the constructor, which copies every Builder field across.
 * command_code, device_type and notify_type are not in the Builder and keep their fixed initial
 * values in every instance. Unset string fields with no default end up null, and amount and
 * bank_trans_type end up 0.
 */
package com.dravibex.chungcu.payment.topup.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestToupNotify extends PlatformInfo{

    private String account_name;

    private int amount;

    private String bank_code;

    private String bank_account_name;

    private String bank_account;

    private String bank_branch;

    private String bank_location;

    private String bank_ref_trans_id;

    private String bank_created_time;

    private String command_code = "PG";

    /**
     * These empty-string defaults are overwritten by the constructor with the Builder's values,
     * which also default to empty strings. Only an explicit null passed to a setter makes them
     * null.
     */
    private String execute_time = "";

    private String end_time = "";

    private int bank_trans_type;

    private String org_message = "";

    private String customer_mobile;

    private int device_type = 4;

    private String description = "";

    private byte notify_type = 3;

    private String create_user;

    private boolean is_auto_topup = false;

    private String sign = "";

    /**
     * Public, so a Builder can be passed in directly, and build is a shortcut for this call.
     */
    public RequestToupNotify(Builder builder) {
        account_name = builder.account_name;
        amount = builder.amount;
        bank_code = builder.bank_code;
        bank_account_name = builder.bank_account_name;
        bank_account = builder.bank_account;
        bank_branch = builder.bank_branch;
        bank_location = builder.bank_location;
        bank_ref_trans_id = builder.bank_ref_trans_id;
        bank_created_time = builder.bank_created_time;
        execute_time = builder.execute_time;
        end_time = builder.end_time;
        bank_trans_type = builder.bank_trans_type;
        org_message = builder.org_message;
        customer_mobile = builder.customer_mobile;
        description = builder.description;
        create_user = builder.create_user;
        is_auto_topup = builder.is_auto_topup;
        sign = builder.sign;
    }

    public static class Builder {

        private String account_name;

        private int amount;

        private String bank_code;

        private String bank_account_name;

        private String bank_account;

        private String bank_branch;

        private String bank_location;

        private String bank_ref_trans_id;

        private String bank_created_time;

        private String execute_time = "";

        private String end_time = "";

        private int bank_trans_type;

        private String org_message = "";

        private String customer_mobile;

        private String description = "";

        private String create_user;

        private boolean is_auto_topup = false;

        private String sign = "";

        /**
         * No values are required up front, and every field may be left at its default before
         * build.
         */
        public Builder() {
        }

        public RequestToupNotify build() {
            return new RequestToupNotify(this);
        }

        public Builder setAccountName(String account_name) {
            this.account_name = account_name;
            return this;
        }

        /**
         * amount is an int here, which limits it to 2147483647.
         */
        public Builder setAmount(int amount) {
            this.amount = amount;
            return this;
        }

        public Builder setBankAccount(String bank_account) {
            this.bank_account = bank_account;
            return this;
        }

        public Builder setBankAccountName(String bank_account_name) {
            this.bank_account_name = bank_account_name;
            return this;
        }

        public Builder setBankBranch(String bank_branch) {
            this.bank_branch = bank_branch;
            return this;
        }

        public Builder setBankCode(String bank_code) {
            this.bank_code = bank_code;
            return this;
        }

        /**
         * Also sets execute_time and end_time to the same value, so setExecuteTime or setEndTime
         * must be called after this one to give them different values. Example:
         * setExecuteTime("a") then setBankCreatedTime("b") leaves execute_time as "b", while the
         * reverse order leaves "a".
         */
        public Builder setBankCreatedTime(String bank_created_time) {
            this.bank_created_time = bank_created_time;
            this.execute_time = bank_created_time;
            this.end_time = bank_created_time;
            return this;
        }

        public Builder setBankLocation(String bank_location) {
            this.bank_location = bank_location;
            return this;
        }

        public Builder setBankRefTransId(String bank_ref_trans_id) {
            this.bank_ref_trans_id = bank_ref_trans_id;
            return this;
        }

        /**
         * bank_trans_type stays 0 when this setter is not called, and nothing here checks its
         * range.
         */
        public Builder setBankTransType(int bank_trans_type) {
            this.bank_trans_type = bank_trans_type;
            return this;
        }

        public Builder setCreateUser(String create_user) {
            this.create_user = create_user;
            return this;
        }

        public Builder setCustomerMobile(String customer_mobile) {
            this.customer_mobile = customer_mobile;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setEndTime(String end_time) {
            this.end_time = end_time;
            return this;
        }

        public Builder setExecuteTime(String execute_time) {
            this.execute_time = execute_time;
            return this;
        }

        /**
         * is_auto_topup remains false when this setter is not called.
         */
        public Builder setIsAutoTopup(boolean is_auto_topup) {
            this.is_auto_topup = is_auto_topup;
            return this;
        }

        public Builder setOrgMessage(String org_message) {
            this.org_message = org_message;
            return this;
        }

        /**
         * sign defaults to an empty string rather than null, so a request built without calling
         * this carries "".
         */
        public Builder setSign(String sign) {
            this.sign = sign;
            return this;
        }
    }
}
