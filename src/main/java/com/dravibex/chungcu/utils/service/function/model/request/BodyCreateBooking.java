/*
 * Request body describing a new booking of a service for an apartment. It holds the booking
 * mobile, the service id, a detail text, the date and the from and to times, all as plain values
 * with getters and setters.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

public class BodyCreateBooking {
    private int apartId;
    private String mobile;
    private int bookingServiceID;

    private String detail;
    private String bookingDate;
    private String fromTime;
    private String toTime;

    /**
     * Leaves the ints at 0 and the strings null, so callers using it must set each field before
     * the body is used.
     */
    public BodyCreateBooking() {
    }

    /**
     * Fills every field in one call. The date and times are kept as the strings given, with no
     * parsing and no check that fromTime comes before toTime.
     */
    public BodyCreateBooking(int apartId, String mobile, int bookingServiceID, String detail, String bookingDate, String fromTime, String toTime) {
        this.apartId = apartId;
        this.mobile = mobile;
        this.bookingServiceID = bookingServiceID;
        this.detail = detail;
        this.bookingDate = bookingDate;
        this.fromTime = fromTime;
        this.toTime = toTime;
    }

    public int getApartId() {
        return apartId;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public int getBookingServiceID() {
        return bookingServiceID;
    }

    public String getDetail() {
        return detail;
    }

    public String getFromTime() {
        return fromTime;
    }

    public String getMobile() {
        return mobile;
    }

    public String getToTime() {
        return toTime;
    }

    public void setApartId(int apartId) {
        this.apartId = apartId;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public void setBookingServiceID(int bookingServiceID) {
        this.bookingServiceID = bookingServiceID;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }
}
