/*
 * Confirmation screen for a PinCodePayment built by the payment-method screen: it shows the order
 * summary and an OTP input, then resends the stored buy request with the entered code.
 * onActivityCreated unpacks the payment data and sets up the summary view and OTP mode. submitOtp
 * sends the request, replaces this screen with the result on success, and otherwise shows the
 * server's message.
 */
package com.dravibex.chungcu.payment.pincode.checkout;

import android.os.Bundle;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.pincode.PinCodePayment;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.payment.BaseSecurityInputFragment;
import com.dravibex.chungcu.utils.base.payment.PaymentViewModel;
import com.dravibex.chungcu.utils.base.request.ResultInfo;
import com.dravibex.chungcu.utils.base.securitycode.PinCodeSecurityCode;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;
import com.dravibex.chungcu.utils.service.function.model.ProductModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestBuyCard;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseBuyCard;

public class PincodeConfirmFragment extends BaseSecurityInputFragment {

    private PinCodePayment pincodeData;
    private CategoryDetailInfoModel categoryInfo;
    private ProductModel product;
    private RequestBuyCard buyCardRequest;
    private ApiCallService buyCardService;

    public static PincodeConfirmFragment newInstance(PinCodePayment data) {
        Bundle args = new Bundle();
        args.putParcelable("KEY_DATA_1", data);
        PincodeConfirmFragment fragment = new PincodeConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The OTP goes into the request shared with the payment data and is cleared when any response
     * arrives, so the stored request never keeps an old code.
     */
    @Override
    public void submitOtp(String otp) {
        buyCardRequest.setSecureCode(otp);

        buyCardService.sendBuyCard(buyCardRequest, new ResponseCallback() {
            public void onResponse(ResponseBuyCard response) {
                buyCardRequest.setSecureCode("");
                if (response.getResponseCode() > 0) {

                    String title = "Mua mã thẻ " + categoryInfo.getCategoryName();
                    // Unlike the direct purchase path, the receipt code here is the order ID.
                    String code = String.valueOf(response.getOrderID());
                    long balance = product.getValue();
                    // Total paid is price × quantity + shipping fee + fee, e.g. 50,000 × 2 + 0 +
                    // 1,100 = 101,100.
                    long amount = product.getPrice()
                            * pincodeData.getQuantity() + pincodeData.getShippingFee() + pincodeData
                            .getFeeAmount();

                    ResultInfo result = new ResultInfo(title, code, balance);
                    result.setAmount(amount);
                    // Replaces rather than adds, so back does not return to the OTP screen.
                    AppUtils.replaceFragment(getContext(),
                            PinCodeResultFragment.newInstance(response.getListCard(), result, categoryInfo.getLogo()),
                            PinCodeResultFragment.class.getSimpleName(), null);
                } else {
                    SnackbarUtils.showMessage(getContext(), response.getDescription());
                }
            }

            @Override
            public void callback(Object response) {
                onResponse((ResponseBuyCard) response);
            }

            @Override
            public void showLoading(boolean loading) {
                PincodeConfirmFragment.this.loading.set(loading);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        pincodeData = getArguments().getParcelable("KEY_DATA_1");

        categoryInfo = pincodeData.getCategory();
        product = pincodeData.getProduct();
        buyCardRequest = pincodeData.getBuyCard();
        // The fields are set before super.onActivityCreated runs.
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.pincode_title));

        buyCardService = new ApiCallService(getContext());

        PinCodeSecurityCode pcsc = new PinCodeSecurityCode(getActivity());
        // setPhone receives the category name and setCode the phone number.
        pcsc.setPhone(categoryInfo.getCategoryName());
        pcsc.setCode(pincodeData.getPhoneNumber());
        pcsc.setProduct(product, pincodeData.getQuantity(),
                pincodeData.getDiscountAmount(),
                pincodeData.getStatus());
        pcsc.setTotals(pincodeData.getShippingFee(),
                pincodeData.getFeeAmount());
        addOtpView(pcsc.createView());

        int i = pincodeData.getPaymentType();

        // Linked-account payments (pay type 4) use mode 99
        updateOdpMode(buyCardRequest.getPayType() == 4 ? 99 : i, "", pincodeData.getExtraInfo());

        PaymentViewModel model = new PaymentViewModel(100, false);
        model.setPaymentTexts(getString(R.string.progress_pincode_task_1),
                getString(R.string.progress_pincode_task_2));
        binding.setContentModel(model);
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before the service was created.
        if (buyCardService != null)
            buyCardService.cancelRequests();
        super.onDestroyView();
    }

}
