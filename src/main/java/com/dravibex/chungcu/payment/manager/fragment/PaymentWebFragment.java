/*
 * Loads a bank payment page and checks each loaded URL for a result passed back as query
 * parameters. handlePaymentResult reads the status and reference number and ignores pages with no
 * status. A status that is present always goes to the server through updateBillStatus, and a
 * negative status or 7 also shows a screen or dialog first. Only a positive status other than 7
 * moves on to the receipt once the server replies.
 */
package com.dravibex.chungcu.payment.manager.fragment;

import android.os.Bundle;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.manager.PaymentInfo;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.base.request.ResultInfo;
import com.dravibex.chungcu.utils.base.webview.BaseWebViewFragment;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.BillApartModel;
import com.dravibex.chungcu.utils.service.function.model.DetailBillModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestUpdateAppBillPaymentStatus;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseUpdateAppBillPaymentStatus;

public class PaymentWebFragment extends BaseWebViewFragment {

    @Override
    protected void onPageLoaded(String url) {
        handlePaymentResult(url);
    }

    /**
     * The URL under KEY_DATA_2 is the first page loaded, returned to the base class by getUrl.
     */
    public static PaymentWebFragment newInstance(PaymentInfo paymentInfo, String url) {
        Bundle b = new Bundle();
        b.putParcelable("KEY_DATA_1", paymentInfo);
        b.putString("KEY_DATA_2", url);

        PaymentWebFragment fragment = new PaymentWebFragment();
        fragment.setArguments(b);
        return fragment;
    }

    private PaymentInfo paymentInfo;
    private String url;

    private ApiCallService paymentService;
    private BillApartModel billApart;
    private DetailBillModel bill;

    @Override
    protected String getUrl() {
        return url;
    }

    private void goToReceipt(int txId) {
        String content = "Thanh toán " + bill.getTitleBill();
        String extra = String.valueOf(txId);
        long amount = bill.getTongTien();
        // paymentInfo's amount is the fee difference set by PaymentBankFragment. For example, a
        // total of 500000 with a difference of 5000 shows 505000.
        long fee = amount + this.paymentInfo.getAmount();

        ResultInfo info = new ResultInfo(content, extra, amount);
        info.setAmount(fee);

        AppUtils.replaceFragment(getContext(), PaymentSuccessFragment.newInstance(info), PaymentSuccessFragment.class.getSimpleName(), null);
    }

    private void updateBillStatus(int status, final int txId) {
        // A negative status is reported as failed and 7 as review. Every other status, 0 included,
        // is reported as success.
        String message = "thành công";
        if (status < 0) {
            message = "thất bại";
        } else if (status == 7) {
            message = "review";
        }

        final RequestUpdateAppBillPaymentStatus request = new RequestUpdateAppBillPaymentStatus(bill.getBillId(), status, message);
        paymentService.sendUpdateAppBillPaymentStatus(request, new ResponseCallback<ResponseUpdateAppBillPaymentStatus>() {
            @Override
            public void callback(ResponseUpdateAppBillPaymentStatus response) {
                onResponse(response);
            }

            @Override
            public void showLoading(boolean loading) {
                PaymentWebFragment.this.loading.set(loading);
            }

            public void onResponse(ResponseUpdateAppBillPaymentStatus data) {
                // Negative, 0 and 7 statuses are reported but lead nowhere from here.
                if (status > 0 && status != 7) {
                    goToReceipt(txId);
                }
            }
        });
    }

    public void handlePaymentResult(String url) {
        int length = url.indexOf("?");
        // A URL without "?", or with "?" as its first character, is ignored.
        if (length <= 0) {
            return;
        }

        url = url.substring(length + 1, url.length());
        // Each part is matched by substring, not by exact name, so the branch order decides
        // ambiguous parts. For example, a part containing both "amount" and "status" is read as
        // amount. A value is the text after the part's first "=". A number that fails to parse
        // leaves txId at 0 and the status at its marker value.
        String[] parts = url.split("&");
        int error = -123123123;
        int txId = 0;

        if (parts != null && parts.length != 0) {
            for (int i = 0; i < parts.length; i++) {
                String currentPart = parts[i];

                if (currentPart.contains("amount")) {
                    try {
                        Integer.parseInt(currentPart.substring(currentPart.indexOf("=") + 1, currentPart.length()));
                    } catch (NumberFormatException nfe) {
                    }
                } else if (currentPart.contains("message")) {
                    currentPart.substring(currentPart.indexOf("=") + 1, currentPart.length());
                } else if (currentPart.contains("reference_number")) {
                    try {
                        txId = Integer.parseInt(currentPart.substring(currentPart.indexOf("=") + 1, currentPart.length()));
                    } catch (NumberFormatException nfe) {
                    }
                } else if (currentPart.contains("payment_type")
                        || currentPart.contains("trans_ref_no")) {
                    currentPart.substring(currentPart.indexOf("=") + 1, currentPart.length());
                } else if (currentPart.contains("website_id")) {
                    try {
                        Integer.parseInt(currentPart.substring(currentPart.indexOf("=") + 1, currentPart.length()));
                    } catch (NumberFormatException nfe) {
                    }
                } else if (currentPart.contains("signature")) {
                    currentPart.substring(currentPart.indexOf("=") + 1, currentPart.length());
                } else if (currentPart.contains("status")) {
                    try {
                        error = Integer.parseInt(currentPart.substring(currentPart.indexOf("=") + 1, currentPart.length()));
                    } catch (NumberFormatException nfe) {
                    }
                }

            }
        }

        if (error == -123123123) { // query khong co field status
            return;
        }

        // A negative status shows the failure screen, and 7 shows a notice that the card
        // transaction is under review. The status update below still runs in both cases.
        if (error < 0) {
            showFailedAndFinish();
        } else if (error == 7) {
            DialogUtils.showMessageWithCallbackDialog(getActivity(), "Thông báo", "Giao dịch thẻ ở trạng thái REVIEW, TK ngân hàng của người mua đã bị trừ tiền.", null);
        }

        updateBillStatus(error, txId);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Bundle data = getArguments();
        // Fields are set before the base setup so that getUrl already returns the URL.
        this.paymentInfo = data.getParcelable("KEY_DATA_1");
        this.billApart = paymentInfo.getBillApart();
        this.bill = paymentInfo.getDetailBill();
        this.url = data.getString("KEY_DATA_2");
        super.onActivityCreated(savedInstanceState);

        initToolbarTwo2Button(getActivity(), view, getString(R.string.manager_title));
        paymentService = new ApiCallService(getContext());
    }

    @Override
    public void onDestroyView() {
        if (paymentService != null) {
            // Pending calls are cancelled so their callbacks do not run after the view is gone.
            paymentService.cancelRequests();
        }

        super.onDestroyView();
    }
}
