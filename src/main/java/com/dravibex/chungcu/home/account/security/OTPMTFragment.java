/*
 * Shows the matrix OTP summary: fixed type text, an HTML guide, the amount from the arguments with
 * a currency suffix, and a button relabelled to change the limit. The button swaps in
 * UpdateOTPMTFragment with the values 2 and 2. The account info and header are filled last.
 */
package com.dravibex.chungcu.home.account.security;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

/**
 * OTP Ma Trận limit screen, shown while the matrix is the active method: shows the amount and
 * opens UpdateOTPMTFragment to change it (type 2 is the matrix).
 */
public class OTPMTFragment extends BaseFragment {

    /**
     * params is shown as given before " VNĐ", so "2,000,000" appears as "2,000,000 VNĐ"; it is
     * never parsed as a number.
     */
    public static OTPMTFragment newInstance(String params) {
        Bundle args = new Bundle();
        args.putString("KEY_DATA", params);
        OTPMTFragment fragment = new OTPMTFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_user_caidatbm_otpapp;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) view.findViewById(R.id.tvType)).setText("OTP Ma trận");
        ((TextView) view.findViewById(R.id.tvHuongDan)).setText(Html.fromHtml(getString(R.string.str_hd_odpMatran_odpEmail1)));
        ((TextView) view.findViewById(R.id.tvAmount)).setText(getArguments().getString("KEY_DATA") + " VNĐ");
        TextView limitButton = view.findViewById(R.id.btnDangKy);
        limitButton.setText("Thay đổi hạn mức");
        // addToBackStack lets Back return to this screen; the replace targets R.id.container,
        // which must exist in the hosting activity.
        limitButton.setOnClickListener(v -> getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, UpdateOTPMTFragment.newInstance("Thay đổi hạn mức", 2, 2))
                .addToBackStack(null).commit());
        AppUtils.bindAccountInfo(view, getActivity());
        AppUtils.setupHeader(getActivity(), view, "OTP Ma Trận");
    }
}
