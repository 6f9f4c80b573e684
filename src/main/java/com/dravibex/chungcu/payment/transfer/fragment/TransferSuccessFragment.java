/*
 * Final screen of a transfer. It shows the ResultInfo supplied in the arguments through
 * BaseResultFragment, and its primary button closes the hosting activity.
 */
package com.dravibex.chungcu.payment.transfer.fragment;

import android.os.Bundle;
import android.view.View;

import com.dravibex.chungcu.utils.base.request.BaseResultFragment;
import com.dravibex.chungcu.utils.base.request.ResultInfo;

public class TransferSuccessFragment extends BaseResultFragment {

    private ResultInfo transferData;

    public static TransferSuccessFragment newInstance() {
        return new TransferSuccessFragment();
    }

    @Override
    protected ResultInfo createResultInfo() {
        return transferData;
    }

    @Override
    public void onPrimaryClick(View v) {
        // Finishing the activity ends the whole transfer flow rather than stepping back one
        // fragment.
        getActivity().finish();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Read before super.onActivityCreated so that createResultInfo already returns the data
        // when the base class asks for it.
        transferData = args.getParcelable("KEY_DATA_1");
        super.onActivityCreated(savedInstanceState);
        // Set after the base setup, so this label overrides whatever the base class assigned.
        title.set("Trang chủ");
    }
}
