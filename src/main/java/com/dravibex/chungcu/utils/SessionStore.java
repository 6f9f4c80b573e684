/*
 * Holds app-wide session selections: the apartment list, the chosen apartment and its index, a
 * booking service and account info. The single instance comes from a holder class and is created
 * on the first getInstance call under the JVM's class-initialisation locking. The fields are plain
 * unsynchronised references. Nothing keeps selectedApart and selectedIndex consistent, so callers
 * must set both.
 */
package com.dravibex.chungcu.utils;

import com.dravibex.chungcu.home.schedule.model.entities.BookingServiceModel;
import com.dravibex.chungcu.payment.home.model.response.ResponseAccountInfo;
import com.dravibex.chungcu.utils.service.function.model.ApartModel;

import java.util.ArrayList;

public class SessionStore {
    private ArrayList<ApartModel> apartList;
    private ApartModel selectedApart;
    /**
     * Defaults to 0 until set; the object fields stay null until their setters run.
     */
    private int selectedIndex;
    private BookingServiceModel bookingService;
    private ResponseAccountInfo accountInfo;

    public static SessionStore getInstance() {
        return SingletonHolder.instance;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setBookingService(BookingServiceModel bookingService) {
        this.bookingService = bookingService;
    }

    public void setAccountInfo(ResponseAccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    public void setSelectedApart(ApartModel selectedApart) {
        this.selectedApart = selectedApart;
    }

    public void setApartList(ArrayList<ApartModel> apartList) {
        // Stores the caller's list itself, so later changes to that list are seen through
        // getApartList.
        this.apartList = apartList;
    }

    public ArrayList<ApartModel> getApartList() {
        return apartList;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public ApartModel getSelectedApart() {
        return selectedApart;
    }

    public BookingServiceModel getBookingService() {
        return bookingService;
    }

    public ResponseAccountInfo getAccountInfo() {
        return accountInfo;
    }

    private static class SingletonHolder {
        private static final SessionStore instance = new SessionStore();
    }



}
