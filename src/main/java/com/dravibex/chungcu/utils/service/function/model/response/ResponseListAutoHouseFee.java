/*
 * Wraps the automatic house-fee records parsed from the JSON array under "#result-set-1".
 * getHouseFee gives the first record as a shortcut, while getHouseFeeList exposes the whole list.
 * Each HouseFee carries an apartment ID and info, a key code, a mobile number and a pay type.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.BaseResponse;

public class ResponseListAutoHouseFee extends BaseResponse {

    @SerializedName("#result-set-1")
    private java.util.ArrayList<HouseFee> houseFeeList;

    /**
     * Returns null both when the list is absent and when it is empty, so callers must null-check
     * instead of expecting an index error.
     */
    public HouseFee getHouseFee() {
        if (houseFeeList != null && houseFeeList.size() > 0) {
            return houseFeeList.get(0);
        }
        return null;
    }

    public java.util.ArrayList<HouseFee> getHouseFeeList() {
        return houseFeeList;
    }

    public class HouseFee {
        private int ApartId;
        private String ApartInfo;
        private String KeyCode;
        private String Mobile;
        private int PayType;

        public int getApartId() {
            return ApartId;
        }

        public String getApartInfo() {
            return ApartInfo;
        }

        public String getKeyCode() {
            return KeyCode;
        }

        public String getMobile() {
            return Mobile;
        }

        public int getPayType() {
            return PayType;
        }
    }
}
