/*
 * Shows the OTP SMS guide: two HTML-formatted instruction texts from string resources and the
 * amount passed through newInstance, plus the shared account info and header. It has no click
 * handlers.
 */
package com.dravibex.chungcu.home.account.security;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class OTPAPPFragment2 extends BaseFragment {
    @BindView(R.id.tvHuongDan)
    TextView tvHuongDan;
    @BindView(R.id.tvHuongDan2)
    TextView tvHuongDan2;
    @BindView(R.id.tvAmount)
    TextView tvAmount;

    private String data;

    public static OTPAPPFragment2 newInstance(String params) {

        Bundle args = new Bundle();
        args.putString("KEY_DATA", params);
        OTPAPPFragment2 fragment = new OTPAPPFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_user_otpapp_odpsms;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This screen tolerates a missing arguments bundle. In that case data stays null, and the
        // concatenation below prints "null VNĐ".
        if (getArguments() != null) {
            data = getArguments().getString("KEY_DATA");
        }
        // Html.fromHtml turns the markup in the resource strings into styled text before display.
        tvHuongDan.setText(Html.fromHtml(getString(R.string.str_hd_otpapp_odpsms_1)));
        tvHuongDan2.setText(Html.fromHtml(getString(R.string.str_hd_otpapp_odpsms_2)));
        tvAmount.setText(data + " VNĐ");
        AppUtils.bindAccountInfo(view, getActivity());
        AppUtils.setupHeader(getActivity(), view, "OTP SMS");
    }
}
