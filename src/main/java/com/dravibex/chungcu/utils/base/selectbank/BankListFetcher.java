/*
 * Offers two bank-list requests against the wallet API, each reporting through BankLoadCallback in
 * the same order: showLoading(true), then showLoading(false) followed by callbackBank or error.
 * fetchLinkPayBanks sends the signed-in account name from UserAccountInfo to getAllBankAccounts.
 * fetchBanks sends a fixed RequestGetBank(0) to getSavedTopupBankList. Each method stores its Call
 * in its own field, so both requests can be in flight together without one overwriting the other's
 * handle.
 */
package com.dravibex.chungcu.utils.base.selectbank;

import android.content.Context;

import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.utils.base.BaseModel;
import com.dravibex.chungcu.utils.base.selectbank.model.request.RequestGetBank;
import com.dravibex.chungcu.utils.base.selectbank.model.request.RequestGetBankLinkPay;
import com.dravibex.chungcu.utils.base.selectbank.model.response.ResponseGetBank;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankListFetcher extends BaseModel {
    private Context context;

    public BankListFetcher(Context context) {
        this.context = context;
    }

    public void fetchLinkPayBanks(final BankLoadCallback callback) {
        if (callback != null) {
            callback.showLoading(true);
        }

        // The account name is read when the fetch starts, so it reflects whoever is signed in at
        // that moment.
        RequestGetBankLinkPay params = new RequestGetBankLinkPay(UserAccountInfo.getInstance().getAccountName());
        linkPayCall = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/wallet/api/")
                .getAllBankAccounts(params);
        linkPayCall.enqueue(new Callback<ResponseGetBank>() {
            @Override
            public void onResponse(Call<ResponseGetBank> call, Response<ResponseGetBank> response) {
                ResponseGetBank model = response.body();
                // A missing body produces an error report, not an empty list; a body whose list is
                // null still goes to callbackBank as null.
                if (model == null) {
                    if (callback != null) {
                        callback.showLoading(false);
                        callback.error();
                    }
                    return;
                }
                if (callback != null) {
                    callback.showLoading(false);
                    callback.callbackBank(model.getListBank());
                }
            }

            @Override
            public void onFailure(Call<ResponseGetBank> call, Throwable t) {
                if (callback != null) {
                    callback.showLoading(false);
                    callback.error();
                }
            }
        });
    }

    public void fetchBanks(final BankLoadCallback callback) {
        if (callback != null) {
            callback.showLoading(true);
        }

        // The request argument is the same fixed 0 on every call of this method.
        RequestGetBank params = new RequestGetBank(0);
        call = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/wallet/api/")
                .getSavedTopupBankList(params);
        call.enqueue(new Callback<ResponseGetBank>() {
            @Override
            public void onResponse(Call<ResponseGetBank> call, Response<ResponseGetBank> response) {
                ResponseGetBank model = response.body();
                // This follows the same handling as fetchLinkPayBanks: when the body is missing,
                // loading is switched off and then error() is called.
                if (model == null) {
                    if (callback != null) {
                        callback.showLoading(false);
                        callback.error();
                    }
                    return;
                }
                if (callback != null) {
                    callback.showLoading(false);
                    callback.callbackBank(model.getListBank());
                }
            }

            @Override
            public void onFailure(Call<ResponseGetBank> call, Throwable t) {
                if (callback != null) {
                    callback.showLoading(false);
                    callback.error();
                }
            }
        });
    }

    /**
     * Package-private, unlike linkPayCall, so other classes in this package can reach the Call for
     * the saved top-up request.
     */
    Call<ResponseGetBank> call;
    private Call<ResponseGetBank> linkPayCall;
}
