/*
 * Holds a category type, a parent category id and a customer id, all set once in the constructor,
 * in a request extending PlatformInfo.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestGetListCategories extends PlatformInfo {
    private int categoryType;
    private int parentCategoryID;
    private int customerID;

    public RequestGetListCategories(int categoryType, int parentCategoryID, int customerID) {
        this.categoryType = categoryType;
        this.parentCategoryID = parentCategoryID;
        this.customerID = customerID;
    }

}
