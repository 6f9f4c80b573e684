/*
 * Holds account name, amount, creating user and bank code, plus an order code that is generated
 * when the object is created and can be read through getOrder_code.
 */
package com.dravibex.chungcu.payment.topup.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;
import com.dravibex.chungcu.utils.AppUtils;

public class RequestTopupbybank extends PlatformInfo {
    private String account_name;
    private long amount;
    private String create_user;
    private String bank_code;
    /**
     * Field initializers run before the constructor body, so each instance takes one timestamp at
     * creation and keeps it, since no member reassigns it.
     */
    private String order_code = AppUtils.getTimestamp();
    private String description = "";
    private String redirect_url = "abc";
    private String notify_url = "abc";

    public RequestTopupbybank(String account_name, long amount, String create_user, String bank_code) {
        this.account_name = account_name;
        this.amount = amount;
        this.create_user = create_user;
        this.bank_code = bank_code;
    }

    public String getOrder_code() {
        return order_code;
    }
}
