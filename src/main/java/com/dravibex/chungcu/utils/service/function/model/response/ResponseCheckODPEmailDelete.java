/*
 * Serializable holder of a description and a response code with getters only. It extends no base
 * class, so these two values are all it carries.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

import java.io.Serializable;

public class ResponseCheckODPEmailDelete implements Serializable {
    private String Description;
    private int ResponseCode;

    public String getDescription() {
        return Description;
    }

    public int getResponseCode() {
        return ResponseCode;
    }

}
