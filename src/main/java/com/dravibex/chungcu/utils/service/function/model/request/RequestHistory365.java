/*
 * Holds a paged order-history filter keyed by a payer account string. Unlike most of its sibling
 * requests, it does not extend PlatformInfo.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

public class RequestHistory365 {
    private String accountPay, from_date, to_date;
    /**
     * These defaults hold unless changed: orderID, payorderId and categoryType 0, page 1, pageSize
     * 10, and status -2. Only categoryType, page and the two dates have setters.
     */
    private int orderID = 0, payorderId = 0, categoryType = 0, page = 1, pageSize = 10, status = -2;

    public RequestHistory365(String accountPay, String from_date, String to_date) {
        this.accountPay = accountPay;
        this.from_date = from_date;
        this.to_date = to_date;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public void setFromToDate(String from, String to) {
        from_date = from;
        to_date = to;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
