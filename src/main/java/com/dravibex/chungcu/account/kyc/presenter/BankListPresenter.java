/*
 * Fetches the signed-in account's KYC-linked banks with Retrofit and hands them to a BankListView.
 * attach must come before loadBanks, which uses the view for the loading state and for the Context
 * the API service is built from. release cancels the call in flight and drops the view. A reply
 * with no body shows a connection error, and banks of type 3 are removed before the list is shown.
 */
package com.dravibex.chungcu.account.kyc.presenter;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.kyc.model.BodyKYCBanks;
import com.dravibex.chungcu.account.kyc.model.ResponseKYCBanks;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.utils.SnackbarUtils;

import java.util.ArrayList;
import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankListPresenter {
    BankListView view;
    private Call<ResponseKYCBanks> call;

    public void release() {
        if (call != null) call.cancel();
        view = null;
    }

    public void attach(BankListView view) {
        this.view = view;
    }

    /**
     * Returns null after release. Otherwise it casts the view's Context, so the view must be an
     * AppCompatActivity.
     */
    public AppCompatActivity getActivity() {
        if (view == null)
            return null;
        return (AppCompatActivity) view.getContext();
    }

    public void loadBanks() {
        view.showLoading(true);
        String accountName = UserAccountInfo.getInstance().getAccountName();
        call = ChungCuApplication.from(getActivity()).createApiService("https://mobile.payment.example/api/").getKycBanks(new BodyKYCBanks(accountName));
        call.enqueue(new Callback<ResponseKYCBanks>() {
            @Override
            public void onFailure(Call<ResponseKYCBanks> call, Throwable t) {
                // Cancelling through release also lands here in Retrofit, so this null check keeps
                // a cancelled call from touching a destroyed screen.
                if (view == null)
                    return;
                view.showLoading(false);
                SnackbarUtils.showMessage((Activity) view.getContext(), view.getContext().getString(R.string.error_connect_error));
            }

            @Override
            public void onResponse(Call<ResponseKYCBanks> call, Response<ResponseKYCBanks> response) {
                view.showLoading(false);
                ResponseKYCBanks data = response.body();
                if (data == null) {
                    SnackbarUtils.showMessage((Activity) view.getContext(), view.getContext().getString(R.string.error_connect_error));
                    return;
                }
                // A negative code shows the server's description but does not stop processing, so
                // any list in the reply is still filtered and shown.
                if (data.getResponseCode() < 0) {
                    SnackbarUtils.showMessage((Activity) view.getContext(), data.getDesc());
                }
                ArrayList<ResponseKYCBanks.KYCBank> data_bank = data.getListData();
                if (data_bank == null) {
                    view.showBanks(null);
                    return;
                }

                // Filters in place through the iterator, because removing from the list during a
                // for-each would throw ConcurrentModificationException. For example, types [1, 3,
                // 2] leave [1, 2]. If every bank is type 3, an empty list is passed on.
                Iterator<ResponseKYCBanks.KYCBank> it = data_bank.iterator();
                while (it.hasNext()) {
                    ResponseKYCBanks.KYCBank bank = it.next();
                    Log.e("getBankType: ", "--------------------------------------------------- " + bank.getBankType());
                    if (bank.getBankType() == 3) {
                        it.remove();
                    }
                }

                view.showBanks(data_bank);
            }
        });
    }
}
