/*
 * Connects the shared OTP presenter to a loading-only view. attachView stores the view and takes
 * its context as the activity. The returned callback forwards only loading changes and ignores OTP
 * results. close detaches the view before cancelling the base requests.
 */
package com.dravibex.chungcu.home.account.otp;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.dravibex.chungcu.account.kyc.LoadingView;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseOTPInfo;

public class KycOtpPresenter extends OtpPresenter {
    private LoadingView loadingView;
    private Context context;
    private AppCompatActivity activity;

    /**
     * Must run before any request; the cast fails if the view's context is not an
     * AppCompatActivity.
     */
    public void attachView(LoadingView loadingView) {
        this.loadingView = loadingView;
        context = this.loadingView.getContext();
        activity = (AppCompatActivity) context;
    }

    @Override
    public AppCompatActivity getActivity() {
        return activity;
    }

    @Override
    public OtpCallback getView() {
        return new OtpCallback() {
            @Override
            public void onOtpResult(ResponseOTPInfo info, int action) {

            }

            @Override
            public void setLoading(boolean visible) {
                if (loadingView == null) {
                    return;
                }
                loadingView.showLoading(visible);
            }
        };
    }

    @Override
    public OtpListView getListView() {
        return null;
    }

    /**
     * The view is cleared first, so any loading update arriving around the cancellation becomes a
     * no-op instead of reaching a closed screen.
     */
    public void close() {
        this.loadingView = null;
        cancelRequests();
    }
}
