/*
 * Wraps one account name, given at construction and read back through getAccount_name, in a
 * request extending PlatformInfo.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestCheckAccountExits  extends PlatformInfo {
    String account_name;

    public RequestCheckAccountExits(String account_name){
        this.account_name=account_name;
    }

    public String getAccount_name() {
        return account_name;
    }

}
