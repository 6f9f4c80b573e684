/*
 * Gson fills a paged repair list here: "#result-set-1" fills the RepairModel list, and
 * "@_TotalRow" fills a count.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.home.schedule.model.entities.RepairModel;

import java.util.ArrayList;

public class ResponseGetListFixRequest {

    @SerializedName("#result-set-1")
    private ArrayList<RepairModel> listRepairModel;
    /**
     * This count is separate from the list's size, and it stays 0 if the key is missing.
     */
    @SerializedName("@_TotalRow")
    private int totalRow;

    public ArrayList<RepairModel> getListRepairModel() {
        return listRepairModel;
    }

    public int getTotalRow() {
        return totalRow;
    }
}
