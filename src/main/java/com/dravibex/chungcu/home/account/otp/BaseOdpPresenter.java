/*
 * Base class for presenters that register email delivery for one-time codes. Subclasses supply the
 * activity and the view, which is returned by getPresenter. registerOdpEmail reads the account ID
 * from Pref, shows loading, and posts the request. It then passes any body to the view with status
 * 1 and shows a snackbar styled by the response code.
 */
package com.dravibex.chungcu.home.account.otp;

import androidx.appcompat.app.AppCompatActivity;

import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.service.function.model.request.BodyRegisterOdpEmail;
import com.dravibex.chungcu.utils.service.function.model.response.BaseDataResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseOdpPresenter {

    /**
     * Public so that subclasses or screens can cancel the request.
     */
    public Call<BaseDataResponse> registerCall;

    public abstract AppCompatActivity getActivity();

    protected abstract OdpView getPresenter();

    public void registerOdpEmail() {
        // The account ID comes from the stored Pref object rather than the UserAccountInfo
        // singleton, and it is read before the view check.
        int accountID = Pref.getObject("KEY_USER_ACCOUNT_INFO",UserAccountInfo.class).getAccountID();

        if (getPresenter() == null) { return; }
        getPresenter().showLoading(true);
        BodyRegisterOdpEmail body = new BodyRegisterOdpEmail(accountID);
        registerCall = ChungCuApplication.from(getActivity())
                .createApiService("https://mobile.wallet.example/wallet/api/").registerOdpEmail(body);
        registerCall.enqueue(new Callback<BaseDataResponse>() {
            @Override
            public void onResponse(Call<BaseDataResponse> call, Response<BaseDataResponse> response) {
                // On HTTP 401 a session-expired dialog is shown and loading is left as it was.
                if (response.raw() != null &&  response.raw().code() == 401) {
                    AppUtils.showNotificationDialog(getActivity(),getActivity().getString(R.string.phien_lam_viec_cua_ban_da_het));
                    return;
                }
                if (getPresenter() == null) { return; }
                getPresenter().showLoading(false);
                BaseDataResponse body = response.body();
                if (body == null) { return; }
                // This method always passes status 1.
                getPresenter().showRegisterResult(body, 1);
                AppUtils.showSnackbarByCode(getActivity(), body.getDescription(), body.getResponseCode());
            }

            @Override
            public void onFailure(Call<BaseDataResponse> call, Throwable t) {
                if (getActivity() == null) { return; }
                getPresenter().showLoading(false);}
        });
    }

    public interface OdpView {

        void showRegisterResult(BaseDataResponse response, int status);

        void showLoading(boolean loading);

    }
}
