/*
 * Shows a top-up result screen whose ResultInfo comes from the fragment arguments under
 * KEY_DATA_1.
 */
package com.dravibex.chungcu.payment.topup.vtcpro;

import android.os.Bundle;

import com.dravibex.chungcu.utils.base.request.BaseResultFragment;
import com.dravibex.chungcu.utils.base.request.ResultInfo;

public class TopupResultFragment extends BaseResultFragment {

    private ResultInfo data;

    public static TopupResultFragment newInstance() {
        return new TopupResultFragment();
    }

    @Override
    protected ResultInfo createResultInfo() {
        return data;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Read before super.onActivityCreated, so it is already set if the base class asks for
        // createResultInfo during that call.
        data = getArguments().getParcelable("KEY_DATA_1");
        super.onActivityCreated(savedInstanceState);
    }
}
