package com.dravibex.chungcu.payment.topup;

import android.content.Context;

import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.payment.topup.model.request.RequestTopupbybank;
import com.dravibex.chungcu.payment.topup.model.response.ResponseTopupbybank;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.base.BaseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Submits a top-up by bank transfer and reports the loading state and the result.
 */
public class BankTopupPresenter extends BaseModel {
    private Context context;

    private Call<ResponseTopupbybank> call;

    public interface TopupCallback {
        void onTopupResult(ResponseTopupbybank responseTopupbybank);

        void setLoading(boolean b);
    }

    public BankTopupPresenter(Context context) {
        this.context = context;
    }

    public void cancel(){
        if(call != null) {
            call.cancel();
        }
    }

    /**
     * Loading is turned on before the request and turned off on every outcome: empty body, success
     * or failure. onTopupResult fires only when the body is non-null, and a network failure shows
     * the network-error dialog. A null callback is allowed.
     */
    public void submitTopup(RequestTopupbybank request, final TopupCallback callback) {
        if(callback != null) {
            callback.setLoading(true);
        }

        ChungCuApplication application = ChungCuApplication.from(context);

        call = application.createApiService("https://api.wallet.example/pay/api/").topupByBank(request);
        call.enqueue(new Callback<ResponseTopupbybank>() {
            @Override
            public void onResponse(Call<ResponseTopupbybank> call, Response<ResponseTopupbybank> response) {
                ResponseTopupbybank responseTopupbybank = response.body();

                if(responseTopupbybank == null) {
                    if(callback != null) {
                        callback.setLoading(false);
                    }
                    return;
                }

                if(callback != null) {
                    // Loading is cleared before the result is delivered, so the result handler
                    // starts from an idle state.
                    callback.setLoading(false);
                    callback.onTopupResult(responseTopupbybank);
                }
            }

            @Override
            public void onFailure(Call<ResponseTopupbybank> call, Throwable t) {
                if(callback != null) {
                    callback.setLoading(false);
                }
                // A cancelled call is the screen leaving, and shows nothing.
                if (!call.isCanceled()) {
                    DialogUtils.showNetworkErrorDialog(context);
                }
            }

        });

    }
}
