/*
 * Reports a payment status for an order, linking the app's order ID with order365Id; all three
 * values are fixed at construction.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestUpdate365Order extends PlatformInfo {
    private int order365Id, orderAppId, paymentStatus;

    /**
     * The first two arguments come in the opposite order to the field declarations: orderAppId
     * comes first, then order365Id.
     */
    public RequestUpdate365Order(int orderAppId, int order365Id, int paymentStatus) {
        super();
        this.orderAppId = orderAppId;
        this.order365Id = order365Id;
        this.paymentStatus = paymentStatus;
    }
}
