/*
 * Shows the top-up payment page in a web view and reads the outcome from the query string of each
 * loaded URL. handleReturnUrl splits the parameters, picks out status and reference_number, and
 * does nothing when no numeric status was found. With a status it first reports it to the server
 * through updateOrderStatus, then shows a failure, a review notice or the success screen. The
 * PhoneTopupState and page URL come from the arguments set by newInstance.
 */
package com.dravibex.chungcu.payment.phonetopup.flow;

import android.os.Bundle;
import android.util.Log;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.phonetopup.PhoneTopupState;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.base.request.ResultInfo;
import com.dravibex.chungcu.utils.base.webview.BaseWebViewFragment;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.GeneralService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.request.RequestTopupTelco;
import com.dravibex.chungcu.utils.service.function.model.request.RequestUpdate365Order;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseUpdate365Status;

public class PhoneTopupResultFragment extends BaseWebViewFragment {
    private PhoneTopupState topupInfo;
    private String url;
    private GeneralService generalService;
    private ApiCallService apiCallService;

    public static PhoneTopupResultFragment newInstance(PhoneTopupState topupInfo, String url) {
        final Bundle args = new Bundle();
        args.putParcelable("KEY_DATA_1", topupInfo);
        args.putString("KEY_DATA_2", url);
        final PhoneTopupResultFragment fragment = new PhoneTopupResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getUrl() {
        return url;
    }

    /**
     * A URL needs a "?" after its first character to be parsed. The part after it is split on "&"
     * and each piece is matched by substring, so the first key name found in a piece decides the
     * branch. Example: "...?status=0&reference_number=12345" sets the status to 0 and the code to
     * 12345, reports status 0 and opens the success screen with transaction id "12345".
     */
    public void handleReturnUrl(String url) {
        final String amount = "amount";
        final String message = "message";
        final String reference_number = "reference_number";
        final String payment_type = "payment_type";
        final String trans_ref_no = "trans_ref_no";
        final String website_id = "website_id";
        final String signature = "signature";
        final String status = "status";

        String amount_id = "0";
        String responce_message = "0";
        String reference_number_id = "0";
        String payment_type_id = "0";
        String trans_ref_no_id = "0";
        String website_id_id = "0";
        String status_value = "0";
        // Marker for "no status parsed". It stays set when the status key is missing or its value
        // is not an integer.
        int st = -123123123;
        // Stays 0 unless reference_number parses as an integer, and 0 blocks the success screen
        // below.
        int t2AnotherServiceErrorCode = 0;

        int indexOfQuestion = url.indexOf("?");
        int urlLength = url.length();
        if (indexOfQuestion > 0) {
            String subString = url.substring(indexOfQuestion + 1, urlLength);
            String[] statusArray = subString.split("&");
            if (statusArray == null || statusArray.length == 0) return;

            // The order of these checks matters because matching is by substring. A piece
            // containing an earlier key is never tested against later ones, and status is tested
            // last.
            for (int i = 0; i < statusArray.length; i++) {
                String st2 = statusArray[i];
                if (st2.contains(amount)) {
                    int id_amount_start_position = st2.indexOf("=");
                    try {
                        amount_id = st2.substring(id_amount_start_position + 1, st2.length());
                        Integer.parseInt(amount_id);
                    } catch (NumberFormatException nfe) {
                    }
                } else if (st2.contains(message)) {
                    int id_message_start_position = st2.indexOf("=");
                    responce_message = st2.substring(id_message_start_position + 1, st2.length());
                } else if (st2.contains(reference_number)) {
                    int id_reference_number_start_position = st2.indexOf("=");
                    try {
                        reference_number_id = st2.substring(id_reference_number_start_position + 1, st2.length());
                        t2AnotherServiceErrorCode = Integer.parseInt(reference_number_id);
                    } catch (NumberFormatException nfe) {
                    }
                } else if (st2.contains(payment_type) || st2.contains(trans_ref_no)) {
                    int id_message_start_position = st2.indexOf("=");
                    payment_type_id = st2.substring(id_message_start_position + 1, st2.length());
                } else if (st2.contains(website_id)) {
                    int id_message_start_position = st2.indexOf("=");
                    try {
                        website_id_id = st2.substring(id_message_start_position + 1, st2.length());
                        Integer.parseInt(website_id_id);
                    } catch (NumberFormatException nfe) {
                    }
                } else if (st2.contains(signature)) {
                    int id_message_start_position = st2.indexOf("=");
                    payment_type_id = st2.substring(id_message_start_position + 1, st2.length());
                } else if (st2.contains(status)) {
                    int id_status_start_position = st2.indexOf("=");
                    try {
                        status_value = st2.substring(id_status_start_position + 1, st2.length());
                        st = Integer.parseInt(status_value);
                    } catch (NumberFormatException nfe) {
                    }
                }
            }

            // Pages without a usable status, such as intermediate pages of the payment site, are
            // ignored.
            if (st == -123123123) return;
            int orderStatus = st;
            // The status is reported before any screen change, so failed and review results are
            // sent as well.
            updateOrderStatus(orderStatus, t2AnotherServiceErrorCode);

            // A negative status shows the failure screen, 7 shows the review dialog, and any other
            // status opens the success screen only when a non-zero reference number was parsed.
            if (orderStatus < 0) {
                showFailedAndFinish();
            } else if (orderStatus == 7) {
                DialogUtils.showMessageWithCallbackDialog(getActivity(), "Thông báo", "Giao dịch thẻ ở trạng thái REVIEW, TK ngân hàng của người mua đã bị trừ tiền.", null);
            } else {
                if (t2AnotherServiceErrorCode == 0) return;
                openSuccessScreen(t2AnotherServiceErrorCode);
            }
        }
    }
    private void openSuccessScreen(int code) {
        String productName = topupInfo.getCategory().getCategoryName();
        String transId = String.valueOf(code);
        long value = topupInfo.getProduct().getValue();
        // Same total as on the PIN path: product price times quantity, plus discount, plus amount.
        long finalPrice = topupInfo.getProduct().getPrice() * topupInfo.getQuantity() + topupInfo.getDiscount() + topupInfo.getAmount();
        ResultInfo transaction = new ResultInfo(productName, transId, value);
        transaction.setAmount(finalPrice);
        AppUtils.replaceFragment(getContext(),
                PhoneTopupSuccessFragment.newInstance(transaction),
                PhoneTopupSuccessFragment.class.getSimpleName(), null);
    }
    /**
     * Sends the parsed status with the order id and the state's count. Nothing is sent when the
     * state carries no request, and the response is ignored.
     */
    private void updateOrderStatus(int status, int t2AnotherServiceErrorCode) {
        final RequestTopupTelco request = topupInfo.getRequest();
        if (request == null) {
            return;
        }
        Log.e("TAG", request.getOrderID() + "");
        final RequestUpdate365Order config = new RequestUpdate365Order(topupInfo.getCount(), request.getOrderID(), status);
        apiCallService.sendUpdate365Order(config, new ResponseCallback<ResponseUpdate365Status>() {
            @Override
            public void showLoading(boolean status) {
                loading.set(status);
            }

            @Override
            public void callback(ResponseUpdate365Status response) {
                // The update result is not used
            }
        });

    }


    @Override
    protected void onPageLoaded(String url) {
        // Called for each page the web view finishes, so every redirect is checked for a result.
        handleReturnUrl(url);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        final Bundle bundle = getArguments();
        topupInfo = bundle.getParcelable("KEY_DATA_1");
        url = bundle.getString("KEY_DATA_2");
        // The URL is stored before super.onActivityCreated, so getUrl already returns it if the
        // base class loads the page during its setup.
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.payment_phone_topup_title));
        generalService = new GeneralService(getContext());
        apiCallService = new ApiCallService(getContext());
    }

    @Override
    public void onDestroyView() {
        // Cancels pending calls on both services so no callback runs after the view is destroyed.
        if (generalService != null)
            generalService.cancelAll();
        if (apiCallService != null)
            apiCallService.cancelRequests();
        super.onDestroyView();
    }
}
