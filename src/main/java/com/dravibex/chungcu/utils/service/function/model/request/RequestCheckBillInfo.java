/*
 * Holds a product id, a category id and bill info from the constructor, plus an optional
 * otherInfo, in a PlatformInfo request.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestCheckBillInfo extends PlatformInfo {
    private int productId;
    private int cateID;
    private String otherInfo;
    private String billInfo;

    public RequestCheckBillInfo(int productId, int cateID, String billInfo) {
        this.productId = productId;
        this.cateID = cateID;
        this.billInfo = billInfo;
    }

    public String getBillInfo() {
        return billInfo;
    }

    /**
     * The constructor does not take otherInfo, so it stays null until this setter is called.
     */
    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }
}
