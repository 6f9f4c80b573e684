/*
 * Request body for a paged list of fix requests, filtered by apartment, fix request id and status.
 * The mobile is always taken from the UserAccountInfo singleton, at construction or when setMobile
 * is called, and never from an argument.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.account.login.model.UserAccountInfo;

public class BodyGetListFixRequest {
    private int apartId;
    private String mobile;

    private int page;
    private int pageSize;
    private int fixRequestID;
    private int requestStatus;

    /**
     * Values offered for requestStatus are -1 for all, 0 for cancelled, 1 for waiting, 2 for
     * processing and 3 for finished. Here 2 means processing, while in BodyGetListAppBooking it
     * means finished.
     */
    public static int STATUS_ALL = -1;
    public static int STATUS_WAIT = 1;
    public static int STATUS_CANCEL = 0;
    public static int STATUS_PROCESSING = 2;
    public static int STATUS_FINISH = 3;

    public BodyGetListFixRequest(int apartId, int page, int pageSize, int fixRequestID, int requestStatus) {
        this.apartId = apartId;
        this.page = page;
        this.pageSize = pageSize;
        this.fixRequestID = fixRequestID;
        this.requestStatus = requestStatus;
        this.mobile = UserAccountInfo.getInstance().getAccountName();
    }

    public int getApartId() {
        return apartId;
    }

    /**
     * Reads fixRequestID, and setBookingID writes the same field, so both accessor names refer to
     * the fix request id.
     */
    public int getBookingID() {
        return fixRequestID;
    }

    public String getMobile() {
        return mobile;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getRequestStatus() {
        return requestStatus;
    }

    public void setApartId(int apartId) {
        this.apartId = apartId;
    }

    public void setBookingID(int fixRequestID) {
        this.fixRequestID = fixRequestID;
    }

    // Always takes the logged-in account name, ignoring the argument
    public void setMobile(String mobile) {
        this.mobile = UserAccountInfo.getInstance().getAccountName();
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRequestStatus(int requestStatus) {
        this.requestStatus = requestStatus;
    }
}
