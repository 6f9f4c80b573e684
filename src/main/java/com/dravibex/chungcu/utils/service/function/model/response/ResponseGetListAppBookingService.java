/*
 * Gson reads one list of BookingServiceModel from the key "#result-set-1"; the getter returns it
 * as stored, or null if the key is absent.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.home.schedule.model.entities.BookingServiceModel;

import java.util.ArrayList;

public class ResponseGetListAppBookingService {

    @SerializedName("#result-set-1")
    private ArrayList<BookingServiceModel> listBookingService;

    public ArrayList<BookingServiceModel> getListBookingService() {
        return listBookingService;
    }
}
