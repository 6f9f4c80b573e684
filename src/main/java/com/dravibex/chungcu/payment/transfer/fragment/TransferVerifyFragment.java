/*
 * Confirms a wallet transfer with a security code. On creation it asks the server for the fee and,
 * once the fee arrives, adds a fee summary above the code input. In parallel it sends a first
 * transfer attempt with an empty code. Each reply code decides between the success screen,
 * switching the input into code mode, and showing the server's message. submitOtp and resendOtp
 * are the base class hooks for the user's code and for asking for a new one. apiService is shared
 * by all calls and is cancelled when the view goes away.
 */
package com.dravibex.chungcu.payment.transfer.fragment;

import android.os.Bundle;

import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.payment.transfer.ui.model.TransferRequest;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.contact.ContactModel;
import com.dravibex.chungcu.utils.base.request.ResultInfo;
import com.dravibex.chungcu.utils.base.securitycode.MoneySecurityCode;
import com.dravibex.chungcu.utils.base.payment.BaseSecurityInputFragment;
import com.dravibex.chungcu.utils.service.function.GeneralService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetTransferFee;
import com.dravibex.chungcu.utils.service.function.model.request.RequestResendODP;
import com.dravibex.chungcu.utils.service.function.model.request.RequestTransfer;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetTransferFee;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseResendODP;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseTransfer;

public class TransferVerifyFragment extends BaseSecurityInputFragment {

    private TransferRequest transferInfo;
    private GeneralService apiService;
    /**
     * Stays 0 until the fee reply arrives; it is added to the amount shown on the success screen.
     */
    private long transferFee;
    /**
     * Once set to -1001 it is never reset, so every later submission is affected.
     */
    private int errorCode;

    public static TransferVerifyFragment newInstance(TransferRequest request) {
        Bundle args = new Bundle();
        args.putParcelable("KEY_DATA_1", request);
        TransferVerifyFragment fragment = new TransferVerifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Saves the recipient before opening the result, and shows the amount plus fee, for example
     * 200000 + 1100 = 201100.
     */
    private void openSuccessScreen(String ref) {
        ContactModel.saveContact(transferInfo.getContact());
        TransferSuccessFragment success = TransferSuccessFragment.newInstance();
        ResultInfo resultData = new ResultInfo("Chuyển tiền", ref, transferInfo.getAmount());
        resultData.setAmount(transferInfo.getAmount() + transferFee);
        Bundle args = new Bundle();
        args.putParcelable("KEY_DATA_1", resultData);
        success.setArguments(args);
        // Tagged with the class name so TransferActivity's back key handling recognises the
        // success screen.
        AppUtils.replaceFragment(getContext(), success, TransferSuccessFragment.class.getName(), null);
    }

    @Override
    public void resendOtp() {
        // apiService is created only when the arguments held a TransferRequest, so before that, or
        // without one, resend does nothing.
        if (apiService == null) return;
        RequestResendODP request = new RequestResendODP(UserAccountInfo.getInstance().getAccountName(), 100);
        apiService.resendOtp(request, new ResponseCallback() {
            public void onResendResponse(ResponseResendODP responseResendODP) {
                SnackbarUtils.showMessage(getContext(), responseResendODP.getDescription());
            }

            @Override
            public void callback(Object o) {
                onResendResponse((ResponseResendODP) o);
            }

            @Override
            public void showLoading(boolean show) {
                loading.set(show);
            }
        });
    }

    @Override
    public void submitOtp(String otp) {
        // After a -1001 response the error code itself is sent as the secure code
        if (errorCode == -1001) {
            otp = errorCode + "";
        }
        verifyTransfer(otp);
    }

    /**
     * Used both for the first attempt with an empty code and for every code the user submits. Each
     * call sends the full request again with the account name, amount, recipient phone and reason.
     */
    public void verifyTransfer(String otp) {
        RequestTransfer request = new RequestTransfer(
                UserAccountInfo.getInstance().getAccountName(),
                transferInfo.getAmount(), transferInfo.getContact().getPhone()
        );
        request.setReason(transferInfo.getContent());
        request.setSecure_code(otp);
        apiService.transfer(request, new ResponseCallback() {
            public void onTransferResponse(ResponseTransfer response) {
                int code = response.getResponseCode();
                // Any non-negative code means the transfer went through, and the transaction id
                // becomes the reference on the success screen.
                if (code >= 0) {
                    openSuccessScreen(response.getTransactionID() + "");
                } else if (code == -8004) {
                    updateOdpMode(response.getServiceID(), "", response.getSecureCode());
                } else if (code == -1001) {
                    errorCode = -1001;
                    updateOdpMode(0, "", "");
                } else {
                    SnackbarUtils.showMessage(getContext(), response.getDescription());
                }
            }

            @Override
            public void callback(Object o) {
                onTransferResponse((ResponseTransfer) o);
            }

            @Override
            public void showLoading(boolean show) {
                loading.set(show);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, "Xác minh giao dịch");
        Bundle arg = getArguments();
        transferInfo = arg.getParcelable("KEY_DATA_1");
        // Without a request nothing is loaded and apiService stays null.
        if (transferInfo == null) return;
        apiService = new GeneralService(getContext());
        // The amount is sent as a decimal string, for example 200000 becomes "200000".
        apiService.getTransferFee(
                new RequestGetTransferFee(
                        UserAccountInfo.getInstance().getAccountName(),
                        transferInfo.getAmount() + ""
                ),
                new ResponseCallback() {
                    public void onFeeResponse(ResponseGetTransferFee responseGetTransferFee) {
                        ResponseGetTransferFee.ResponseData responseData = responseGetTransferFee.getResponseData();
                        // A reply without ResponseData leaves the fee at 0 and adds no summary
                        // view.
                        if (responseData != null) {
                            transferFee = responseData.getFee();
                            MoneySecurityCode securityCode = new MoneySecurityCode(
                                    getActivity(), transferInfo.getAmount(), transferFee
                            );
                            // Once the fee is known, its summary is shown above the code input.
                            addOtpView(securityCode.createView());
                        }
                    }

                    @Override
                    public void callback(Object o) {
                        onFeeResponse((ResponseGetTransferFee) o);
                    }

                    @Override
                    public void showLoading(boolean show) {
                        loading.set(show);
                    }
                }
        );
        // Runs right after the fee request is sent, without waiting for it, so the two replies can
        // arrive in either order.
        verifyTransfer("");
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cancelled so their callbacks do not touch a view that is being
        // destroyed.
        if (apiService != null) {
            apiService.cancelAll();
        }
        super.onDestroyView();
    }
}
