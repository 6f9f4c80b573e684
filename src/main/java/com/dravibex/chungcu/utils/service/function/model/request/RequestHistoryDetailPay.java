/*
 * Names a transaction by its string ID and an integer type for a payment-detail lookup.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestHistoryDetailPay extends PlatformInfo {
    private int trans_type;
    private String transaction_id;

    /**
     * The arguments come in the order ID, then type, which is the reverse of the field
     * declarations.
     */
    public RequestHistoryDetailPay(String tranID, int transType) {
        this.transaction_id = tranID;
        this.trans_type = transType;
    }
}
