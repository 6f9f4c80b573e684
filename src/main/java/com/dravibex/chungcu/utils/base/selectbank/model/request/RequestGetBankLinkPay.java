/*
 * A PlatformInfo request that adds account_name, fixed at construction, with no getter or setter.
 */
package com.dravibex.chungcu.utils.base.selectbank.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestGetBankLinkPay extends PlatformInfo {
    private String account_name;

    public RequestGetBankLinkPay(String account_name) {
        this.account_name = account_name;
    }
}
