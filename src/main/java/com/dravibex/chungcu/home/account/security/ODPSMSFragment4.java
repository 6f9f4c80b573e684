/*
 * Shows the email OTP guide for an amount passed through newInstance, and offers a cancel button
 * that swaps in UpdateOTPMTFragment. onActivityCreated reads the KEY_DATA argument, fills the
 * guide from an HTML string resource and sets up the shared account and header views.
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

public class ODPSMSFragment4 extends BaseFragment {
    @BindView(R.id.tvHuongDan)
    TextView tvHuongDan;
    @BindView(R.id.tvAmount)
    TextView tvAmount;

    private String data;

    public static ODPSMSFragment4 newInstance(String params) {

        Bundle args = new Bundle();
        args.putString("KEY_DATA", params);
        ODPSMSFragment4 fragment = new ODPSMSFragment4();
        fragment.setArguments(args);
        return fragment;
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
        data = getArguments().getString("KEY_DATA");
        tvHuongDan.setText(Html.fromHtml(getString(R.string.str_hd_odpEMail_odpsms)));
        AppUtils.bindAccountInfo(view, getActivity());
        AppUtils.setupHeader(getActivity(), view, "ODP Email");
    }

    @OnClick(R.id.btnCancelEmail)
    public void onClick() {

        // replace removes this screen from the container, while addToBackStack lets Back restore
        // it. The title and the values 0 and 3 are passed unchanged to
        // UpdateOTPMTFragment.newInstance.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container,
                        UpdateOTPMTFragment.newInstance("Huỷ đăng ký ODP Email", 0, 3))
                .addToBackStack(null)
                .commit();
    }
}
