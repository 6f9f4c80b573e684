/*
 * Captures three bill-related integers at construction; nothing here can change them or read them
 * back.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestGetServicePaymentDetail extends PlatformInfo {
    private int billId, billPayId, billStatus;

    /**
     * The parameter names differ from the fields: id goes to billId, pay_id to billPayId and type
     * to billStatus.
     */
    public RequestGetServicePaymentDetail(int id, int pay_id, int type) {
        super();
        this.billId = id;
        this.billPayId = pay_id;
        this.billStatus = type;
    }
}
