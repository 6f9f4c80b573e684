/*
 * Request body carrying the numeric account id whose balance is requested, on top of PlatformInfo.
 */
package com.dravibex.chungcu.payment.home.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestGetBalance extends PlatformInfo {

    private int account_id;

    public RequestGetBalance(int account_id) {
        this.account_id = account_id;
    }

}
