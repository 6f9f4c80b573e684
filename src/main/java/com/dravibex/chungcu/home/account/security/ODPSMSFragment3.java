/*
 * Displays an amount passed in through newInstance, a guide text built from cached SMS syntax
 * data, and a button that either launches the OTP app or opens its store page. newInstance stores
 * the amount under KEY_DATA, and onActivityCreated reads it back after the views are bound, so the
 * fragment must be created through newInstance. The guide uses the second cached syntax entry when
 * it splits into exactly two segments, and a built-in default line otherwise. The button label
 * depends on whether the app package is installed.
 */
package com.dravibex.chungcu.home.account.security;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetAllCategoryInfo;

/**
 * Shows the amount passed in and the SMS syntax guide, with a button for the com.dravibex.otppay app.
 */
public class ODPSMSFragment3 extends BaseFragment {
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvHuongDan)
    TextView tvHuongDan;
    @BindView(R.id.tvOtpApp)
    TextView tvOtpApp;

    private String data;

    /**
     * Puts the amount string in the arguments bundle so it survives fragment re-creation;
     * onActivityCreated reads it back under the same key.
     */
    public static ODPSMSFragment3 newInstance(String params) {

        Bundle args = new Bundle();
        args.putString("KEY_DATA", params);
        ODPSMSFragment3 fragment = new ODPSMSFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_user_odpsms_otpapp;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assumes the arguments came from newInstance; getArguments() is not null-checked here.
        data = getArguments().getString("KEY_DATA");

        // Category info cached in preferences under KEY_CATE. It may be absent, in which case the
        // default guide below is used.
        ResponseGetAllCategoryInfo responseGetAllCategoryInfo = Pref.getObject("KEY_CATE", ResponseGetAllCategoryInfo.class);
        String asyntaxSms = "";
        // Index 1 is read, so at least two syntax entries are required; with zero or one entry the
        // default applies.
        if(responseGetAllCategoryInfo!=null&&responseGetAllCategoryInfo.getListSyntaxSMS()!=null&&responseGetAllCategoryInfo.getListSyntaxSMS().size()>=2) {
            String s = responseGetAllCategoryInfo.getListSyntaxSMS().get(1).getSMS();
            String[] split = AppUtils.splitSegments(s);
            // Anything other than exactly two segments uses the default below. For segments {"A",
            // "B"} the line reads "- A gửi B", with both parts in bold.
            if (split != null && split.length == 2) {
                asyntaxSms  = getString(R.string.str_hd_odpsms_otpapp) + "<b>- " + split[0] + "</b> gửi <b>"+split[1]+"</b> <br><br>\n" + getString(R.string.str_hd_odpsms_otpapp_2);
            }

        }
        if (asyntaxSms.isEmpty()) {
            // Default cancel syntax when no usable SMS syntax is cached
            asyntaxSms = getString(R.string.str_hd_odpsms_otpapp) + "<b>- PAY ODP HUY</b> gửi <b>" + 8066 +"</b> <br><br>\n" + getString(R.string.str_hd_odpsms_otpapp_2);

        }

        tvHuongDan.setText(Html.fromHtml(asyntaxSms));
        tvAmount.setText(data + " VNĐ");
        AppUtils.bindAccountInfo(view, getActivity());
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
