/*
 * Fetches the current user's account details from the wallet API and reports progress and results
 * to a listener. loadAccountInfo raises the loading flag, builds a request from the stored account
 * name and enqueues it. When a listener is given, each outcome clears the flag; a non-null body is
 * then handed to the listener and cached in SessionStore. The latest Call is kept so that cancel
 * can stop it when the owner goes away.
 */
package com.dravibex.chungcu.payment.home.loader;

import android.content.Context;

import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.payment.home.model.request.RequestGetAccountInfo;
import com.dravibex.chungcu.payment.home.model.response.ResponseAccountInfo;
import com.dravibex.chungcu.utils.SessionStore;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountInfoLoader {

    private Context context;
    private Call<ResponseAccountInfo> call;

    public AccountInfoLoader(Context context) {
        this.context = context;
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }

    public void loadAccountInfo(final AccountInfoListener listener) {
        if (listener != null) {
            listener.onLoadingChanged(true);
        }

        String userAccount = UserAccountInfo.getInstance().getAccountName();
        RequestGetAccountInfo request = new RequestGetAccountInfo(userAccount);
        // Each load overwrites the stored call, so cancel only stops the most recent request.
        call = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/wallet/api/").getAccountInfo(request);
        call.enqueue(new Callback<ResponseAccountInfo>() {
            @Override
            public void onResponse(Call<ResponseAccountInfo> call, Response<ResponseAccountInfo> response) {
                final ResponseAccountInfo accountInfo = response.body();
                // A null body returns here after ending the loading state.
                if (accountInfo == null) {
                    if (listener != null) {
                        listener.onLoadingChanged(false);
                    }
                    return;
                }

                // With a null listener the result is dropped, and SessionStore is not updated
                // either.
                if (listener != null) {
                    listener.onLoadingChanged(false);
                    // The flag is cleared before the data is delivered, so a listener sees loading
                    // end before the result arrives.
                    listener.onAccountInfoLoaded(accountInfo);

                    SessionStore.getInstance().setAccountInfo(accountInfo);
                }
            }

            @Override
            public void onFailure(Call<ResponseAccountInfo> call, Throwable t) {
                if (listener != null) {
                    listener.onLoadingChanged(false);
                }
            }
        });
    }

    /**
     * onLoadingChanged(true) comes before the request is sent, and onLoadingChanged(false) comes
     * on success, on an empty body and on failure.
     */
    public interface AccountInfoListener {
        void onLoadingChanged(boolean isLoading);

        void onAccountInfoLoaded(ResponseAccountInfo accountInfo);
    }
}
