/*
 * Holds a customer id, a category id and a top count, all set once in the constructor, in a
 * request extending PlatformInfo.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestBillRecent extends PlatformInfo {
    private int customerId;
    private int categoryID;
    private int top;

    public RequestBillRecent(int customerId, int categoryID, int top)
    {
        this.customerId = customerId;
        this.categoryID = categoryID;
        this.top = top;
    }
}
