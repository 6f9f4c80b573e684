/*
 * Read-only pair of a numeric business type and its name, each returned unchanged by its getter.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

public class BusinessType {
    private int BusinessType;
    private String BusinessTypeName;

    public int getBusinessType() {
        return BusinessType;
    }

    public String getBusinessTypeName() {
        return BusinessTypeName;
    }
}
