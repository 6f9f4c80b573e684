/*
 * Drives the OTP step of a flow that carries an amount from an OtpAmountView. On a non-negative
 * result it waits 1000 ms on the main thread, then adds the OTP activation fragment built with the
 * view's current amount onto the back stack. Whenever the result has a non-empty extend value, the
 * OTP label is set from its second '|'-separated field. Every result then shows a snackbar styled
 * by its code and hides loading. close removes pending posts and cancels requests, so the delayed
 * navigation cannot run after closing.
 */
package com.dravibex.chungcu.home.account.otp;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.account.security.OTPMTActiveFragment;
import com.dravibex.chungcu.home.account.security.OtpAmountView;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseOTPInfo;

public class MtOtpPresenter extends OtpPresenter {
    private OtpAmountView view;
    /**
     * Bound to the main looper so the delayed transaction runs on the UI thread; it is a field so
     * close can remove its posts.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void attachView(OtpAmountView amountView) {
        this.view = amountView;
    }

    @Override
    public AppCompatActivity getActivity() {
        return (AppCompatActivity) view.getContext();
    }

    @Override
    public OtpCallback getView() {
        return new OtpCallback() {
            @Override
            public void onOtpResult(ResponseOTPInfo info, int action) {
                if (info.getResponseCode() >= 0) {
                    // add with addToBackStack keeps the current screen underneath, so Back returns
                    // to it.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // view.getAmount() is read when the post runs, not when the result
                            // arrived.
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .add(R.id.container, OTPMTActiveFragment.newInstance(view.getAmount()))
                                    .addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);

                }
                if (info.getExtend() != null && !info.getExtend().isEmpty()) {
                    String label = info.getExtend();
                    // split takes a regex, so the pipe must be escaped; "A|B" gives values[1] =
                    // "B".
                    String[] values = label.split("\\|");  //tách chuỗi theo "|" và lấy giá trị thứ 1
                    view.setOtpLabel(values[1]);
                }

                // Runs for success and failure alike, after the label update.
                AppUtils.showSnackbarByCode(getActivity(), info.getDescription(), info.getResponseCode());
                view.showLoading(false);
            }

            @Override
            public void setLoading(boolean visible) {
                view.showLoading(visible);

            }
        };
    }

    @Override
    public OtpListView getListView() {
        return null;
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
        cancelRequests();
    }
}
