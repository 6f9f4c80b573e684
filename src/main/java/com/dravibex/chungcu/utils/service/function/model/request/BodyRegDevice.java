/*
 * Request body with an account id and a status int, plus the os and transDate fields of
 * DataRequest.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

public class BodyRegDevice extends DataRequest {
    private int account_id;
    private int status;

    public BodyRegDevice(int account_id, int status) {
        this.account_id = account_id;
        this.status = status;
    }
}
