/*
 * Shows the final result of a phone top-up from a ResultInfo passed in the arguments, which the
 * base result screen reads through createResultInfo. Both the primary button and the toolbar's
 * done action finish the whole activity instead of going back through the payment screens.
 */
package com.dravibex.chungcu.payment.phonetopup.flow;

import android.os.Bundle;
import android.view.View;

import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.base.request.BaseResultFragment;
import com.dravibex.chungcu.utils.base.request.ResultInfo;

public class PhoneTopupSuccessFragment extends BaseResultFragment {
    private ResultInfo transaction;

    public static PhoneTopupSuccessFragment newInstance(ResultInfo transaction) {
        final Bundle args = new Bundle();
        args.putParcelable("KEY_DATA_1", transaction);
        final PhoneTopupSuccessFragment fragment = new PhoneTopupSuccessFragment();
        fragment.setArguments(args);
        return fragment;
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
        final Bundle bundle = getArguments();
        // The transaction is read before super.onActivityCreated, so it is already set if the base
        // class calls createResultInfo during setup.
        transaction = bundle.getParcelable("KEY_DATA_1");
        super.onActivityCreated(savedInstanceState);
        title.set("Trang chủ");
        initToolbarTwo2Button(getActivity(), view, "Thanh toán thành công", new DialogUtils.DoneCallback() {
            @Override
            public void onDone() {
                // Finishing the activity closes the whole payment flow in one step.
                getActivity().finish();
            }
        });
    }
}
