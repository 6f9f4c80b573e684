/*
 * Requests the current user's wallet balance by account ID. On a non-null body it notifies the
 * listener and then copies the available and unavailable amounts into UserAccountInfo. No loading
 * state is reported, and failures and empty bodies end without any callback. The latest Call is
 * kept so that cancel can abort it.
 */
package com.dravibex.chungcu.payment.home.loader;

import android.content.Context;

import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.payment.home.model.request.RequestGetBalance;
import com.dravibex.chungcu.payment.home.model.response.ResponseBalance;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BalanceLoader {

    private Context context;
    private Call<ResponseBalance> call;

    public BalanceLoader(Context context) {
        this.context = context;
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }

    public void loadBalance(final BalanceListener listener) {
        int accountID = UserAccountInfo.getInstance().getAccountID();
        RequestGetBalance request = new RequestGetBalance(accountID);
        // Each load replaces the stored call, so only the newest request can be cancelled.
        call = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/wallet/api/").getBalance(request);
        call.enqueue(new Callback<ResponseBalance>() {
            @Override
            public void onResponse(Call<ResponseBalance> call, Response<ResponseBalance> response) {
                final ResponseBalance balance = response.body();
                // An empty body leaves the listener unnotified and the previously stored balances
                // unchanged.
                if (balance == null) {
                    return;
                }

                if (listener != null) {
                    listener.onBalanceLoaded(balance);
                }

                // The stored balances are updated even when no listener was passed, after any
                // listener has already been told.
                UserAccountInfo.getInstance().setBalance(balance.getBalance());
                UserAccountInfo.getInstance().setUnbalance(balance.getUnAvaiBalance());
            }

            @Override
            public void onFailure(Call<ResponseBalance> call, Throwable t) {

            }
        });
    }

    public interface BalanceListener {
        void onBalanceLoaded(ResponseBalance balance);
    }
}
