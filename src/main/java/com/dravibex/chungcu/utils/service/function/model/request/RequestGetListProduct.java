/*
 * Holds a category id, a customer id and a customer type, all set in the constructor, in a request
 * extending PlatformInfo.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestGetListProduct extends PlatformInfo {
    private int categoryID;
    private int customerID;
    /**
     * The single constructor always overwrites this initial 0.
     */
    private int customerType = 0;

    public RequestGetListProduct(int categoryID, int customerID, int customerType) {
        this.categoryID = categoryID;
        this.customerID = customerID;
        this.customerType = customerType;
    }
}
