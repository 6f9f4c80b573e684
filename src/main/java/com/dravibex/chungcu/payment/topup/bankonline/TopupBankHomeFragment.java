/*
 * Result screen shown after a successful web top-up. It takes its ResultInfo from the KEY_DATA_1
 * argument, which TopupBankWebFragment sets. The primary button requests a balance refresh, goes
 * back to home and finishes the current activity.
 */
package com.dravibex.chungcu.payment.topup.bankonline;

import android.os.Bundle;
import android.view.View;

import com.dravibex.chungcu.account.SplashActivity;
import com.dravibex.chungcu.utils.base.request.BaseResultFragment;
import com.dravibex.chungcu.utils.base.request.ResultInfo;

public class TopupBankHomeFragment extends BaseResultFragment {
    private ResultInfo data;

    public static TopupBankHomeFragment createInstance() {
        return new TopupBankHomeFragment();
    }

    /**
     * Returns the info read in onActivityCreated; it is set before super.onActivityCreated, so it
     * is ready when the base class setup runs.
     */
    @Override
    protected ResultInfo createResultInfo() {
        return data;
    }

    @Override
    public void onPrimaryClick(View view) {
        SplashActivity.requestBalance();
        SplashActivity.backToHome();
        getActivity().finish();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        data = getArguments().getParcelable("KEY_DATA_1");
        super.onActivityCreated(savedInstanceState);
        // Set after super so the base setup does not overwrite this title.
        title.set("Trang chủ");
    }
}
