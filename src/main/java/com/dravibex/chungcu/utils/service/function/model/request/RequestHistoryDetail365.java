/*
 * Identifies one order and the paying account name for a detail lookup. The order ID is the only
 * value a getter reads back.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestHistoryDetail365 extends PlatformInfo {
    private int orderID;
    private String payAccountName;

    public RequestHistoryDetail365(int orderID, String payAccountName) {
        this.orderID = orderID;
        this.payAccountName = payAccountName;
    }

    public int getOrderID() {
        return orderID;
    }
}
