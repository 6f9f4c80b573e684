/*
 * Request body for a paged list of bookings, filtered by apartment, booking service, booking id
 * and status. The mobile field is never taken from the caller. The constructor and setMobile both
 * copy the account name that the UserAccountInfo singleton holds at the moment of the call. A body
 * built before a change of account therefore keeps the old name until setMobile runs again.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.account.login.model.UserAccountInfo;

public class BodyGetListAppBooking {
    private int apartId;
    private String mobile;
    private int bookingServiceID;
    private int page;
    private int pageSize;
    private int bookingID;
    private int bookingStatus;

    /**
     * Values offered for bookingStatus are -1 for all, 0 for cancelled, 1 for waiting and 2 for
     * finished. The constructor stores whatever int it receives without checking it against these.
     */
    public static int STATUS_ALL = -1;
    public static int STATUS_WAIT = 1;
    public static int STATUS_CANCEL = 0;
    public static int STATUS_FINISH = 2;


    public BodyGetListAppBooking(int apartId, int bookingServiceID, int page, int pageSize, int bookingID, int bookingStatus) {
        this.apartId = apartId;
        this.bookingServiceID = bookingServiceID;
        this.page = page;
        this.pageSize = pageSize;
        this.bookingID = bookingID;
        this.bookingStatus = bookingStatus;
        this.mobile = UserAccountInfo.getInstance().getAccountName();
    }

    public int getApartId() {
        return apartId;
    }

    public int getBookingID() {
        return bookingID;
    }

    public int getBookingServiceID() {
        return bookingServiceID;
    }

    public int getBookingStatus() {
        return bookingStatus;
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

    public void setApartId(int apartId) {
        this.apartId = apartId;
    }

    public void setBookingID(int bookingID) {
        this.bookingID = bookingID;
    }

    public void setBookingServiceID(int bookingServiceID) {
        this.bookingServiceID = bookingServiceID;
    }

    public void setBookingStatus(int bookingStatus) {
        this.bookingStatus = bookingStatus;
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
}
