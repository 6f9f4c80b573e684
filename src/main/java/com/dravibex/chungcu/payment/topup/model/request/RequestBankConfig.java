/*
 * Wraps a single bank code, fixed at construction, in a PlatformInfo subclass.
 */
package com.dravibex.chungcu.payment.topup.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestBankConfig extends PlatformInfo {
    private String bank_code;

    public RequestBankConfig(String bank_code) {
        this.bank_code = bank_code;
    }
}
