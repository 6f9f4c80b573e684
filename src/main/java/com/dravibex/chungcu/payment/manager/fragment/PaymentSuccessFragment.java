/*
 * Shows the receipt built by the payment screens. The ResultInfo from the arguments reaches the
 * base class through createResultInfo, and both the primary button and the toolbar callback close
 * the hosting activity.
 */
package com.dravibex.chungcu.payment.manager.fragment;

import android.os.Bundle;
import android.view.View;

import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.base.request.BaseResultFragment;
import com.dravibex.chungcu.utils.base.request.ResultInfo;

public class PaymentSuccessFragment extends BaseResultFragment {

    public static PaymentSuccessFragment newInstance(ResultInfo payment) {
        Bundle b = new Bundle();
        b.putParcelable("KEY_DATA_1", payment);

        PaymentSuccessFragment fragment = new PaymentSuccessFragment();
        fragment.setArguments(b);
        return fragment;
    }

    private ResultInfo payment;

    @Override
    protected ResultInfo createResultInfo() {
        return payment;
    }

    @Override
    public void onPrimaryClick(View v) {
        getActivity().finish();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Read before the base setup so that createResultInfo has the receipt by the time it is
        // called.
        payment = getArguments().getParcelable("KEY_DATA_1");
        super.onActivityCreated(savedInstanceState);
        title.set("Trang chủ");
        initToolbarTwo2Button(getActivity(), view, "Thanh toán thành công", new DialogUtils.DoneCallback() {
            @Override
            public void onDone() {
                getActivity().finish();
            }
        });
    }
}
