/*
 * Request body for a paged list of booking services for an apartment, inheriting PlatformInfo's
 * fields. Unlike BodyGetListAppBooking, it takes the mobile from the caller, and setMobile stores
 * its argument as given.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class BodyGetListAppBookingService extends PlatformInfo {

    private int apartId;
    private String mobile;
    private int bookingServiceID;
    private int page;
    private int pageSize;

    /**
     * Takes mobile last although it is declared second among the fields, so positional calls must
     * follow the order apartId, bookingServiceID, page, pageSize, mobile.
     */
    public BodyGetListAppBookingService(int apartId, int bookingServiceID, int page, int pageSize, String mobile) {
        this.apartId = apartId;
        this.bookingServiceID = bookingServiceID;
        this.page = page;
        this.pageSize = pageSize;
        this.mobile = mobile;
    }

    public int getApartId() {
        return apartId;
    }

    public int getBookingServiceID() {
        return bookingServiceID;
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

    public void setBookingServiceID(int bookingServiceID) {
        this.bookingServiceID = bookingServiceID;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
