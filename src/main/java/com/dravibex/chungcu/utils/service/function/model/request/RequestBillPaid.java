/*
 * Request body naming one paid bill by id, along with the fields inherited from PlatformInfo.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestBillPaid extends PlatformInfo {
    private int billId;

    public RequestBillPaid(int billId) {
        this.billId = billId;
    }
}
