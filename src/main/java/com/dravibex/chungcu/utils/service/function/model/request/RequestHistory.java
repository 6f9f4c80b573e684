/*
 * Describes a paged history query for one account over a date range. The constructor fixes the
 * account and the dates. Setters then adjust the service group, top, page size and page number,
 * and can replace both dates together.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestHistory extends PlatformInfo {
    /**
     * These defaults hold until their setters run: group_service 0, top 0, size 10 and page 1.
     * Only account_id has no initializer; the constructor sets it.
     */
    private int account_id, group_service = 0, top = 0, size = 10, page = 1;
    private String from_date, to_date;

    public RequestHistory(int account_id, String from_date, String to_date) {
        super();
        this.account_id = account_id;
        this.from_date = from_date;
        this.to_date = to_date;
    }

    /**
     * Replaces both dates in one call, so the range cannot be left half-updated. Neither value is
     * checked.
     */
    public void setFromToDate(String from, String to) {
        from_date = from;
        to_date = to;
    }

    public void setGroup_service(int group_service) {
        this.group_service = group_service;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTop(int top) {
        this.top = top;
    }
}
