/*
 * Shows the bank payment page in a web view and checks each loaded URL for a payment result in its
 * query string. parseCallbackUrl pulls the status and order fields out of the URL and first has
 * updateOrderWithCard report the status. It then shows a failure, shows a review notice, or sends
 * the signed result to the back end through submitPaymentCallback. A successful callback response
 * leads to showPaymentDialog, which builds the purchase summary and swaps in PinCodeResultFragment
 * with the returned cards.
 */
package com.dravibex.chungcu.payment.pincode.checkout;

import android.os.Bundle;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.pincode.PinCodePayment;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.request.ResultInfo;
import com.dravibex.chungcu.utils.base.webview.BaseWebViewFragment;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.GeneralService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.CardDetailModel;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestBuyCard;
import com.dravibex.chungcu.utils.service.function.model.request.RequestPaymentByBankCallback;
import com.dravibex.chungcu.utils.service.function.model.request.RequestUpdate365Order;
import com.dravibex.chungcu.utils.service.function.model.response.ResponsePaymentByBankCallBack;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseUpdate365Status;

import java.util.ArrayList;

public class PaymentWebFragment extends BaseWebViewFragment {
    private String url;
    private PinCodePayment payment;
    private GeneralService paymentService;
    private ApiCallService bankService;

    /**
     * The keys KEY_DATA_1 and KEY_DATA_2 must match the reads in onActivityCreated.
     */
    public static PaymentWebFragment newInstance(PinCodePayment payment, String url) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_DATA_1", payment);
        bundle.putString("KEY_DATA_2", url);
        PaymentWebFragment fragment = new PaymentWebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Forwards the parsed callback fields unchanged to the back end. A response code of 0 or more
     * opens the result screen with the returned card list; a negative code shows the server's
     * description in a snackbar. The loading flag follows the request through showLoading.
     */
    private void submitPaymentCallback(int orderId, int amount, int websiteId, int status, String message, String partnerTransRefNo,
                                       String paymentType, String sign) {
        RequestPaymentByBankCallback request = new RequestPaymentByBankCallback();
        request.setAmount(amount);
        request.setMessage(message);
        request.setOrderID(orderId);
        request.setPartnerTransRefNo(partnerTransRefNo);
        request.setPaymentType(paymentType);
        request.setSign(sign);
        request.setWebsiteID(websiteId);
        request.setStatus(status);
        paymentService.paymentByBankCallback(request, new ResponseCallback() {
            public void onResult(ResponsePaymentByBankCallBack response) {
                ResponsePaymentByBankCallBack.ResponseDataByBank result = response.getData();
                if (result.getResponseCode() >= 0) {
                    showPaymentDialog(result.getListCard(), orderId);
                } else {
                    SnackbarUtils.showMessage(getContext(), response.getDescription());
                }
            }

            @Override
            public void callback(Object response) {
                onResult((ResponsePaymentByBankCallBack) response);
            }

            @Override
            public void showLoading(boolean show) {
                loading.set(show);
            }
        });
    }

    /**
     * Sends the transaction status of the order to the back end.
     */
    private void updateOrderWithCard(int status, ArrayList<CardDetailModel> cards, int orderId) {
        // Without a buy request there is no order to update, so any cards passed in are shown
        // directly instead. The call from parseCallbackUrl passes null cards, so on that path
        // nothing is shown here.
        RequestBuyCard requestBuy = payment.getBuyCard();
        if (requestBuy == null) {
            if (cards != null) {
                showPaymentDialog(cards, orderId);
            }
            return;
        }
        RequestUpdate365Order requestUpdate = new RequestUpdate365Order(payment.getPageIndex(),
                requestBuy.getOrderID(), status);

        // The response body is ignored; only the loading flag reacts to this request.
        bankService.sendUpdate365Order(requestUpdate, new ResponseCallback() {
            public void onResult(ResponseUpdate365Status response) {

            }

            @Override
            public void callback(Object response) {
                onResult((ResponseUpdate365Status) response);
            }

            @Override
            public void showLoading(boolean show) {
                loading.set(show);
            }
        });
    }

    /**
     * Total is price times quantity plus shipping fee plus fee amount. For example, price 95000,
     * quantity 2, shipping 0 and fee 5000 give 195000, while the face value passed to ResultInfo
     * is the product's getValue().
     */
    private void showPaymentDialog(ArrayList<CardDetailModel> cards, int orderId) {
        CategoryDetailInfoModel category = payment.getCategory();
        String info = "Mua mã thẻ " + category.getCategoryName();
        String orderNo = String.valueOf(orderId);
        long faceValue = payment.getProduct().getValue();
        long cost = payment.getProduct().getPrice() * payment.getQuantity();
        long totalAmount = cost + payment.getShippingFee() + payment.getFeeAmount();
        ResultInfo result = new ResultInfo(info, orderNo, faceValue);
        result.setAmount(totalAmount);
        PinCodeResultFragment fragment = PinCodeResultFragment.newInstance(cards, result, category.getLogo());
        // This tag is the one PinCodeActivity.onBackPressed looks up to close the activity from
        // the result screen.
        AppUtils.replaceFragment(getContext(), fragment, PinCodeResultFragment.class.getSimpleName(), null);
    }

    @Override
    protected String getUrl() {
        return url;
    }

    /**
     * Parses the parameters of a payment callback URL
     *
     * @param url
     */
    public void parseCallbackUrl(String url, boolean isSubmit) {
        // Find the index of character '?' and return a string after that character
        int indexOfQuestionMark = url.indexOf("?");
        int index2 = url.length();
        // The First parameter will contain '?', so we have to increase its value by 1
        String params = "";
        // indexOf returns -1 when there is no '?'. A '?' at position 0 is also treated as having
        // no parameters because the test is > 0. For example, a URL ending in
        // ?status=1&amount=50000 gives params "status=1&amount=50000".
        if (indexOfQuestionMark > 0) {
            params = url.substring(indexOfQuestionMark + 1, index2);
        } else {
            // No parameter
            return;
        }
        String[] paramItems = null;
        // Split string into array of values
        paramItems = params.split("&");
        // Check if parameters is a list of values
        if (paramItems == null || paramItems.length == 0) {
            return;
        }
        String message = "";
        String partnerTransRefNo = "";
        String paymentType = "";
        String sign = "";
        int orderId = 0;
        int amount = 0;
        int websiteId = 0;
        // This value marks that no status parameter was seen; a real status equal to it would be
        // treated the same way.
        int transStatus = -123123123;
        for (int index = 0; index < paramItems.length; index++) {
            String paramItem = paramItems[index];
            // An item without '=' uses the whole item as its key. Its value then also becomes the
            // whole item, because indexOf returns -1 and the substring below starts at 0.
            String key = paramItem.indexOf("=") >= 0 ? paramItem.substring(0, paramItem.indexOf("=")) : paramItem;
            // Keys are matched by substring, not equality, and the first matching branch wins, so
            // a key containing two of these names goes to the earlier branch. Values are used raw,
            // without URL decoding. Numbers that fail to parse keep their defaults of 0, or the
            // sentinel for status.
            if (key.contains("amount")) {
                int i = paramItem.indexOf("=");
                String get = paramItem.substring(i + 1, paramItem.length());
                try {
                    amount = Integer.parseInt(get);
                } catch (NumberFormatException ignored) {
                }
            } else if (key.contains("message")) {
                int i = paramItem.indexOf("=");
                String get = paramItem.substring(i + 1, paramItem.length());
                message = get;
            } else if (key.contains("reference_number")) {
                int i = paramItem.indexOf("=");
                String get = paramItem.substring(i + 1, paramItem.length());
                try {
                    orderId = Integer.parseInt(get);
                } catch (NumberFormatException ignored) {
                }
            } else if (key.contains("payment_type")) {
                int i = paramItem.indexOf("=");
                String get = paramItem.substring(i + 1, paramItem.length());
                paymentType = get;
            } else if (key.contains("trans_ref_no")) {
                int i = paramItem.indexOf("=");
                String get = paramItem.substring(i + 1, paramItem.length());
                partnerTransRefNo = get;
            } else if (key.contains("website_id")) {
                int i = paramItem.indexOf("=");
                String get = paramItem.substring(i + 1, paramItem.length());
                try {
                    websiteId = Integer.parseInt(get);
                } catch (NumberFormatException ignored) {
                }
            } else if (key.contains("signature")) {
                int i = paramItem.indexOf("=");
                String get = paramItem.substring(i + 1, paramItem.length());
                sign = get;
            } else if (key.contains("status")) {
                int i = paramItem.indexOf("=");
                String get = paramItem.substring(i + 1, paramItem.length());
                try {
                    transStatus = Integer.parseInt(get);
                } catch (NumberFormatException ignored) {
                }
            }
        }

        // No status value was found in the parameters
        if (transStatus == -123123123) {
            return;
        }

        // The order status is reported for every parsed status before any screen is chosen. The
        // null cards mean this call itself never opens the result screen.
        updateOrderWithCard(transStatus, null, 0);

        // A status of 0 or below counts as failure. Status 7 is the review state, where the
        // buyer's bank account has already been debited. Any other positive status is submitted
        // only when isSubmit is true and an order id was parsed.
        if (transStatus <= 0) {
            showFailedAndFinish();
        } else if (transStatus == 7) {
            DialogUtils.showMessageWithCallbackDialog(getActivity(), "Thông báo", "Giao dịch thẻ ở trạng thái REVIEW, TK ngân hàng của người mua đã bị trừ tiền.", null);
        } else if (isSubmit){
            // A missing or unparsable reference_number leaves orderId at 0, and then nothing is
            // submitted.
            if (orderId == 0) {
                return;
            }

            submitPaymentCallback(orderId, amount, websiteId, transStatus, message, partnerTransRefNo, paymentType, sign);
        }
    }

    @Override
    protected void onPageLoaded(String url) {
        // Every finished page load is checked; URLs without a status parameter return early,
        // before any request is sent.
        parseCallbackUrl(url, true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // payment and url are read from the arguments before super.onActivityCreated runs, and the
        // services are created after it. onDestroyView null-checks the services in case this
        // method never ran.
        Bundle bundle = getArguments();
        payment = bundle.getParcelable("KEY_DATA_1");
        url = bundle.getString("KEY_DATA_2");
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.pincode_title));
        paymentService = new GeneralService(getContext());
        bankService = new ApiCallService(getContext());
    }

    @Override
    public void onDestroyView() {
        if (paymentService != null) {
            paymentService.cancelAll();
        }
        if (bankService != null) {
            bankService.cancelRequests();
        }
        super.onDestroyView();
    }
}
