/*
 * Holds a bill id, a bill pay id and a bill status, all set once in the constructor, in a request
 * extending PlatformInfo.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestGetListServicePayment extends PlatformInfo {
    private int billId;
    private int billPayId;
    private int billStatus;

    public RequestGetListServicePayment(int billId, int billPayId, int billStatus) {
        this.billId = billId;
        this.billPayId = billPayId;
        this.billStatus = billStatus;
    }
}
