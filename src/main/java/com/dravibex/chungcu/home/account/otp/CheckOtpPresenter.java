/*
 * Sends a check request built from the stored account ID and an int type, and passes the reply to
 * a caller-supplied callback. It sets the callback's loading state on before the request and off
 * after the reply. The presenter keeps only its context and the latest call, which cancel() stops.
 */
package com.dravibex.chungcu.home.account.otp;

import android.app.Activity;
import android.content.Context;

import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.service.function.model.request.RequestCheckService;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCheckOTPService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckOtpPresenter {

    /**
     * Cast to Activity for the session-expired dialog, so it must be an Activity.
     */
    private Context context;
    private Call<ResponseCheckOTPService> checkCall;

    public CheckOtpPresenter(Context context) {
        this.context = context;
    }

    /**
     * Retrofit then calls onFailure, which clears loading through the callback.
     */
    public void cancel() {
        if(checkCall != null)
            checkCall.cancel();
    }

    /**
     * callback may be null; the request is still sent, but its result is dropped. With no stored
     * account, the method clears loading and returns without sending anything.
     */
    public void checkOtp(int type, final CheckOtpCallback callback) {
        if(callback != null)
            callback.setLoading(true);

        UserAccountInfo userInfo = Pref.getObject("KEY_USER_ACCOUNT_INFO", UserAccountInfo.class);
        if(userInfo == null) {
            if(callback != null)
                callback.setLoading(false);
            return;
        }

        RequestCheckService body = new RequestCheckService(userInfo.getAccountID(), type);

        // Only the most recent call is kept. A second checkOtp() replaces it, and cancel() reaches
        // only that one.
        checkCall = ChungCuApplication.from(context).createApiService("https://api.example/service/api/").checkExistSecure(body);
        checkCall.enqueue(new Callback<ResponseCheckOTPService>() {
            @Override
            public void onResponse(Call<ResponseCheckOTPService> call, Response<ResponseCheckOTPService> response) {
                // A 401 shows the session-expired dialog and returns without clearing the
                // callback's loading state.
                if(response.raw() != null && response.raw().code() == 401) {
                    AppUtils.showNotificationDialog((Activity) context, context.getString(R.string.phien_lam_viec_cua_ban_da_het));
                    return;
                }

                if(callback != null) {
                    callback.setLoading(false);
                    ResponseCheckOTPService resCheck = response.body();
                    // An empty body clears loading but never calls onSuccess.
                    if(resCheck == null)
                        return;

                    callback.onSuccess(resCheck);
                }
            }

            @Override
            public void onFailure(Call<ResponseCheckOTPService> call, Throwable t) {
                if(callback != null)
                    callback.setLoading(false);
            }
        });
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface CheckOtpCallback {
        void setLoading(boolean isLoading);

        void onSuccess(ResponseCheckOTPService response);
    }
}
