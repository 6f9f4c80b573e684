/*
 * Shows the SMS OTP registration guide, rendered from an HTML string resource, together with the
 * shared account info and an "ODP SMS" header; it reads no arguments and has no click actions.
 */
package com.dravibex.chungcu.home.account.security;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class ODPSMSFragmentResgister extends BaseFragment {
    /**
     * Bound to the layout view with id tvHuongDan2, not tvHuongDan, despite the field name.
     */
    @BindView(R.id.tvHuongDan2)
    TextView tvHuongDan;

    /**
     * The bundle is empty but still set, so getArguments() returns a non-null bundle for this
     * fragment.
     */
    public static ODPSMSFragmentResgister newInstance() {

        Bundle args = new Bundle();

        ODPSMSFragmentResgister fragment = new ODPSMSFragmentResgister();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_user_caidatbm_odpsms_register;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvHuongDan.setText(Html.fromHtml(getString(R.string.str_hd_odpsms_1)));
        AppUtils.bindAccountInfo(view, getActivity());
        AppUtils.setupHeader(getActivity(), view, "ODP SMS");
    }
}
