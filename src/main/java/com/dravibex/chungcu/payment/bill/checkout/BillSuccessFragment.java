/*
 * Receipt screen: takes the ResultInfo parcel from its arguments and gives it to the result base
 * class through createResultInfo. The primary button and the toolbar callback both close the
 * activity.
 */
package com.dravibex.chungcu.payment.bill.checkout;

import android.os.Bundle;
import android.view.View;

import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.base.request.BaseResultFragment;
import com.dravibex.chungcu.utils.base.request.ResultInfo;

public class BillSuccessFragment extends BaseResultFragment {
    private ResultInfo receipt;
    public static BillSuccessFragment newInstance(ResultInfo pinCode) {

        Bundle args = new Bundle();
        args.putParcelable("KEY_DATA_1", pinCode);
        BillSuccessFragment fragment = new BillSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected ResultInfo createResultInfo() {
        return receipt;
    }

    @Override
    public void onPrimaryClick(View v) {
        getActivity().finish();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The receipt is read before super.onActivityCreated, so it is already set if the base
        // class calls createResultInfo during that call.
        receipt = getArguments().getParcelable("KEY_DATA_1");
        super.onActivityCreated(savedInstanceState);
        String title = "Thanh toán thành công";
        String title2 = "Trang chủ";
        // The title field gets the home label, while the toolbar shows the success title.
        this.title.set(title2);

        initToolbarTwo2Button(getActivity(), view, title, new DialogUtils.DoneCallback() {
            @Override
            public void onDone() {
                getActivity().finish();
            }
        });
    }
}
