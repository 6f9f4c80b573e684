/*
 * Result screen for a finished linked-bank top-up: it takes the ResultInfo under KEY_DATA_1 and
 * returns it to BaseResultFragment through createResultInfo, and its main button returns home.
 */
package com.dravibex.chungcu.payment.topup.banlink;

import android.os.Bundle;
import android.view.View;

import com.dravibex.chungcu.account.SplashActivity;
import com.dravibex.chungcu.utils.base.request.BaseResultFragment;
import com.dravibex.chungcu.utils.base.request.ResultInfo;

public class BankLinkHomeFragment extends BaseResultFragment {
    private ResultInfo paymentInfo;

    public static BankLinkHomeFragment newInstance() {
        return new BankLinkHomeFragment();
    }

    @Override
    protected ResultInfo createResultInfo() {
        return paymentInfo;
    }

    @Override
    public void onPrimaryClick(View view) {
        // Asks for a fresh balance, returns home, then finishes the hosting activity.
        SplashActivity.requestBalance();
        SplashActivity.backToHome();
        getActivity().finish();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Read before calling super, so paymentInfo already holds its value while the base class's
        // onActivityCreated runs.
        paymentInfo = getArguments().getParcelable("KEY_DATA_1");
        super.onActivityCreated(savedInstanceState);
        title.set("Trang chủ");
    }
}
