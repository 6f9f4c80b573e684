/*
 * Final step of the secure-code flow. It reads the transfer prepared by BillBankPaymentFragment,
 * which carries a nearly complete request and fee figures in its end and start time fields, and
 * builds a summary view that depends on the period. When the base class calls submitOtp, the code
 * is added to the stored request and the request is sent again. Success opens the receipt;
 * anything else shows the response description.
 */
package com.dravibex.chungcu.payment.bill.checkout;

import android.os.Bundle;
import android.view.View;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.bill.DataBillTransfer;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.request.ResultInfo;
import com.dravibex.chungcu.utils.base.payment.BaseSecurityInputFragment;
import com.dravibex.chungcu.utils.base.payment.PaymentViewModel;
import com.dravibex.chungcu.utils.base.securitycode.BillSecurityCode;
import com.dravibex.chungcu.utils.base.securitycode.PinCodeSecurityCode;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestPayBill365;
import com.dravibex.chungcu.utils.service.function.model.response.ResponsePayBill365;

/**
 * Fragment sử dụng PIN code thanh toán
 *
 */
public class BillSecureCodeFragment extends BaseSecurityInputFragment {
    private DataBillTransfer transfer;
    private ApiCallService serviceClient;
    private CategoryDetailInfoModel categoryInfo;
    /**
     * Request taken from the transfer and reused for every submit; only its secure code changes.
     */
    private RequestPayBill365 payRequest;

    public static BillSecureCodeFragment newInstance(DataBillTransfer transfer) {
        Bundle args = new Bundle();
        args.putSerializable("KEY_DATA_1", transfer);
        BillSecureCodeFragment fragment = new BillSecureCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void submitOtp(String secureCode) {
        // Each retry overwrites the previous code on the same request object before sending.
        payRequest.setSecureCode(secureCode);
        serviceClient.sendPayBill365(payRequest, new ResponseCallback<ResponsePayBill365>() {
            @Override
            public void callback(ResponsePayBill365 object) {
                handleResponse(object);
            }

            @Override
            public void showLoading(boolean loading) {
                BillSecureCodeFragment.this.loading.set(loading);
            }
        });
    }

    private void handleResponse(ResponsePayBill365 response){
        // The code is cleared from the request as soon as any response arrives, whether it
        // succeeded or not.
        payRequest.setSecureCode("");
        if (response.getResponseCode() > 0){
            String content = "Thanh toán hoá đơn " + categoryInfo.getCategoryName();
            // The receipt code here is the order ID, not the transaction ID used on the
            // direct-success path.
            String code = String.valueOf(response.getOrderID());
            long fee = transfer.getAmount();
            // The total adds both fee fields to the bill amount: a bill of 100000 with end time
            // 2000 and start time 3000 gives 105000.
            long amount = transfer.getAmount() + transfer.getEndTime()
                    + transfer.getStartTime();
            ResultInfo info = new ResultInfo(content, code, fee);
            info.setAmount(amount);

            AppUtils.replaceFragment(getContext(), BillSuccessFragment.newInstance(info), BillSuccessFragment.class.getSimpleName(), null);
        } else {
            SnackbarUtils.showMessage(getContext(), response.getDescription());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The transfer, category and request are read before super.onActivityCreated, so they are
        // set if the base class calls back during it.
        transfer = (DataBillTransfer) args.getSerializable("KEY_DATA_1");
        categoryInfo = transfer.getCategoryDetail();
        payRequest = transfer.getPayRequest();

        super.onActivityCreated(savedInstanceState);

        String title = getString(R.string.bill_title);
        initToolbarTwo2Button(getActivity(), view, title);

        serviceClient = new ApiCallService(getContext());

        View otpView;

        int status = transfer.getStatus();
        String description = transfer.getDescription();
        // Period 2 builds the PIN-style summary labeled as a TV renewal; any other period builds
        // the bill summary. Both get the bill amount and the two fee fields.
        if(transfer.getPeriod() == 2){
            PinCodeSecurityCode giahan = new PinCodeSecurityCode(getActivity());
            giahan.setPhone("Gia hạn truyền hình " + categoryInfo.getCategoryName());
            giahan.setCode(description);
            giahan.setProductValue(transfer.getAmount(), 1, 0.0F);
            giahan.setTotals(transfer.getEndTime(), transfer.getStartTime());
            otpView = giahan.createView();
        } else {
            BillSecurityCode createNewBill = new BillSecurityCode(getContext());
            createNewBill.setCustomerName("Thanh toán hoá đơn");
            createNewBill.setAmountText(description);
            createNewBill.setCustomerAddress(categoryInfo.getCategoryName());
            createNewBill.setAmounts(transfer.getAmount(), transfer.getEndTime(), transfer.getStartTime());
            otpView = createNewBill.createView();
        }

        addOtpView(otpView);

        // On the linked-account path (pay type 4), the status from the transfer is replaced with
        // 99 before the input mode is set.
        if(payRequest.getPayType() == 4){
            status = 99;
        }

        updateOdpMode(status, "", transfer.getNote());
        PaymentViewModel viewModel = new PaymentViewModel(100, true);
        viewModel.setPaymentTexts(getString(R.string.progress_bill_task_1),
                getString(R.string.progress_bill_task_2));
        binding.setContentModel(viewModel);
    }

    @Override
    public void onDestroyView() {
        if(serviceClient != null){
            serviceClient.cancelRequests();
        }

        super.onDestroyView();
    }
}
