/*
 * Displays an amount passed through newInstance on the OTP App screen. Its register button opens
 * UpdateOTPMTFragment with a fixed title and the values 2 and 1. The amount comes back from the
 * KEY_DATA argument in onActivityCreated and is shown with a suffix, so "5.000.000" becomes
 * "5.000.000 VNĐ".
 */
package com.dravibex.chungcu.home.account.security;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class OTPAPPFragment extends BaseFragment {
    @BindView(R.id.tvAmount)
    TextView tvAmount;

    private String data;

    public static OTPAPPFragment newInstance(String params) {

        Bundle args = new Bundle();
        args.putString("KEY_DATA", params);
        OTPAPPFragment fragment = new OTPAPPFragment();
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
        data = getArguments().getString("KEY_DATA");
        tvAmount.setText(data + " VNĐ");
        AppUtils.bindAccountInfo(view, getActivity());
        AppUtils.setupHeader(getActivity(), view, "OTP App");
    }

    @OnClick(R.id.btnDangKy)
    public void onClick() {
        // Uses replace with addToBackStack, so this screen leaves the container but comes back
        // when the user presses Back.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container,
                        UpdateOTPMTFragment.newInstance("Thay đổi hạn mức", 2, 1))
                .addToBackStack(null)
                .commit();
    }
}
