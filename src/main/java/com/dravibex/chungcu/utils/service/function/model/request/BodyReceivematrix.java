/*
 * Request body carrying only an account id, set at construction.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

public class BodyReceivematrix {
    private int account_id;

    public BodyReceivematrix(int account_id) {
        this.account_id = account_id;
    }
}
