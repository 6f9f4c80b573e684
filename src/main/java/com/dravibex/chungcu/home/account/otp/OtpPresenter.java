/*
 * Shared base for OTP screens. Subclasses supply the activity, a result view and a list view, and
 * this class sends register, update, matrix, resend and list requests for the stored account. Each
 * request turns loading on, keeps its call in one of four public fields so cancelRequests() can
 * stop it, then reports the reply. requestMatrix() and resendOdp() both write matrixCall, so only
 * the later of the two can be cancelled.
 */
package com.dravibex.chungcu.home.account.otp;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.service.function.model.request.BodyReceivematrix;
import com.dravibex.chungcu.utils.service.function.model.request.BodyRegisterOTPMatrix;
import com.dravibex.chungcu.utils.service.function.model.request.BodyUpdateOTP;
import com.dravibex.chungcu.utils.service.function.model.request.RequestCheckOTPService;
import com.dravibex.chungcu.utils.service.function.model.request.RequestResendODP;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseListOTPService;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseOTPInfo;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseResendODP;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class OtpPresenter {

    public Call<ResponseOTPInfo> registerCall;

    public Call<ResponseOTPInfo> updateCall;

    public Call<ResponseResendODP> matrixCall;

    public Call<ResponseListOTPService> checkOtpCall;


    /**
     * Cancelling makes Retrofit call onFailure, which clears loading only while getActivity() is
     * non-null.
     */
    public void cancelRequests() {
        if(updateCall != null)
            updateCall.cancel();
        if(registerCall != null)
            registerCall.cancel();
        if(matrixCall != null)
            matrixCall.cancel();
        if(checkOtpCall != null)
            checkOtpCall.cancel();
    }

    /**
     * Sends the stored account ID and shows the reply's description through showSnackbarByCode,
     * using the reply's code.
     */
    public void requestMatrix(final int type) {
        getView().setLoading(true);

        int accountID = Pref.getObject("KEY_USER_ACCOUNT_INFO", UserAccountInfo.class).getAccountID();
        BodyReceivematrix body = new BodyReceivematrix(accountID);

        matrixCall = ChungCuApplication.from(getActivity()).createApiService("https://api.example/service/api/").receiveMatrix(body);
        matrixCall.enqueue(new Callback<ResponseResendODP>() {
            @Override
            public void onResponse(Call<ResponseResendODP> call, Response<ResponseResendODP> response) {
                // All requests here handle 401 the same way: they show the dialog, then return
                // before loading is cleared or the body is read.
                if(response.raw() != null && response.raw().code() == 401) {
                    AppUtils.showNotificationDialog(getActivity(), getActivity().getString(R.string.phien_lam_viec_cua_ban_da_het));
                    return;
                }

                ResponseResendODP responseInfo = response.body();
                // Loading is cleared before the null-body check, so an empty reply still stops the
                // indicator.
                getView().setLoading(false);
                if(responseInfo == null) {
                    return;
                }
                AppUtils.showSnackbarByCode(getActivity(), responseInfo.getDescription(), responseInfo.getResponseCode());

                if(type == 1 && responseInfo.getExtend() != null) {
                    responseInfo.getExtend().isEmpty();
                }
            }

            @Override
            public void onFailure(Call<ResponseResendODP> call, Throwable t) {
                if(getActivity() == null)
                    return;
                getView().setLoading(false);
            }
        });
    }

    /**
     * Sends the account name from UserAccountInfo.getInstance() with the fixed type 102, then
     * writes a label into tv based on the reply.
     */
    public void resendOdp(final TextView tv, int type) {
        getView().setLoading(true);

        Pref.getObject("KEY_USER_ACCOUNT_INFO", UserAccountInfo.class).getAccountName();
        RequestResendODP body = new RequestResendODP(UserAccountInfo.getInstance().getAccountName(), 102);

        matrixCall = ChungCuApplication.from(getActivity()).createApiService("https://api.example/service/api/").resendOdp(body);
        matrixCall.enqueue(new Callback<ResponseResendODP>() {
            @Override
            public void onResponse(Call<ResponseResendODP> call, Response<ResponseResendODP> response) {
                if(response.raw() != null && response.raw().code() == 401) {
                    AppUtils.showNotificationDialog(getActivity(), getActivity().getString(R.string.phien_lam_viec_cua_ban_da_het));
                    return;
                }

                if(getView() == null)
                    return;

                getView().setLoading(false);

                ResponseResendODP response2 = response.body();
                if(response2 == null) {
                    return;
                }

                AppUtils.showSnackbarByCode(getActivity(), response2.getDescription(), response2.getResponseCode());
                String extend = response2.getExtend();
                if (!TextUtils.isEmpty(extend)) {

                    String[] strings = extend.split("\\|");
                    // Cases: "X" with no pipe, or three parts such as "a|b|c", puts the whole
                    // extend before the fixed suffix. "4|X" gives X plus the suffix. "1|X" or an
                    // empty extend gives the suffix alone.
                    if (strings == null || strings.length != 2) {
                        tv.setText(extend + " | \u0110\u1ed5i m\u00e3");
                        return;
                    }
                    String prefix = strings[0];
                    // Uses contains, not equals, so a prefix such as "14" also takes this branch.
                    if (prefix.contains("4")) {
                        tv.setText(strings[1] + " | \u0110\u1ed5i m\u00e3");
                    } else {
                        tv.setText("\u0110\u1ed5i m\u00e3");
                    }
                } else {
                    tv.setText("\u0110\u1ed5i m\u00e3");
                }
            }

            @Override
            public void onFailure(Call<ResponseResendODP> call, Throwable t) {
                if(getActivity() == null)
                    return;
                getView().setLoading(false);
            }
        });
    }

    /**
     * otpType, type, status and otp go straight into the body; type also chooses the snackbar text
     * below.
     */
    public void updateOtp(String otp, int status, int type, int otpType) {
        int accountID = Pref.getObject("KEY_USER_ACCOUNT_INFO", UserAccountInfo.class).getAccountID();

        getView().setLoading(true);

        BodyUpdateOTP bodyUpdateOTP = new BodyUpdateOTP(accountID, otpType, type, status, otp);
        updateCall = ChungCuApplication.from(getActivity()).createApiService("https://api.example/service/api/").updateOtp(bodyUpdateOTP);

        updateCall.enqueue(new Callback<ResponseOTPInfo>() {
            @Override
            public void onResponse(Call<ResponseOTPInfo> call, Response<ResponseOTPInfo> response) {
                if(response.raw() != null && response.raw().code() == 401) {
                    AppUtils.showNotificationDialog(getActivity(), getActivity().getString(R.string.phien_lam_viec_cua_ban_da_het));
                    return;
                }

                ResponseOTPInfo responseInfo = response.body();
                if(responseInfo == null) {
                    getView().setLoading(false);
                    return;
                }

                // Cases: code 0 with type 0 shows the fixed message; code 5 with type 1 shows the
                // description; -8004 shows no snackbar. The view gets the result whenever the body
                // is non-empty.
                if(responseInfo.getResponseCode() >= 0 && type == 0) {
                    AppUtils.showSnackbarByCode(getActivity(), "Hu\u1ef7 b\u1ea3o m\u1eadt th\u00e0nh c\u00f4ng", responseInfo.getResponseCode());
                } else if (responseInfo.getResponseCode() != -8004) {
                    AppUtils.showSnackbarByCode(getActivity(), responseInfo.getDescription(), responseInfo.getResponseCode());
                }

                // Result kind 2 marks an update; registerOtp() reports kind 1.
                getView().onOtpResult(responseInfo, 2);
                getView().setLoading(false);
            }

            @Override
            public void onFailure(Call<ResponseOTPInfo> call, Throwable t) {
                if(getActivity() == null)
                    return;
                getView().setLoading(false);
            }
        });
    }

    /**
     * Sends the account ID, matrix ID and entered code. Unlike updateOtp(), it shows no snackbar;
     * the view simply receives the body as kind 1.
     */
    public void registerOtp(String otp, String matrixId) {
        int accountID = Pref.getObject("KEY_USER_ACCOUNT_INFO", UserAccountInfo.class).getAccountID();

        getView().setLoading(true);

        BodyRegisterOTPMatrix body = new BodyRegisterOTPMatrix(accountID, matrixId, otp);
        registerCall = ChungCuApplication.from(getActivity()).createApiService("https://api.example/service/api/").registerOtpMatrix(body);
        registerCall.enqueue(new Callback<ResponseOTPInfo>() {
            @Override
            public void onResponse(Call<ResponseOTPInfo> call, Response<ResponseOTPInfo> response) {
                if(response.raw() != null && response.raw().code() == 401) {
                    AppUtils.showNotificationDialog(getActivity(), getActivity().getString(R.string.phien_lam_viec_cua_ban_da_het));
                    return;
                }

                ResponseOTPInfo responseInfo = response.body();
                if(responseInfo == null) {
                    getView().setLoading(false);
                    return;
                }
                getView().onOtpResult(responseInfo, 1);
                getView().setLoading(false);
            }

            @Override
            public void onFailure(Call<ResponseOTPInfo> call, Throwable t) {
                if(getActivity() == null)
                    return;
                getView().setLoading(false);
            }
        });
    }

    /**
     * The callbacks use getActivity() for dialogs and snackbars. getView() must return a view
     * while register, update or matrix requests run, because their callbacks call it without
     * checking.
     */
    public abstract AppCompatActivity getActivity();

    public abstract OtpCallback getView();

    public abstract OtpListView getListView();

    /**
     * Drives OtpListView rather than OtpCallback, and does nothing when no list view is present.
     */
    public void checkOtp() {
        if(getListView() == null)
            return;

        getListView().setLoading(true);
        int accountID = Pref.getObject("KEY_USER_ACCOUNT_INFO", UserAccountInfo.class).getAccountID();
        RequestCheckOTPService body = new RequestCheckOTPService(accountID);

        // After loading is cleared, the reply goes to onListResult with kind 0. The list view is
        // fetched again in the callback, so it must still be non-null then.
        checkOtpCall = ChungCuApplication.from(getActivity()).createApiService("https://api.example/service/api/").listOtpService(body);
        checkOtpCall.enqueue(new Callback<ResponseListOTPService>() {
            @Override
            public void onResponse(Call<ResponseListOTPService> call, Response<ResponseListOTPService> response) {
                if(response.raw() != null && response.raw().code() == 401) {
                    AppUtils.showNotificationDialog(getActivity(), getActivity().getString(R.string.phien_lam_viec_cua_ban_da_het));
                    return;
                }

                ResponseListOTPService res = response.body();
                getListView().setLoading(false);

                if(res == null)
                    return;

                getListView().onListResult(res, 0);
            }

            @Override
            public void onFailure(Call<ResponseListOTPService> call, Throwable t) {
                if(getActivity() == null)
                    return;
                getListView().setLoading(false);
            }
        });
    }

    /**
     * The int in onOtpResult tells which request produced the result: 1 from registerOtp(), 2 from
     * updateOtp().
     */
    public interface OtpCallback {
        void onOtpResult(ResponseOTPInfo result, final int type);

        void setLoading(boolean isLoading);
    }

    /**
     * Receives the list reply from checkOtp(), always with kind 0.
     */
    public interface OtpListView {
        void onListResult(ResponseListOTPService response, int type);

        void setLoading(boolean isLoading);
    }
}
