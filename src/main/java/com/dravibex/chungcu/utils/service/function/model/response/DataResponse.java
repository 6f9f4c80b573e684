/*
 * Base response with public Desc, Description and ResponseCode fields, each also reachable through
 * a getter and a setter. Several response classes in this package extend it and add their payload.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import java.io.Serializable;

public class DataResponse implements Serializable {
    public String Desc;
    /**
     * Starts as an empty string rather than null, unlike Desc, though setDescription(null) can
     * still make it null.
     */
    public String Description = "";
    public int ResponseCode;

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getResponseCode() {
        return ResponseCode;
    }

    public void setResponseCode(int responseCode) {
        ResponseCode = responseCode;
    }


}
