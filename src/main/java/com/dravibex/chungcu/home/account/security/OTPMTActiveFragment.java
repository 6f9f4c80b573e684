/*
 * Activation screen for the matrix OTP. OtpInfoPresenter reads the amount through getAmount and
 * reports back through setOtpLabel and showLoading. onActivityCreated reads the amount, attaches
 * the presenter, shows the amount in a locked field, then fires the matrix and label requests. The
 * button sends the typed code with the same amount and type values, and leaving the view asks the
 * presenter to reload.
 */
package com.dravibex.chungcu.home.account.security;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.account.otp.OtpInfoPresenter;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

/**
 * Activates a registered OTP Ma Trận (status 1, type 2) with the amount it was registered for: the
 * user enters the code of the matrix cell the server names in the label.
 */
public class OTPMTActiveFragment extends BaseFragment implements OtpAmountView {

    private EditText edCode;
    private TextView tvDoima;
    private int amount;
    private OtpInfoPresenter presenter;

    /**
     * The amount goes into the arguments under KEY_DATA. Creating the fragment any other way
     * leaves getArguments null, and onActivityCreated then fails.
     */
    public static OTPMTActiveFragment newInstance(int amount) {
        Bundle args = new Bundle();
        args.putInt("KEY_DATA", amount);
        OTPMTActiveFragment fragment = new OTPMTActiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getAmount() {
        return amount;
    }

    @Override
    public void setOtpLabel(String content) {
        // A null or empty label keeps the old text; a label "C4" is shown as "C4 | Đổi mã".
        if (content != null && !content.isEmpty()) {
            tvDoima.setText(content + " | Đổi mã");
        }
    }

    @Override
    public void showLoading(boolean loading) {
        AppUtils.setLoadingVisible(view, loading);
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return true;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_user_caidat_update_otpapp;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        amount = getArguments().getInt("KEY_DATA");
        presenter = new OtpInfoPresenter();
        presenter.setView(this);
        edCode = view.findViewById(R.id.edCode);
        // Both views are found before the requests below, whose replies may reach setOtpLabel.
        tvDoima = view.findViewById(R.id.tvDoima);
        EditText edAmount = view.findViewById(R.id.edAmount);
        edAmount.setText(String.valueOf(amount));
        edAmount.setEnabled(false);
        edCode.setHint("Nhập mã OTP Ma trận");
        // The matrix card is sent to the resident; an empty code asks the server for the cell to
        // enter, whose label reaches setOtpLabel.
        presenter.requestMatrix(1);
        presenter.updateOtp("", amount, 1, 2);
        tvDoima.setOnClickListener(v -> presenter.resendOdp(tvDoima, 105));
        view.findViewById(R.id.btnOTP).setOnClickListener(v -> {
            String code = edCode.getText().toString();
            // An empty code is refused here because an empty code is what requests the label.
            if (code.isEmpty()) {
                AppUtils.showErrorSnackbar(getActivity(), "Vui lòng nhập mã OTP Ma trận");
                return;
            }
            presenter.updateOtp(code, amount, 1, 2);
        });
        AppUtils.setupHeader(getActivity(), view, "Kích hoạt OTP Ma trận");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // presenter is still null if the view goes away before onActivityCreated has run.
        if (presenter != null) {
            presenter.reload();
        }
    }
}
