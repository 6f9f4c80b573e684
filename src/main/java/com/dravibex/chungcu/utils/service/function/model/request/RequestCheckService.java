/*
 * Holds an account_id and a secure_type_id, both set once in the constructor, in a request
 * extending PlatformInfo.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestCheckService extends PlatformInfo {
    private int account_id;
    private int secure_type_id;

    public RequestCheckService(int account_id, int secure_type_id) {
        this.account_id = account_id;
        this.secure_type_id = secure_type_id;
    }

}
