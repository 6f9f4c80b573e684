/*
 * Shows the OTP App registration guide and one button that either launches the OTP app or opens
 * its store page. onActivityCreated renders the guide from an HTML string resource and fills the
 * shared account and header views. It then sets the button label from an install check on the same
 * package name that onClick uses.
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
 * OTP App registration guide with a button for the com.dravibex.otppay app.
 */
public class OTPAPPFragmentResgister extends BaseFragment {
    @BindView(R.id.tvHuongDan)
    TextView tvHuongDan;
    @BindView(R.id.tvOtpApp)
    TextView tvOtpApp;

    /**
     * Sets an empty arguments bundle; this screen reads no arguments.
     */
    public static OTPAPPFragmentResgister newInstance() {

        Bundle args = new Bundle();

        OTPAPPFragmentResgister fragment = new OTPAPPFragmentResgister();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_user_caidatbm_otp_app_register;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvHuongDan.setText(Html.fromHtml(getString(R.string.str_hd_otpapp)));
        AppUtils.bindAccountInfo(view, getActivity());
        // The install check runs only in onActivityCreated, so the label is not updated if the app
        // is installed or removed while the screen is shown.
        if(AppUtils.isAppInstalled(getActivity(), "com.dravibex.otppay")){
            tvOtpApp.setText("Mở ứng dụng");
        } else {
            tvOtpApp.setText("Tải ngay");
        }
        AppUtils.setupHeader(getActivity(), view, "OTP App");
    }

    @OnClick(R.id.btnOtpApp)
    public void onClick() {
        AppUtils.openAppOrUrl(getActivity(), "com.dravibex.otppay", "https://play.google.com/store/apps/details?id=com.dravibex.otppay");
    }
}
