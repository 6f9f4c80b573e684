/*
 * Request body that adds an account id to the fields of DataRequest.
 */
package com.dravibex.chungcu.home.account.viewmodel;

import com.dravibex.chungcu.utils.service.function.model.request.DataRequest;

public class BodyCheckBeforeUpdateEmail extends DataRequest {
    private int account_id;

    public BodyCheckBeforeUpdateEmail(int account_id) {
        this.account_id = account_id;
    }
}
