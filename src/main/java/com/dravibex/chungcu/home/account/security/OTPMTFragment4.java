/*
 * Shows the matrix OTP screen while ODP Email is active: a guide with an appended line, and a
 * button that opens UpdateOTPMTFragment to cancel ODP Email with 0 and type 3. No arguments are
 * used.
 */
package com.dravibex.chungcu.home.account.security;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

/**
 * OTP Ma Trận chosen while ODP Email is active: the guide and a button that cancels ODP Email
 * first (type 3 is ODP Email).
 */
public class OTPMTFragment4 extends BaseFragment {

    /**
     * Takes no data, unlike the sibling screens, because nothing here shows an amount.
     */
    public static OTPMTFragment4 newInstance() {
        return new OTPMTFragment4();
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_user_odpsms_otpemail;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) view.findViewById(R.id.tvHuongDan)).setText(Html.fromHtml(
                getString(R.string.str_hd_odpemail_otpapp_1) + "<br>Hủy ODP Email để đăng ký OTP Ma trận."));
        // Added to the back stack so Back returns here from the cancel screen.
        view.findViewById(R.id.btnCancelEmail).setOnClickListener(v -> getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, UpdateOTPMTFragment.newInstance("Huỷ đăng ký ODP Email", 0, 3))
                .addToBackStack(null).commit());
        AppUtils.bindAccountInfo(view, getActivity());
        AppUtils.setupHeader(getActivity(), view, "OTP Ma Trận");
    }
}
