/*
 * Holds a customer id, a recurring bill payment id and a type in package-private fields, without
 * extending PlatformInfo.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

public class RequestGetListRecurringBill {
    int customerId;
    int recurringBillPaymentID;
    int type;

    public RequestGetListRecurringBill(int customerId, int recurringBillPaymentID, int type) {
        this.customerId = customerId;
        this.recurringBillPaymentID = recurringBillPaymentID;
        this.type = type;
    }
}
