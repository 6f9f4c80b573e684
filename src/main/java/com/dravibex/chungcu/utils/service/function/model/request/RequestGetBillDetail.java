/*
 * Holds a bill id and, optionally, a bill status in a request extending PlatformInfo.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestGetBillDetail extends PlatformInfo {
    private int billId;
    private int billStatus;

    /**
     * billStatus stays at its default of 0 with this constructor.
     */
    public RequestGetBillDetail(int billId) {
        this.billId = billId;
    }

    public RequestGetBillDetail(int billId, int billStatus) {
        this.billId = billId;
        this.billStatus = billStatus;
    }
}
