/*
 * Final OTP step of a linked-bank top-up. It reads the bank, the token response from the previous
 * step and the amount from its arguments, then asks BankFeePresenter for the fee. The OTP input
 * view is added only once that fee arrives. submitOtp picks one of two confirmation calls,
 * depending on whether LinkedBankManager reports the bank's code as linked. A positive response
 * code on either call opens BankLinkHomeFragment with the result. Both calls and the fee request
 * are cancelled when the view is destroyed.
 */
package com.dravibex.chungcu.payment.topup.banlink;

import android.os.Bundle;

import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.payment.topup.BankFeePresenter;
import com.dravibex.chungcu.payment.topup.model.BankFeeTopupModel;
import com.dravibex.chungcu.payment.topup.model.request.RequestBank2wallet;
import com.dravibex.chungcu.payment.topup.model.request.RequestConfirmTopupBankToken;
import com.dravibex.chungcu.payment.topup.model.request.RequestGetBankTransferFee;
import com.dravibex.chungcu.payment.topup.model.response.ResponseConfirmTopup;
import com.dravibex.chungcu.payment.topup.model.response.ResponseTopupBankToken;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.request.ResultInfo;
import com.dravibex.chungcu.utils.base.securitycode.TopUpSecurityCode;
import com.dravibex.chungcu.utils.base.payment.BaseSecurityInputFragment;
import com.dravibex.chungcu.utils.base.selectbank.LinkedBankManager;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankLinkConfirmFragment extends BaseSecurityInputFragment {
    private long amount;
    /**
     * Zero until onFeeReceived sets it; the result screen's total is amount plus this fee.
     */
    private int bankFee;

    private BankModel bankModel;
    /**
     * Supplies the order ID and the extend value that both confirmation requests send back.
     */
    private ResponseTopupBankToken tokenResponse;
    private BankFeePresenter feeService;
    /**
     * Kept only so onDestroyView can cancel it; each submit overwrites the field with the new
     * call.
     */
    private Call<ResponseTopupBankToken> bank2WalletCall;
    private Call<ResponseConfirmTopup> confirmCall;


    /**
     * Keys 1 to 3 must match what onActivityCreated reads back: the bank, the token response and
     * the amount.
     */
    public static BankLinkConfirmFragment newInstance(BankModel bankModel, ResponseTopupBankToken topupBankResponse, long amount) {
        // Lưu thông tin truyền qua fragment
        Bundle data = new Bundle();
        data.putParcelable("KEY_DATA_1", bankModel);
        data.putParcelable("KEY_DATA_2", topupBankResponse);
        data.putLong("KEY_DATA_3", amount);
        // Khởi tạo fragment
        BankLinkConfirmFragment fragment = new BankLinkConfirmFragment();
        fragment.setArguments(data);
        return fragment;
    }

    private void showSuccessScreen(int orderID) {
        // Khởi tạo tham số kết quả --> xem kết quả
        ResultInfo info = new ResultInfo("Nạp tiền qua thẻ gắn kết", String.valueOf(orderID), amount);
        info.setAmount(amount + bankFee);
        String ref = "Nạp tiền qua thẻ gắn kết thành công " + AppUtils.formatCurrency(amount);
        info.setReference(ref);
        Bundle data = new Bundle();
        data.putParcelable("KEY_DATA_1", info);

        // Show màn hĩnh kết quả
        BankLinkHomeFragment fragment = BankLinkHomeFragment.newInstance();
        fragment.setArguments(data);
        AppUtils.replaceFragment(getContext(), fragment, BankLinkHomeFragment.class.getSimpleName(), BankLinkHomeFragment.class.getSimpleName());
    }

    private void confirmTopupToken(long amount, final BankModel bankModel, final ResponseTopupBankToken bankResponse, final String otp) {
        // loading stays true until one of the callbacks clears it, which each does as its first
        // step.
        loading.set(true);
        String phone = UserAccountInfo.getInstance().getAccountName();
        RequestConfirmTopupBankToken request = new RequestConfirmTopupBankToken(phone, bankModel.getBankCode(), otp);
        // Amount and order ID are sent as strings, built by concatenating with an empty string.
        request.setAmount(amount + "");
        request.setOrder_id(bankResponse.getOrderID() + "");
        // The extend field of the earlier token response is sent back as the request signature.
        request.setSign(bankResponse.getExtend());

        confirmCall = ChungCuApplication.from(getContext()).createApiService("https://mobile.wallet.example/wallet/api/").confirmTopupBankToken(request);
        confirmCall.enqueue(new Callback<ResponseConfirmTopup>() {
            @Override
            public void onFailure(Call<ResponseConfirmTopup> call, Throwable t) {
                loading.set(false);
            }

            @Override
            public void onResponse(Call<ResponseConfirmTopup> call, Response<ResponseConfirmTopup> response) {
                loading.set(false);
                ResponseConfirmTopup body = response.body();
                // A null body (Retrofit gives one for non-2xx replies) ends quietly, with only the
                // spinner cleared.
                if (body == null) {
                    return;
                }

                // Any positive code counts as success; zero or a negative code shows the server
                // description in a snackbar styled by that code.
                if (body.getResponseCode() > 0) {
                    // The order ID is taken from the tokenResponse field, the same object
                    // submitOtp passed in as bankResponse.
                    showSuccessScreen(tokenResponse.getOrderID());
                } else {
                    SnackbarUtils.showSnackbar(getActivity(), body.getDescription(), body.getResponseCode());
                }
            }
        });
    }

    private void submitBank2Wallet(long amount, final BankModel bankModel, final ResponseTopupBankToken bankConfirm, String otp) {
        loading.set(true);
        String phone = UserAccountInfo.getInstance().getAccountName();
        RequestBank2wallet request = new RequestBank2wallet(phone, bankModel.getBankCode(), bankConfirm.getOrderID(), otp, bankConfirm.getExtend(), amount);
        bank2WalletCall = ChungCuApplication.from(getContext()).createApiService("https://mobile.wallet.example/wallet/api/").bank2wallet(request);
        bank2WalletCall.enqueue(new Callback<ResponseTopupBankToken>() {
            @Override
            public void onFailure(Call<ResponseTopupBankToken> call, Throwable t) {
                loading.set(false);
                // Only a failure whose message contains "timeout" (case-insensitive) tells the
                // user the transaction is pending; every other failure just clears loading.
                if (t != null && t.getMessage() != null && t.getMessage().toLowerCase().contains("timeout")) {
                    SnackbarUtils.showMessage(getActivity(), "Giao dịch đang chờ xử lý, vui lòng liên hệ với tổng đài 0900000000 để được hỗ trợ");
                }
            }

            @Override
            public void onResponse(Call<ResponseTopupBankToken> call, Response<ResponseTopupBankToken> response) {
                loading.set(false);
                ResponseTopupBankToken body = response.body();
                if (body == null) {
                    return;
                }
                // ">= 1" on an int is the same test as the "> 0" used by the token confirmation.
                if (body.getResponseCode() >= 1) {
                    showSuccessScreen(tokenResponse.getOrderID());
                } else {
                    SnackbarUtils.showMessage(getActivity(), body.getDescription());
                }

            }
        });
    }

    @Override
    public void submitOtp(String otp) {
        super.submitOtp(otp);
        // Routing uses the bank code: a linked bank takes the bank2wallet request, any other bank
        // confirms the token.
        if (LinkedBankManager.isBankLinked(bankModel.getBankCode())) {
            submitBank2Wallet(amount, bankModel, tokenResponse, otp);
        } else {
            confirmTopupToken(amount, bankModel, tokenResponse, otp);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.topup_bank_link_title));

        // Lấy thông tin các tham số từ arguments gửi qua
        Bundle data = getArguments();
        bankModel = data.getParcelable("KEY_DATA_1");
        tokenResponse = data.getParcelable("KEY_DATA_2");
        amount = data.getLong("KEY_DATA_3");
        feeService = new BankFeePresenter(getContext());
        // The fee request is built from the amount, the bank code and the account name. The OTP
        // view is added only inside onFeeReceived, so until the fee arrives there is nothing to
        // submit.
        feeService.fetchBankFee(new RequestGetBankTransferFee(amount,
                bankModel.getBankCode(), UserAccountInfo.getInstance().getAccountName()), new BankFeePresenter.BankFeeCallback() {
            @Override
            public void onFeeReceived(BankFeeTopupModel model) {
                bankFee = model.getBankFee();
                // The OTP input view is built with both the amount and the fetched fee.
                TopUpSecurityCode securityCode = new TopUpSecurityCode(getActivity(), amount, bankFee);
                addOtpView(securityCode.createView());
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Each handle is null-checked because a call exists only after its submit and the fee
        // service only after onActivityCreated. Everything is cancelled before
        // super.onDestroyView.
        if (confirmCall != null) {
            confirmCall.cancel();
        }
        if (bank2WalletCall != null) {
            bank2WalletCall.cancel();
        }
        if (feeService != null) {
            feeService.cancel();
        }
        super.onDestroyView();
    }
}
