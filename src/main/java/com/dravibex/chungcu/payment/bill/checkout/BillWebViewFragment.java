/*
 * Loads the bank payment URL in a web view and checks the query string of every loaded URL through
 * onPageLoaded. When a status parameter is found, it sends the status with the transfer's count
 * and the request's order ID through sendUpdate365Order. It then shows the receipt for positive
 * statuses other than 7, or a dialog otherwise. Counts and fees come from the DataBillTransfer
 * prepared by BillBankPaymentFragment.
 */
package com.dravibex.chungcu.payment.bill.checkout;

import android.os.Bundle;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.bill.DataBillTransfer;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.base.request.ResultInfo;
import com.dravibex.chungcu.utils.base.webview.BaseWebViewFragment;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestPayBill365;
import com.dravibex.chungcu.utils.service.function.model.request.RequestUpdate365Order;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseUpdate365Status;

/**
 * Fragment xử lý WebView thanh toán hóa đơn
 *
 */
public class BillWebViewFragment extends BaseWebViewFragment{
    private DataBillTransfer transfer;
    private String url;
    private ApiCallService serviceClient;

    public static BillWebViewFragment newInstance(DataBillTransfer transfer, String url) {

        Bundle args = new Bundle();
        args.putSerializable("KEY_DATA_1", transfer);
        args.putString("KEY_DATA_2", url);
        BillWebViewFragment fragment = new BillWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getUrl() {
        return url;
    }

    public BillWebViewFragment() {

    }

    /**
     * A URL with no query, or with ? as its first character, is ignored. Each key=value pair is
     * matched by substring, and the first matching branch wins; the outcome depends only on the
     * reference_number and status pairs. For example, ...?reference_number=42&status=1 gives count
     * 42 and state 1, sends the update, and shows a receipt with code 42.
     */
    public void parseCallback(String url){
        int ssPos = url.indexOf("?");
        int size = url.length();
        if(ssPos <= 0) return;
        url = url.substring(ssPos+1,size);
        String[]args = url.split("&");
        if(args == null || args.length == 0) return;

        // sentinel meaning no status parameter was found
        int stateCode = -123123123;
        int count = 0;

        for(int i=0;i<args.length;i++) {
            String arg = args[i];
            if (arg.contains("amount")) {
                int pos = arg.indexOf("=");
                int am;
                try {
                    am = Integer.parseInt(arg.substring(pos + 1, arg.length()));
                } catch (NumberFormatException e) {
                }
            } else if(arg.contains("message")){
                String msg = arg.substring(arg.indexOf("=") + 1, arg.length());
            } else if(arg.contains("reference_number")){
                int pos = arg.indexOf("=");
                try {
                    count = Integer.parseInt(arg.substring(pos + 1, arg.length()));
                } catch (NumberFormatException e) {
                }
            } else if(arg.contains("payment_type") || arg.contains("trans_ref_no")) {
                arg.substring(arg.indexOf("=") + 1, arg.length());
            } else if(arg.contains("website_id")){
                int pos = arg.indexOf("=");
                try {
                    int am = Integer.parseInt(arg.substring(pos + 1, arg.length()));
                } catch (NumberFormatException e) {
                }
            } else if(arg.contains("signature")){
                String sig = arg.substring(arg.indexOf("=") + 1, arg.length());
            } else if(arg.contains("status")){
                int pos = arg.indexOf("=");
                try {
                    stateCode = Integer.parseInt(arg.substring(pos + 1, arg.length()));
                } catch (NumberFormatException e) {
                }
            }
        }

        // Without a status pair nothing is sent or shown, so page loads along the way pass
        // silently.
        if(stateCode == -123123123) return;

        // The update is sent for every status, before the outcome is shown.
        checkOrderStatus(stateCode, count);

        String msg;
        // Zero or below means failure, 7 gets its own message, and any other positive status goes
        // to the receipt.
        if(stateCode <= 0){
            msg = "Giao dịch thất bại";
        } else if(stateCode != 7){
            navigateToResult(count);
            return;
        } else {
            msg = "Giao dịch thẻ ở trạng thái REVIEW, TK ngân hàng của người mua đã bị trừ tiền.";
        }

        DialogUtils.showMessageWithCallbackDialog(getActivity(),"Thông báo",msg, null);
    }

    private void checkOrderStatus(int code, int count){
        // Uses the transfer's count, the billing order ID set upstream, together with the order ID
        // stored on the request; nothing is sent when the transfer has no request.
        RequestPayBill365 reqPayBill = transfer.getPayRequest();

        if(reqPayBill == null){
            return;
        }

        RequestUpdate365Order request = new RequestUpdate365Order(transfer.getCount(), reqPayBill.getOrderID(), code);
        serviceClient.sendUpdate365Order(request, new ResponseCallback<ResponseUpdate365Status>() {
            @Override
            public void callback(ResponseUpdate365Status object) {
                handleStatus(object);
            }

            @Override
            public void showLoading(boolean loading) {
                BillWebViewFragment.this.loading.set(loading);
            }
        });
    }

    private void handleStatus(ResponseUpdate365Status handleStatus){
    }

    /**
     * The receipt code is the parsed reference number, and the amount is the bill amount plus the
     * start time field; after a bank redirect that is 100000 + 5000 = 105000.
     */
    private void navigateToResult(int count){
        String code = String.valueOf(count);
        CategoryDetailInfoModel mCategoryDetail = transfer.getCategoryDetail();
        long fee = transfer.getAmount();
        long amount = fee+ transfer.getStartTime();

        String content = "Thanh toán hoá đơn " + mCategoryDetail.getCategoryName();
        if(transfer.getPeriod() == 2){
            content = "Gia hạn truyền hình " + mCategoryDetail.getCategoryName();
        }

        ResultInfo info = new ResultInfo(content, code, fee);
        info.setAmount(amount);

        AppUtils.replaceFragment(getContext(), BillSuccessFragment.newInstance(info), BillSuccessFragment.class.getSimpleName(), null);
    }

    @Override
    protected void onPageLoaded(String url) {
        // Every page load goes through parseCallback, so the return from the bank is spotted by
        // its query string.
        parseCallback(url);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Arguments are read before the super call, so getUrl already returns the URL if the base
        // class loads it during that call.
        transfer = (DataBillTransfer) args.getSerializable("KEY_DATA_1");
        url = args.getString("KEY_DATA_2");
        super.onActivityCreated(savedInstanceState);

        String title = getString(R.string.bill_title);
        initToolbarTwo2Button(getActivity(), view, title);

        serviceClient = new ApiCallService(getContext());
    }

    @Override
    public void onDestroyView() {
        if(serviceClient != null){
            serviceClient.cancelRequests();
        }
        super.onDestroyView();
    }
}
