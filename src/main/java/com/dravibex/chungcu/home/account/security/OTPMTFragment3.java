/*
 * Shows the OTP App screen while the matrix OTP is active: two HTML guides, the amount, a cancel
 * button and an app button. The app button's label depends on whether com.dravibex.otppay is
 * installed, checked once when the view is set up. Its click goes to AppUtils.openAppOrUrl with
 * the package name and the store link.
 */
package com.dravibex.chungcu.home.account.security;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

/**
 * OTP App chosen while OTP Ma Trận is active: cancels the matrix, or opens (or downloads) the
 * com.dravibex.otppay app.
 */
public class OTPMTFragment3 extends BaseFragment {

    public static OTPMTFragment3 newInstance(String params) {
        Bundle args = new Bundle();
        args.putString("KEY_DATA", params);
        OTPMTFragment3 fragment = new OTPMTFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_user_odpemail_otpapp;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) view.findViewById(R.id.tvHuongDan)).setText(Html.fromHtml(getString(R.string.str_hd_odpMatran_odpEmail1)));
        ((TextView) view.findViewById(R.id.tvHuongDan2)).setText(Html.fromHtml(getString(R.string.str_hd_otpmt_odpapp_2)));
        ((TextView) view.findViewById(R.id.tvAmount)).setText(getArguments().getString("KEY_DATA") + " VNĐ");
        ((TextView) view.findViewById(R.id.tvOtpApp)).setText(
                AppUtils.isAppInstalled(getActivity(), "com.dravibex.otppay") ? "Mở ứng dụng" : "Tải ngay");
        // The cancel path matches OTPMTFragment2: the title, 0 and type 2 go into
        // UpdateOTPMTFragment, and the transaction is kept on the back stack.
        TextView cancelButton = view.findViewById(R.id.btnHuyOTP);
        cancelButton.setText("Hủy OTP Ma trận");
        cancelButton.setOnClickListener(v -> getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, UpdateOTPMTFragment.newInstance("Huỷ đăng ký OTP Ma trận", 0, 2))
                .addToBackStack(null).commit());
        // The label was decided once in onActivityCreated. Installing or removing the app while
        // this screen stays open leaves the label stale until the view is rebuilt.
        view.findViewById(R.id.btnOtpApp).setOnClickListener(v -> AppUtils.openAppOrUrl(getActivity(),
                "com.dravibex.otppay", "https://play.google.com/store/apps/details?id=com.dravibex.otppay"));
        AppUtils.bindAccountInfo(view, getActivity());
        AppUtils.setupHeader(getActivity(), view, "OTP App");
    }
}
