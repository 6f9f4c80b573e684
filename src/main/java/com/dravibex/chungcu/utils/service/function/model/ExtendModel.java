/*
 * Parses a pipe-separated string into up to three parts and reads the two amounts as long values,
 * with 0 as the fallback.
 */
package com.dravibex.chungcu.utils.service.function.model;

import android.text.TextUtils;

public class ExtendModel {
    /**
     * split takes a regex, so the pipe must be escaped. With three parts, "X|120000|2000" gives
     * extend "X", total 120000 and fee 2000. With two parts, "120000|2000" leaves extend null. Any
     * other count leaves all three null.
     */
    public ExtendModel(String extend) {
        if (!TextUtils.isEmpty(extend)) {
            String[] listString = extend.split("\\|");
            if (listString != null && listString.length >= 2) {
                if (listString.length == 3) {
                    this.extend = listString[0];
                    this.totalAmountViaApp = listString[1];
                    this.commissionAmount = listString[2];
                } else if (listString.length == 2) {
                    this.totalAmountViaApp = listString[0];
                    this.commissionAmount = listString[1];
                }
            }
        }
    }

    public String getExtend() {
        return extend;
    }

    /**
     * A null or non-numeric value makes parseLong throw NumberFormatException, which is caught, so
     * 0 is returned.
     */
    public long getTotalAmountViaApp() {
        long totalAmount = 0;
        try {
            totalAmount = Long.parseLong(totalAmountViaApp);
        } catch (NumberFormatException e) {
        }
        return totalAmount;
    }

    /**
     * Parses commissionAmount in the same way, giving 0 when it is null or not a number.
     */
    public long getFeePaymentByApp() {
        long feePayment = 0;
        try {
            feePayment = Long.parseLong(commissionAmount);
        } catch (NumberFormatException e) {
        }
        return feePayment;
    }

    private String extend;
    private String totalAmountViaApp;
    private String commissionAmount;
}
