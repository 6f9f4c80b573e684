/*
 * A PlatformInfo request that adds a bank_type field, set once by the constructor.
 */
package com.dravibex.chungcu.utils.base.selectbank.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestGetBank extends PlatformInfo {
    private int bank_type;

    public RequestGetBank(int bank_type) {
        this.bank_type = bank_type;
    }
}
