/*
 * Confirms a bank card or account with a one-time code: on open it shows the card number and
 * holder name from the arguments and sends a first verify request with empty code fields, then
 * mirrors the typed code into six boxes as the user types. Confirm sends a second request with the
 * typed code plus otpCode, which onOtpExtend last stored, and onOtpVerified pushes ConfirmFragment
 * with the same three arguments. VerifyOtpPresenter is attached when the view is ready and
 * released in onDestroyView.
 */
package com.dravibex.chungcu.account.kyc.bank;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.kyc.presenter.VerifyOtpPresenter;
import com.dravibex.chungcu.account.kyc.presenter.VerifyOtpView;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.databinding.FragmentKycUpdateAccountBinding;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.TextWatcherAdapter;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestKYCVerifyOTP;

public class UpdateAccountFragment extends BaseFragment implements View.OnClickListener, VerifyOtpView {

    private VerifyOtpPresenter presenter;
    /**
     * Starts empty, so a confirm before onOtpExtend has run sends an empty string as the last
     * request field.
     */
    private String otpCode = "";
    private String cardNumber;
    private String accountName;
    private BankModel bankModel;
    private FragmentKycUpdateAccountBinding binding;

    /**
     * KEY_DATA_1 to KEY_DATA_3 must match the keys read in onActivityCreated, and bankModel
     * travels as Serializable.
     */
    public static UpdateAccountFragment newInstance(String cardNumber, String accountName, BankModel bankModel) {

        Bundle args = new Bundle();
        args.putString("KEY_DATA_1", cardNumber);
        args.putString("KEY_DATA_2", accountName);
        args.putSerializable("KEY_DATA_3", bankModel);
        UpdateAccountFragment fragment = new UpdateAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected boolean autoHiddenKeyboard() {
        return true;
    }


    @Override
    protected int getLayoutView() {
        return R.layout.fragment_kyc_update_account;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding = DataBindingUtil.bind(view);
        // Needs creation through newInstance; all three values are read before anything that uses
        // them, including the label choice and the first request.
        Bundle bundle = getArguments();
        cardNumber = bundle.getString("KEY_DATA_1");
        accountName = bundle.getString("KEY_DATA_2");
        bankModel = (BankModel) bundle.getSerializable("KEY_DATA_3");

        initToolbarTwo2Button(getActivity(), getView(), getActivity().getString(R.string.kyc_cap_nhap_thong_tin));

        presenter = new VerifyOtpPresenter();
        presenter.attach(this);


        // Inserts the account name from UserAccountInfo through String.format, so that string
        // resource must contain one format placeholder.
        binding.tvOtpGuide.setText(Html.fromHtml(String.format(getString(R.string.kyc_hd_odpUpdate_Account), UserAccountInfo.getInstance().getAccountName())));

        // Card numbers starting with 9704 are domestic bank cards, others are bank accounts
        if (cardNumber.substring(0, 4).equalsIgnoreCase("9704")) {
            // Only the labels differ between the branches; the card number and holder name are
            // shown exactly as passed in.
            binding.tvCardNumber.setText(getActivity().getString(R.string.kyc_so_the_ngan_hang) + ": " + cardNumber);
            binding.tvAccountName.setText(getActivity().getString(R.string.kyc_ten_chu_the_ngan_hang) + ": " + accountName);
        } else {
            binding.tvCardNumber.setText(getActivity().getString(R.string.kyc_so_tai_khoan) + ": " + cardNumber);
            binding.tvAccountName.setText(getActivity().getString(R.string.kyc_ten_chu_tai_khoan_ngan_hang) + ": " + accountName);
        }


        // This first request passes 1 and empty strings for both code fields, while the confirm
        // handler builds the same request with 2, the typed input and otpCode.
        RequestKYCVerifyOTP requestVerifyOTP = new RequestKYCVerifyOTP(1, UserAccountInfo.getInstance().getAccountID(),
                bankModel.getBankID(), cardNumber, accountName, "", "");
        // Sent on every onActivityCreated, so recreating the view sends this first request again.
        presenter.verifyOtp(requestVerifyOTP);

        // Every edit reruns fillOtpBoxes with the whole text, including the setText("") in the
        // confirm handler, which empties all six boxes.
        binding.edtOtp.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                fillOtpBoxes(s);
            }
        });

        binding.layoutODP.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
    }


    /**
     * SHOW_IMPLICIT makes this a non-forced request for the keyboard, so the system may decline
     * it.
     */
    private void showKeyboard(View target) {
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Copies character i of the code into box i+1 and clears the rest: for "123", boxes 1 to 3
     * show 1, 2 and 3 and boxes 4 to 6 are blank. Empty text clears all six, and text longer than
     * six matches no case, leaving the boxes as they were.
     */
    private void fillOtpBoxes(String otp) {
        if (TextUtils.isEmpty(otp)) {
            binding.tvOtp1.setText("");
            binding.tvOtp2.setText("");
            binding.tvOtp3.setText("");
            binding.tvOtp4.setText("");
            binding.tvOtp5.setText("");
            binding.tvOtp6.setText("");
            return;
        }

        switch (otp.length()) {
            case 1:
                binding.tvOtp1.setText(String.valueOf(otp.charAt(0)));
                binding.tvOtp2.setText("");
                binding.tvOtp3.setText("");
                binding.tvOtp4.setText("");
                binding.tvOtp5.setText("");
                binding.tvOtp6.setText("");
                break;
            case 2:
                binding.tvOtp1.setText(String.valueOf(otp.charAt(0)));
                binding.tvOtp2.setText(String.valueOf(otp.charAt(1)));
                binding.tvOtp3.setText("");
                binding.tvOtp4.setText("");
                binding.tvOtp5.setText("");
                binding.tvOtp6.setText("");
                break;
            case 3:
                binding.tvOtp1.setText(String.valueOf(otp.charAt(0)));
                binding.tvOtp2.setText(String.valueOf(otp.charAt(1)));
                binding.tvOtp3.setText(String.valueOf(otp.charAt(2)));
                binding.tvOtp4.setText("");
                binding.tvOtp5.setText("");
                binding.tvOtp6.setText("");
                break;
            case 4:
                binding.tvOtp1.setText(String.valueOf(otp.charAt(0)));
                binding.tvOtp2.setText(String.valueOf(otp.charAt(1)));
                binding.tvOtp3.setText(String.valueOf(otp.charAt(2)));
                binding.tvOtp4.setText(String.valueOf(otp.charAt(3)));
                binding.tvOtp5.setText("");
                binding.tvOtp6.setText("");
                break;
            case 5:
                binding.tvOtp1.setText(String.valueOf(otp.charAt(0)));
                binding.tvOtp2.setText(String.valueOf(otp.charAt(1)));
                binding.tvOtp3.setText(String.valueOf(otp.charAt(2)));
                binding.tvOtp4.setText(String.valueOf(otp.charAt(3)));
                binding.tvOtp5.setText(String.valueOf(otp.charAt(4)));
                binding.tvOtp6.setText("");
                break;
            case 6:
                binding.tvOtp1.setText(String.valueOf(otp.charAt(0)));
                binding.tvOtp2.setText(String.valueOf(otp.charAt(1)));
                binding.tvOtp3.setText(String.valueOf(otp.charAt(2)));
                binding.tvOtp4.setText(String.valueOf(otp.charAt(3)));
                binding.tvOtp5.setText(String.valueOf(otp.charAt(4)));
                binding.tvOtp6.setText(String.valueOf(otp.charAt(5)));
                break;
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                // Trimmed, so leading or trailing spaces don't count toward the length check.
                String input = binding.edtOtp.getText().toString().trim();
                if (input == null || input.isEmpty()) {
                    SnackbarUtils.showMessage(getActivity(), getString(R.string.kyc_err_vui_long_nhap_ma_bao_mat));
                    return;
                }

                // Only short input is rejected: "12345" fails, while six or more characters pass
                // and are sent as typed.
                if (input.length() < 6)
                {
                    SnackbarUtils.showMessage(getActivity(), getString(R.string.kyc_err_otp_khong_hop_le));
                    return;
                }
                // input already holds the code, so clearing the field here only resets the boxes
                // through the watcher before the request goes out.
                binding.edtOtp.setText("");
                RequestKYCVerifyOTP requestVerifyOTP = new RequestKYCVerifyOTP(2, UserAccountInfo.getInstance().getAccountID(),
                        bankModel.getBankID(), cardNumber, accountName, input, otpCode);
                presenter.verifyOtp(requestVerifyOTP);
                break;
            case R.id.layoutODP:
                // Makes the input field focusable and focused before asking for the keyboard, so
                // typing after a tap on the box row goes into edtOtp.
                binding.edtOtp.setFocusable(true);
                binding.edtOtp.requestFocus();
                showKeyboard(binding.edtOtp);
                break;
        }
    }


    @Override
    public void showLoading(boolean isVisible) {
        AppUtils.setLoadingVisible(view, isVisible);
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before onActivityCreated created the presenter.
        if (presenter != null)
            presenter.release();
        super.onDestroyView();
    }

    @Override
    public void onOtpExtend(String s) {
        otpCode = s;
    }

    @Override
    public void onOtpVerified() {
        AppUtils.addFragmentWithBackStack(getActivity(), ConfirmFragment.newInstance(cardNumber, accountName, bankModel), "", null);
    }


}
