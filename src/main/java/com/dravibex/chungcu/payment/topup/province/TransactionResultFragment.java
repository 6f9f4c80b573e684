/*
 * Final screen of the notify top-up: shows the ResultInfo passed under KEY_DATA_1, and both the
 * primary button and the toolbar callback close the activity.
 */
package com.dravibex.chungcu.payment.topup.province;

import android.os.Bundle;
import android.view.View;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.base.request.BaseResultFragment;
import com.dravibex.chungcu.utils.base.request.ResultInfo;

public class TransactionResultFragment extends BaseResultFragment {
    private ResultInfo transaction;

    public static TransactionResultFragment newInstance() {
        return new TransactionResultFragment();
    }

    @Override
    protected ResultInfo createResultInfo() {
        return transaction;
    }

    @Override
    public void onPrimaryClick(View view) {
        getActivity().finish();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Read before super runs, so createResultInfo already returns the parcelled result if the
        // base class asks for it during setup.
        Bundle data = getArguments();
        transaction = data.getParcelable("KEY_DATA_1");

        super.onActivityCreated(savedInstanceState);

        // The primary button gets this label, and tapping it finishes the activity rather than
        // stepping back.
        title.set("Trang chủ");
        initToolbarTwo2Button(getActivity(), view, getString(R.string.topup_bank_notify_title), new DialogUtils.DoneCallback() {
            @Override
            public void onDone() {
                getActivity().finish();
            }
        });
    }
}
