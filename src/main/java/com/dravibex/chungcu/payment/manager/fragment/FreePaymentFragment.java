/*
 * Collects a secure code for a bill payment that an earlier step already started, then sends that
 * payment again with the code. On start it reads a PaymentInfo from the arguments, takes the bill
 * and the partly filled RequestBillPayment from it, and sets the code-entry mode. It also asks the
 * sale-policy service for the fee on the bill total, and the reply builds the fee summary shown
 * above the input. A success reply to submitOtp replaces this screen with PaymentSuccessFragment.
 */
package com.dravibex.chungcu.payment.manager.fragment;

import android.os.Bundle;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.manager.PaymentInfo;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.request.ResultInfo;
import com.dravibex.chungcu.utils.base.securitycode.BillSecurityCode;
import com.dravibex.chungcu.utils.base.payment.BaseSecurityInputFragment;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.BillApartModel;
import com.dravibex.chungcu.utils.service.function.model.DetailBillModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestBillPayment;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetSalePolicy;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseBillPayment;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetSalePolicy;

public class FreePaymentFragment extends BaseSecurityInputFragment {

    /**
     * The PaymentInfo is stored under KEY_DATA_1, and onActivityCreated reads it back from that
     * key, so the two must stay in step.
     */
    public static FreePaymentFragment newInstance(PaymentInfo paymentInfo) {
        Bundle b = new Bundle();
        b.putParcelable("KEY_DATA_1", paymentInfo);

        FreePaymentFragment fragment = new FreePaymentFragment();
        fragment.setArguments(b);
        return fragment;
    }

    private BillApartModel billApart;
    private DetailBillModel bill;
    private PaymentInfo paymentInfo;
    private RequestBillPayment request;
    private ApiCallService paymentService;
    /**
     * Set by showFeeSummary from the policy reply so submitOtp can add it to the paid total; it
     * stays 0 until that reply arrives, or when the reply is null.
     */
    private long vtcFee = 0;

    /**
     * Callers here always pass 0 as the bank fee.
     */
    private void showFeeSummary(long feeBank, long feeVTC) {
        this.vtcFee = feeVTC;
        BillSecurityCode securityCode = new BillSecurityCode(getContext());
        securityCode.setCustomerName(bill.getTitleBill());
        securityCode.setAmountText(paymentInfo.getLabel());
        securityCode.setCustomerAddress(bill.getTenChungCu());
        securityCode.setAmounts(bill.getTongTien(), feeBank, feeVTC);
        addOtpView(securityCode.createView());
    }

    @Override
    public void submitOtp(String code) {
        // The same request object is reused across tries, so the code is written into it before
        // each send and cleared in the response.
        request.setSecureCode(code);
        paymentService.sendBillPayment(request, new ResponseCallback<ResponseBillPayment>() {
            @Override
            public void callback(ResponseBillPayment response) {
                onResponse(response);
            }

            @Override
            public void showLoading(boolean loading) {
                FreePaymentFragment.this.loading.set(loading);
            }

            public void onResponse(ResponseBillPayment data) {
                request.setSecureCode("");
                if (data.getResponseCode() == 1) {
                    String content = "Thanh toán " + bill.getTitleBill();
                    String extra = String.valueOf(data.getTransactionID());
                    long amount = request.getAmount();
                    // The receipt shows the request amount plus vtcFee, for example 500000 + 5500
                    // = 505500, in place of the amount given to the constructor.
                    long fee = amount + vtcFee;

                    ResultInfo info = new ResultInfo(content, extra, amount);
                    info.setAmount(fee);

                    AppUtils.replaceFragment(getContext(), PaymentSuccessFragment.newInstance(info), PaymentSuccessFragment.class.getSimpleName(), null);
                } else {
                    SnackbarUtils.showMessage(getContext(), data.getDescription());
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Arguments are unpacked before the base setup runs, so the fields are set by then.
        Bundle data = getArguments();
        paymentInfo = data.getParcelable("KEY_DATA_1");
        billApart = paymentInfo.getBillApart();
        bill = paymentInfo.getDetailBill();
        request = paymentInfo.getPaymentRequest();
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.manager_free_title));

        paymentService = new ApiCallService(getContext());
        int position = paymentInfo.getPosition();
        // Pay type 4, which confirmPayment in PaymentBankFragment sets, forces mode 99. Any other
        // type uses the position that PaymentBankFragment copies from the response's service ID.
        updateOdpMode(request.getPayType() == 4 ? 99 : position, "", paymentInfo.getNote());

        paymentService.sendSalePolicy(new RequestGetSalePolicy(0, 0, bill.getTongTien()), new ResponseCallback<ResponseGetSalePolicy>() {
            @Override
            public void callback(ResponseGetSalePolicy response) {
                onResponse(response);
            }

            @Override
            public void showLoading(boolean loading) {

            }

            public void onResponse(ResponseGetSalePolicy data) {
                // Even a null policy reply still builds a summary, with zero fees, so the code
                // input appears.
                if (data == null) {
                    showFeeSummary(0, 0);
                } else {
                    showFeeSummary(0, data.getFeeVTCPay());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Pending calls are cancelled so their callbacks do not run after the view is gone.
        if (paymentService != null) {
            paymentService.cancelRequests();
        }

        super.onDestroyView();
    }
}
