/*
 * Extends DataRequest with an account id and a list of AccountSecureNotifyModel entries, both set
 * by the constructor.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.home.account.viewmodel.AccountSecureNotifyModel;

import java.util.ArrayList;

public class BodySetupNotify extends DataRequest {
    private int account_id;
    private ArrayList<AccountSecureNotifyModel> list_secure;

    public BodySetupNotify(int account_id, ArrayList<AccountSecureNotifyModel> list_secure) {
        this.account_id = account_id;
        // Keeps the caller's list reference, not a copy.
        this.list_secure = list_secure;
    }
}
