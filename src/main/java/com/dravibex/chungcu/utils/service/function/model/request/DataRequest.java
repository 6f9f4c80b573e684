/*
 * Base request fields: os always starts as "android", and transDate stays null until setTransDate
 * is called.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

public class DataRequest {
    public String os = "android";
    public String transDate;

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }
}
