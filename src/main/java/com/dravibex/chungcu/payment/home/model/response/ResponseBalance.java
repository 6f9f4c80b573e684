/*
 * Response model exposing the total and the unavailable balance as longs, with read-only getters.
 */
package com.dravibex.chungcu.payment.home.model.response;

import com.dravibex.chungcu.utils.base.BaseResponse;

public class ResponseBalance extends BaseResponse {

    private long TotalBalance;
    private long UnAvaiBalance;

    /**
     * Returns TotalBalance, even though the getter is named getBalance.
     */
    public long getBalance() {
        return TotalBalance;
    }

    public long getUnAvaiBalance() {
        return UnAvaiBalance;
    }

}
