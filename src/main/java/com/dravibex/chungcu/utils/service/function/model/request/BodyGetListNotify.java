/*
 * Request body asking for an account's notification list, plus the os and transDate fields of
 * DataRequest.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

public class BodyGetListNotify extends DataRequest {
    private int account_id;

    public BodyGetListNotify(int account_id) {
        this.account_id = account_id;
    }
}
