/*
 * Request body holding the account name to look up; the inherited PlatformInfo supplies the rest.
 */
package com.dravibex.chungcu.payment.home.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestGetAccountInfo extends PlatformInfo {

    private String account_name;

    public RequestGetAccountInfo(String account_name) {
        this.account_name = account_name;
    }

}
