/*
 * Form for updating an OTP setting, shaped by the status and otpType arguments that newInstance
 * stores and onActivityCreated reads. otpType picks the code field's hint and input type, and
 * whether updateOtp is called at start with an empty code and zero amount. status decides whether
 * the amount is required (2) or hidden (0). On btnOTP, validateInput fills amount and code and
 * passes them to OtpInfoPresenter.updateOtp; tvDoima resends a code or opens an external app,
 * depending on otpType.
 */
package com.dravibex.chungcu.home.account.security;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.account.otp.OtpInfoPresenter;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.BooleanCallback;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class UpdateOTPMTFragment extends BaseFragment implements OtpAmountView {

    private final String tag = "RegisterOTPMTFragment";

    @BindView(R.id.edAmount)
    EditText edAmount;
    @BindView(R.id.edCode)
    EditText edCode;
    @BindView(R.id.tvDoima)
    TextView tvDoima;
    @BindView(R.id.viewAmount)
    View viewAmount;
    /**
     * Stays "0" unless status is 2, so for other statuses updateOtp receives
     * Integer.parseInt("0"), which is 0.
     */
    private String amount = "0";

    private String code;
    private int status;
    private int otpType;
    /**
     * Header title taken from the KEY_DATA argument.
     */
    private String data = "";

    private OtpInfoPresenter presenter;

    public static UpdateOTPMTFragment newInstance(final String title, final int status, final int otpType) {
        Bundle args = new Bundle();

        args.putInt("status", status);
        args.putInt("otpType", otpType);
        args.putString("KEY_DATA", title);

        UpdateOTPMTFragment fragment = new UpdateOTPMTFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getAmount() {
        return Integer.parseInt(AppUtils.stripNonDigits(edAmount.getText().toString()));
    }

    @Override
    public void setOtpLabel(final String content) {
        if (content != null && !content.isEmpty()) {
            // Only otpType 2 updates the label; null or empty content leaves tvDoima unchanged.
            if (otpType == 2) {
                tvDoima.setText(content + " | Đổi mã");
            }
        }
    }

    @Override
    public void showLoading(final boolean loading) {
        AppUtils.setLoadingVisible(view, loading);
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return true;
    }


    public boolean validateInput() {
        // Only status 2 requires an amount; every status requires a code.
        if (status == 2) {
            amount = edAmount.getText().toString().trim();
            if (edAmount.getText().toString().trim().isEmpty()) {
                AppUtils.showErrorSnackbar(getActivity(), getString(R.string.error_otp_amount));
                return false;
            }
            amount = AppUtils.stripNonDigits(amount);

            return validateCode();
        } else {
            return validateCode();
        }
    }

    public boolean validateCode() {
        code = edCode.getText().toString();
        if (code.isEmpty()) {
            // presenter is read here, so this relies on onActivityCreated having run.
            AppUtils.showErrorSnackbar(getActivity(), "Vui lòng nhập mã " + presenter.getOtpTypeName(otpType));
            return false;
        }
        return true;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_user_caidat_update_otpapp;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new OtpInfoPresenter();
        presenter.setView(this);

        // Relies on the arguments bundle set by newInstance; without it getArguments() returns
        // null and these reads throw.
        status = getArguments().getInt("status");
        otpType = getArguments().getInt("otpType");

        data = getArguments().getString("KEY_DATA");

        // Types 2 and 3 call the presenter right away with an empty code and amount 0; type 1
        // makes no call and relabels tvDoima instead.
        if (otpType == 2) {
            edCode.setHint("Nhập mã OTP Ma trận");
            presenter.updateOtp("", 0, status, otpType);
            edCode.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (otpType == 3) {
            edCode.setHint("Nhập mã ODP");
            presenter.updateOtp("", 0, status, otpType);
            edCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (otpType == 1) {
            tvDoima.setText("Mở app");
        }

        // Status 0 hides the amount row; only status 2 validates the amount in validateInput.
        if (status == 0) {
            viewAmount.setVisibility(View.GONE);
        }


        AppUtils.addPhoneFormatter(edAmount);
        AppUtils.setFocusHighlightWithListener(getActivity(), edAmount, new BooleanCallback() {
            @Override
            public void onChecked(final boolean checked) {

            }
        });


        AppUtils.setupHeader(getActivity(), view, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (this.presenter != null) {
            // Runs after super.onDestroyView; presenter is null if the view goes away before
            // onActivityCreated.
            this.presenter.reload();
        }
    }

    @OnClick({R.id.tvDoima, R.id.tvXoa, R.id.btnOTP})
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.btnOTP:
                if (!validateInput()) {
                    return;
                }
                // amount is either the stripped text from validateInput (status 2) or the initial
                // "0"; parseInt throws NumberFormatException if that text is empty or exceeds the
                // int range.
                presenter.updateOtp(code, Integer.parseInt(amount), status, otpType);
                break;
            case R.id.tvXoa:
                edAmount.setText("");
                break;
            case R.id.tvDoima:
                if (otpType == 2) {
                    // Each OTP type passes its own fixed number to resendOdp along with tvDoima.
                    presenter.resendOdp(tvDoima, 105);
                } else if (otpType == 3) {
                    presenter.resendOdp(tvDoima, 100);
                } else if (otpType == 1) {
                    AppUtils.openOtpPayApp(getActivity());
                }
                break;
        }
    }
}
