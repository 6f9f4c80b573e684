/*
 * Shows the email OTP screen for an amount passed through newInstance. A cancel button swaps in
 * UpdateOTPMTFragment, and a second button launches the OTP app or its store page.
 * onActivityCreated reads the KEY_DATA argument, renders two HTML guide texts and labels the app
 * button by whether the app package is installed. onDestroy cancels the Retrofit calls held in
 * checkCall and sendOtpCall when they are non-null.
 */
package com.dravibex.chungcu.home.account.security;

import android.os.Bundle;
import android.text.Html;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.model.response.DataResponse;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseSendOTP;

import retrofit2.Call;

/**
 * OTP Email screen that shows the amount, a cancel button and a button for the com.dravibex.otppay app.
 */
public class OTPAPPFragment4 extends BaseFragment {

    private final String tag = "OTPMTFragment3";
    private final int requestCode = 200;

    @BindView(R.id.tvHuongDan)
    TextView tvHuongDan;
    @BindView(R.id.tvHuongDan2)
    TextView tvHuongDan2;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvOtpApp)
    TextView tvOtpApp;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.edCode)
    EditText edCode;
    @BindView(R.id.layoutNhapMa)
    LinearLayout layoutNhapMa;

    private String amount;

    public static OTPAPPFragment4 newInstance(String params) {

        Bundle args = new Bundle();
        args.putString("KEY_DATA", params);
        OTPAPPFragment4 fragment = new OTPAPPFragment4();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns true, while the sibling fragments return false; this is also the fragment that binds
     * an EditText (edCode).
     */
    @Override
    protected boolean autoHiddenKeyboard() {
        return true;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_user_odpemail_otpapp;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires the arguments from newInstance; getArguments() is not null-checked here.
        amount = getArguments().getString("KEY_DATA");
        tvHuongDan.setText(Html.fromHtml(getString(R.string.str_hd_odpemail_otpapp_1)));
        tvHuongDan2.setText(Html.fromHtml(getString(R.string.str_hd_otpmt_odpapp_2)));
        tvAmount.setText(amount + " VNĐ");
        AppUtils.bindAccountInfo(view, getActivity());
        if(AppUtils.isAppInstalled(getActivity(), "com.dravibex.otppay")){
            tvOtpApp.setText("Mở ứng dụng");
        } else {
            tvOtpApp.setText("Tải ngay");
        }
        AppUtils.setupHeader(getActivity(), view, "OTP Email");
    }

    @OnClick(R.id.btnHuyOTP)
    public void onClick() {
        // Same cancel flow as ODPSMSFragment4: replace plus addToBackStack, with the title and the
        // values 0 and 3 passed unchanged.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container,
                        UpdateOTPMTFragment.newInstance("Huỷ đăng ký ODP Email", 0, 3))
                .addToBackStack(null)
                .commit();
    }


    @OnClick(R.id.btnOtpApp)
    public void onClickOpenApp() {
        // Uses the same package name as the install check in onActivityCreated, so the button
        // label and this action refer to the same app.
        AppUtils.openAppOrUrl(getActivity(), "com.dravibex.otppay", "https://play.google.com/store/apps/details?id=com.dravibex.otppay");
    }

    private Call<DataResponse> checkCall;
    private Call<ResponseSendOTP> sendOtpCall;

    @Override
    public void onDestroy() {
        // Cancelling here stops Retrofit from delivering callbacks to a destroyed fragment; cancel
        // on an already finished call has no effect.
        super.onDestroy();
        if (sendOtpCall != null) {
            sendOtpCall.cancel();
        }
        if (checkCall != null) {
            checkCall.cancel();
        }
    }
}
