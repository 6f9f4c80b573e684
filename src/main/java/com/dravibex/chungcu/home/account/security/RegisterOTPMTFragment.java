/*
 * Collects an amount in one field and hands it to an MtOtpPresenter that is created and attached
 * in onActivityCreated. Tapping btnOTP runs validateAmount, which fills the amount field, and only
 * then calls registerOtp; tapping tvXoa clears the field. The presenter lives from
 * onActivityCreated until onDestroyView, where it is closed before the base class tears down the
 * view.
 */
package com.dravibex.chungcu.home.account.security;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.account.otp.MtOtpPresenter;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.BooleanCallback;
import com.dravibex.chungcu.utils.base.BaseFragment;

/**
 * Screen that collects an amount and passes it to MtOtpPresenter.registerOtp when btnOTP is
 * tapped.
 */
public class RegisterOTPMTFragment extends BaseFragment implements OtpAmountView {
    @BindView(R.id.edAmount)
    EditText edAmount;

    private MtOtpPresenter presenter;

    /**
     * Stripped amount text set by validateAmount; onClick reads it right after a successful
     * validation.
     */
    private String amount;

    @Override
    public int getAmount() {
        // Integer.parseInt throws NumberFormatException when the stripped text is empty or larger
        // than Integer.MAX_VALUE.
        return Integer.parseInt(AppUtils.stripNonDigits(edAmount.getText().toString()));
    }

    @Override
    public void setOtpLabel(String content) {
    }

    @Override
    public void showLoading(final boolean loading) {
        AppUtils.setLoadingVisible(view, loading);
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return true;
    }

    public boolean validateAmount() {
        // The field is assigned before the empty check, so after a failed validation it holds the
        // empty trimmed text.
        amount = edAmount.getText().toString().trim();

        if (edAmount.getText().toString().trim().isEmpty()) {
            AppUtils.showErrorSnackbar(getActivity(), getString(R.string.error_otp_amount));
            return false;
        }
        amount = AppUtils.stripNonDigits(amount);

        return true;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_user_caidat_otpmt;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new MtOtpPresenter();
        presenter.attachView(this);

        AppUtils.addPhoneFormatter(edAmount);
        AppUtils.setFocusHighlightWithListener(getActivity(), edAmount, new BooleanCallback() {
            @Override
            public void onChecked(final boolean checked) {

            }
        });
        AppUtils.setupHeader(getActivity(), view, "OTP Ma Trận");
    }

    @Override
    public void onDestroyView() {
        if (this.presenter != null) {
            this.presenter.close();
        }
        super.onDestroyView();
    }

    @OnClick({R.id.tvXoa, R.id.btnOTP})
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.btnOTP:
                if (!validateAmount()) {
                    return;
                }
                // Reached only after validateAmount returned true, so amount is the stripped,
                // non-empty text.
                presenter.registerOtp("", amount);
                break;
            case R.id.tvXoa:
                edAmount.setText("");
                break;
        }
    }
}
