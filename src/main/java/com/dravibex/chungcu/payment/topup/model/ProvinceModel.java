/*
 * Holds a location ID and name, and only LocationName is public and can be assigned directly.
 */
package com.dravibex.chungcu.payment.topup.model;

public class ProvinceModel {
    private int LocationID;

    public int getLocationID() {
        return LocationID;
    }

    public String getLocationName() {
        return LocationName;
    }

    public String LocationName;

}
