/*
 * Loads the full bank list from the wallet API and reports it through a BankLoadCallback.
 * fetchAllBanks calls showLoading(true) and enqueues getBankList on a service built for the wallet
 * base URL. When the call ends, it turns loading off and calls either callbackBank or error. The
 * enqueued Call is kept in a field so that cancel can stop it; a second fetch replaces that field,
 * so only the latest request can be cancelled.
 */
package com.dravibex.chungcu.utils.base.selectbank;

import android.content.Context;

import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.utils.base.BaseModel;
import com.dravibex.chungcu.utils.base.selectbank.model.response.ResponseGetBank;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllBankFetcher extends BaseModel {
    private Context context;

    public AllBankFetcher(Context context) {
        this.context = context;
    }

    public void cancel() {
        // The field stays null until fetchAllBanks runs, so calling cancel before any fetch does
        // nothing.
        if (call != null) {
            call.cancel();
        }
    }

    public void fetchAllBanks(final BankLoadCallback callback) {
        if (callback != null) {
            callback.showLoading(true);
        }

        call = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/wallet/api/")
                .getBankList();
        call.enqueue(new Callback<ResponseGetBank>() {
            @Override
            public void onResponse(Call<ResponseGetBank> call, Response<ResponseGetBank> response) {
                ResponseGetBank model = response.body();
                // Retrofit gives a null body for a non-2xx status, and that case is handled the
                // same way as a network failure.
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


    private Call<ResponseGetBank> call;
}
