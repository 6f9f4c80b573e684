/*
 * Holds a product ID, a customer ID and an amount for a sale-policy lookup; all three are fixed at
 * construction because there are no setters.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestGetSalePolicy extends PlatformInfo {
    private int productID, customerID;
    /**
     * The amount is a long, unlike the int IDs, so it can exceed Integer.MAX_VALUE.
     */
    private long amount;

    public RequestGetSalePolicy(int productID, int customerID, long amount) {
        super();
        this.productID = productID;
        this.customerID = customerID;
        this.amount = amount;
    }
}
