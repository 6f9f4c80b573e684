/*
 * Carries a bill ID, a payment status and a description for a payment status update, on top of the
 * fields inherited from PlatformInfo.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestUpdateAppBillPaymentStatus extends PlatformInfo {
    private int billID;
    private int paymentStatus;
    private String desc = "Thanh toán phí quản lý qua ngân hàng ";

    public RequestUpdateAppBillPaymentStatus(int billID, int paymentStatus, String note) {
        this.billID = billID;
        this.paymentStatus = paymentStatus;
        // The note is appended to the fixed prefix, so a null note leaves the prefix followed by
        // the text null.
        this.desc += note;
    }
}
