/*
 * Gson fills a paged schedule list here: the key "#result-set-1" fills the ScheduleModel list, and
 * "@_TotalRow" fills a separate count.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.home.schedule.model.entities.ScheduleModel;

import java.util.ArrayList;

public class ResponseGetListAppBooking {

    @SerializedName("#result-set-1")
    private ArrayList<ScheduleModel> listScheduleModel;
    /**
     * This is read separately from the list, so it can differ from the list's size, and it stays 0
     * if the key is absent.
     */
    @SerializedName("@_TotalRow")
    private int totalRow;

    public ArrayList<ScheduleModel> getListScheduleModel() {
        return listScheduleModel;
    }

    public int getTotalRow() {
        return totalRow;
    }
}
