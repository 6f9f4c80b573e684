/*
 * Wraps one account_id int, set once in the constructor, in a request extending PlatformInfo.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestCheckOTPService extends PlatformInfo {
    private int account_id;

    public RequestCheckOTPService(int account_id) {
        this.account_id = account_id;
    }

}
