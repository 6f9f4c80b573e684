/*
 * Base screen for entering a security code. onActivityCreated binds the layout with this fragment
 * as view model and creates the resend and balance services. It shows the formatted balance once
 * loaded and focuses the input with the keyboard. updateOdpMode adapts the texts and the input to
 * the delivery mode. onConfirmClick validates the code and passes it to the overridable submitOtp,
 * and onDestroyView cancels pending work.
 */
package com.dravibex.chungcu.utils.base.payment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingUtil;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.databinding.EditInputBinding;
import com.dravibex.chungcu.payment.home.loader.BalanceLoader;
import com.dravibex.chungcu.payment.home.model.response.ResponseBalance;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.GeneralService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.request.RequestResendODP;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseResendODP;

abstract public class BaseSecurityInputFragment extends BaseFragment {

    /**
     * Null until onActivityCreated; every method that touches views needs it bound first.
     */
    public EditInputBinding binding;
    public ObservableBoolean otpError = new ObservableBoolean(false);

    public ObservableField<String> otpInput = new ObservableField<>("");
    public ObservableField<String> balance = new ObservableField<>("");
    public ObservableField<String> pinHint = new ObservableField<>("Nhập mã bảo mật");
    public ObservableField<String> otpMessage = new ObservableField<>("Mã xác thực đã được gửi vào số điện thoại của bạn");
    public ObservableBoolean loading = new ObservableBoolean(false);
    private GeneralService odpService;
    private BalanceLoader balanceService;

    @Override
    protected boolean autoHiddenKeyboard() {
        return true;
    }

    /**
     * SHOW_IMPLICIT requests the soft keyboard without forcing it; this needs an attached
     * activity.
     */
    private void showKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * The field is made focusable and focused before the keyboard is requested for it.
     */
    public void focusInput() {
        binding.edtInput.setFocusable(true);
        binding.edtInput.requestFocus();
        showKeyboard(binding.edtInput);

    }

    /**
     * Mode 3 relabels the first button, so a matching label hands an app package and its store
     * link to AppUtils.openAppOrUrl. Otherwise a resend request with the account name is sent, its
     * description is shown in a snackbar, and loading tracks the call. Before onActivityCreated
     * odpService is null and nothing is sent.
     */
    public void resendOtp() {
        if (binding.btnFirst.getText().toString().equals(getString(R.string.security_btn_moapp))) {
            AppUtils.openAppOrUrl(getActivity(), "com.dravibex.otppay", "https://play.google.com/store/apps/details?id=com.dravibex.otppay");
        } else {
            if (odpService != null) {
                RequestResendODP request = new RequestResendODP(UserAccountInfo.getInstance().getAccountName(), 100);
                odpService.resendOtp(request, new ResponseCallback<ResponseResendODP>() {
                    @Override
                    public void callback(ResponseResendODP response) {
                        SnackbarUtils.showMessage(getContext(), response.getDescription());
                    }

                    @Override
                    public void showLoading(boolean visible) {
                        loading.set(visible);
                    }
                });
            }
        }
    }

    /**
     * The type selects the texts. Types 99, 1, 2 and 3 each pick a delivery message, and 3 also
     * relabels the first button. Type 0 hides the code row and clears the message; 4 builds a hint
     * naming the phone and switches the input to text. Other values change nothing.
     */
    public void updateOdpMode(int type, String content, String phone) {
        switch (type) {
            case 99: {
                otpMessage.set(getString(R.string.security_otp_bank));
                otpError.set(false);
                break;
            }
            case 1: {
                otpMessage.set(getString(R.string.security_odp_sms));
                break;
            }
            case 2: {
                otpMessage.set(getString(R.string.security_odp_email));
                break;
            }
            case 0: {
                pinHint.set(getString(R.string.security_no_odp));
                binding.layoutThird.setVisibility(View.GONE);
                otpMessage.set("");
                otpError.set(false);
                break;
            }
            case 3: {
                otpMessage.set(getString(R.string.security_odp_app));
                binding.btnFirst.setText(getString(R.string.security_btn_moapp));
                break;
            }
            case 4: {
                if (!TextUtils.isEmpty(phone)) {
                    String hintTxt = "Nhập mã bảo mật cho " + phone;
                    // With a "|" only the part after the first one is shown, so "abc|0912345678"
                    // gives "0912345678".
                    if (phone.contains("|")) {
                        hintTxt = "Nhập mã bảo mật cho " + phone.split("\\|", -1)[1];
                    }
                    Spannable wordtoSpan = new SpannableString(hintTxt);
                    wordtoSpan.setSpan(new ForegroundColorSpan(Color.BLUE), "Nhập mã bảo mật cho ".length(), hintTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    pinHint.set(wordtoSpan.toString());
                }
                binding.edtInput.setInputType(InputType.TYPE_CLASS_TEXT);
                otpMessage.set(getString(R.string.security_odp_matrix));
                break;
            }
        }
    }

    public void addOtpView(View view) {
        binding.expandableLayout.addView(view);
    }

    public void onClearClick(View view) {
        binding.expandableLayout.toggle();
    }

    /**
     * Checks the code only while layoutThird is visible: an empty code or one shorter than 4
     * characters shows an error, so "123" is rejected. With the row hidden by mode 0, any input,
     * even empty, goes through. The field is cleared after submitting.
     */
    public void onConfirmClick(View view) {
        String accessCode = otpInput.get();
        if (binding.layoutThird.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(accessCode)) {
                SnackbarUtils.showMessage(getContext(), getString(R.string.error_empty_odp));
                return;
            } else if (accessCode.length() < 4) {
                SnackbarUtils.showMessage(getContext(), getString(R.string.error_syntax_odp));
                return;
            }
        }
        submitOtp(accessCode);
        otpInput.set("");
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_base_input_security;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(this);
        odpService = new GeneralService(getContext());
        balanceService = new BalanceLoader(getContext());
        // The balance arrives through the listener and is formatted as currency into the bound
        // field.
        balanceService.loadBalance(new BalanceLoader.BalanceListener() {
            @Override
            public void onBalanceLoaded(ResponseBalance balanceResponse) {
                balance.set(AppUtils.formatCurrency(balanceResponse.getBalance()));
            }
        });
        focusInput();
    }


    /**
     * Hook that receives the confirmed code; the base body does nothing.
     */
    public void submitOtp(String otpInput) {

    }

    /**
     * Stops pending balance and resend work and releases the binding before the superclass tears
     * the view down.
     */
    @Override
    public void onDestroyView() {
        if (balanceService != null) {
            balanceService.cancel();
        }
        if (binding != null) {
            binding.unbind();
        }
        if (odpService != null) {
            odpService.cancelAll();
        }
        super.onDestroyView();
    }
}
