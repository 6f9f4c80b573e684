/*
 * Shows the ODP SMS screen while the matrix OTP is active: the shared HTML guide with an extra
 * line appended, the amount with a currency suffix, and a cancel button. Cancelling opens
 * UpdateOTPMTFragment with 0 and type 2, the same values OTPMTFragment3 uses.
 */
package com.dravibex.chungcu.home.account.security;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

/**
 * ODP SMS chosen while OTP Ma Trận is active: the guide, the amount, and a button that cancels the
 * matrix first.
 */
public class OTPMTFragment2 extends BaseFragment {

    /**
     * The amount string is stored under KEY_DATA and read back unchanged, so a null params shows
     * as "null VNĐ".
     */
    public static OTPMTFragment2 newInstance(String params) {
        Bundle args = new Bundle();
        args.putString("KEY_DATA", params);
        OTPMTFragment2 fragment = new OTPMTFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_user_odpsms_otpmt;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) view.findViewById(R.id.tvHuongDan)).setText(Html.fromHtml(
                getString(R.string.str_hd_odpMatran_odpEmail1) + "<br>Hủy OTP Ma trận để đăng ký ODP SMS."));
        ((TextView) view.findViewById(R.id.tvAmount)).setText(getArguments().getString("KEY_DATA") + " VNĐ");
        // btnDKOTP keeps its layout id but is relabelled as the cancel action.
        TextView cancelButton = view.findViewById(R.id.btnDKOTP);
        cancelButton.setText("Hủy OTP Ma trận");
        // Back from the cancel screen returns here because the transaction is added to the back
        // stack.
        cancelButton.setOnClickListener(v -> getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, UpdateOTPMTFragment.newInstance("Huỷ đăng ký OTP Ma trận", 0, 2))
                .addToBackStack(null).commit());
        AppUtils.bindAccountInfo(view, getActivity());
        AppUtils.setupHeader(getActivity(), view, "ODP SMS");
    }
}
