/*
 * Shared base for the reset-password view models. resetPassword posts a RequestResetPass through
 * the app's API service, drives the loading flag and hands a non-null response body to the
 * caller's callback. Subclasses supply the Context through getContext. They must call onDestroy
 * when their view goes away so that the in-flight call is cancelled.
 */
package com.dravibex.chungcu.account.forgetpass;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.account.forgetpass.model.request.RequestResetPass;
import com.dravibex.chungcu.account.forgetpass.model.response.ResponseResetPass;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ResetPassPresenter extends BaseViewModel {

    protected abstract Context getContext();

    /**
     * Observed by the layouts to show progress; it is set to true when the request is sent and to
     * false on every response or failure.
     */
    public ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Holds only the latest call; a second resetPassword before the first one finishes replaces
     * it, so onDestroy cancels just the newer call.
     */
    private Call<ResponseResetPass> call;

    public void resetPassword(RequestResetPass requestResetPass, ResetPassCallback callback) {
        loading.set(true);
        call = ChungCuApplication.from(getContext()).getApiService("https://mobile.payment.example/api/").resetPassword(requestResetPass);
        call.enqueue(new Callback<ResponseResetPass>() {
            @Override
            public void onResponse(Call<ResponseResetPass> call, Response<ResponseResetPass> response) {
                loading.set(false);
                ResponseResetPass object = response.body();
                // A response with no body, such as an HTTP error, only clears loading; the
                // callback is not invoked.
                if (object != null) {
                    if (callback != null) callback.onResult(object);
                }
            }

            @Override
            public void onFailure(Call<ResponseResetPass> call, Throwable t) {
                loading.set(false);
                // A call cancelled by onDestroy ends here silently instead of showing the network
                // error dialog.
                if (call.isCanceled()) return;
                if (getContext() != null) DialogUtils.showNetworkErrorDialog(getContext());
            }
        });
    }

    @Override
    public void onDestroy() {
        if (call != null) call.cancel();
    }

    public interface ResetPassCallback {
        void onResult(ResponseResetPass responseResetPass);
    }
}
