/*
 * Shows the matrix OTP guide with two HTML instruction texts, the amount from newInstance, and a
 * register button that opens RegisterOTPMTFragment. onActivityCreated reads the KEY_DATA argument,
 * allowing for a missing bundle, and fills the views. onClick then stacks the registration screen
 * on top.
 */
package com.dravibex.chungcu.home.account.security;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

/**
 * OTP Ma Trận guide screen that shows the amount and a button leading to RegisterOTPMTFragment.
 */
public class OTPAPPFragment3 extends BaseFragment {

    private final String tag = "OTPAPPFragment3";
    private int requestCode = 201;

    @BindView(R.id.tvHuongDan)
    TextView tvHuongDan;
    @BindView(R.id.tvHuongDan2)
    TextView tvHuongDan2;
    @BindView(R.id.tvAmount)
    TextView tvAmount;

    private String amount;

    public static OTPAPPFragment3 newInstance(String params) {

        Bundle args = new Bundle();
        args.putString("KEY_DATA", params);
        OTPAPPFragment3 fragment = new OTPAPPFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_user_otpapp_otpmt;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            amount = getArguments().getString("KEY_DATA");
        }
        tvHuongDan.setText(Html.fromHtml(getString(R.string.str_hd_otpapp_odpsms_11)));
        tvHuongDan2.setText(Html.fromHtml(getString(R.string.str_hd_otpapp_otpmt_2)));
        // If no arguments were set, amount is null and appears as "null VNĐ".
        tvAmount.setText(amount + " VNĐ");
        AppUtils.bindAccountInfo(view, getActivity());
        AppUtils.setupHeader(getActivity(), view, "OTP Ma Trận");
    }

    /**
     * add keeps this fragment's view in the container beneath the registration screen, where the
     * sibling screens use replace. addToBackStack lets Back pop the registration screen and show
     * this one again.
     */
    @OnClick(R.id.btnDKOTP)
    public void onClick() {
        // RegisterOTPMTFragment is built with its constructor, not a factory, so no arguments
        // bundle is set here.
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.container, new RegisterOTPMTFragment())
                .addToBackStack(null)
                .commit();
    }

}
