/*
 * Request body on DataRequest with an account id and a type flag; the one-argument constructor
 * leaves the flag false, while the two-argument one sets it.
 */
package com.dravibex.chungcu.home.account.viewmodel;

import com.dravibex.chungcu.utils.service.function.model.request.DataRequest;

public class BodyGetListBalance extends DataRequest {
    private int account_id;

    private boolean type = false;

    public BodyGetListBalance(int account_id) {
        this.account_id = account_id;
    }

    public BodyGetListBalance(int account_id, boolean type) {
        this.account_id = account_id;
        this.type = type;
    }
}
