/*
 * An app version response: Gson fills a list of Version rows from the key "#result-set-1", and
 * getVersion picks the first row. Each Version carries the Android and iOS version numbers and
 * their force-update flags, read by field name.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import com.google.gson.annotations.SerializedName;
import com.dravibex.chungcu.utils.base.BaseResponse;

import java.util.ArrayList;

/*
    API lấy thông tin phiên bản của app
 */

public class ResponseGetVersion extends BaseResponse {

    @SerializedName("#result-set-1")
    private ArrayList<Version> verions;


    public ArrayList<Version> getVerions() {
        return verions;
    }

    public Version getVersion() {
        // An empty list and a missing list both yield null; for a list of two rows, row 0 is
        // returned and row 1 is ignored.
        if (verions == null || verions.size() <= 0) return null;
        return verions.get(0);
    }

    public class Version {
        private int VerAndroid;
        private int VeriOs;
        private boolean ForceUpdateAndroid;
        private boolean ForceUpdateiOs;

        public int getVerAndroid() {
            return VerAndroid;
        }

        public int getVeriOs() {
            return VeriOs;
        }

        public boolean isForceUpdateAndroid() {
            return ForceUpdateAndroid;
        }

        public boolean isForceUpdateiOs() {
            return ForceUpdateiOs;
        }
    }
}
