/*
 * Collects the user's security code for a phone top-up and sends the prepared top-up request with
 * it. onActivityCreated unpacks the PhoneTopupState passed in the arguments into the category,
 * product and request, then builds the summary view shown above the code input. submitOtp puts the
 * code on the request and sends it. On a positive response code it replaces this screen with the
 * success screen, and otherwise it shows the server's description.
 */
package com.dravibex.chungcu.payment.phonetopup.flow;

import android.os.Bundle;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.phonetopup.PhoneTopupState;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.payment.BaseSecurityInputFragment;
import com.dravibex.chungcu.utils.base.payment.PaymentViewModel;
import com.dravibex.chungcu.utils.base.request.ResultInfo;
import com.dravibex.chungcu.utils.base.securitycode.TopUpPhoneSecurityCode;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;
import com.dravibex.chungcu.utils.service.function.model.ProductModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestTopupTelco;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseTopupTelco;

public class PhoneTopupPinFragment extends BaseSecurityInputFragment {
    private PhoneTopupState topupInfo;
    /**
     * Request taken from the state object. submitOtp sets the code on it before each send and
     * clears it once a response arrives.
     */
    private RequestTopupTelco topupRequest;
    private CategoryDetailInfoModel category;
    private ProductModel product;
    private ApiCallService topupService;

    public static PhoneTopupPinFragment newInstance(PhoneTopupState topupInfo) {
        final Bundle args = new Bundle();
        args.putParcelable("KEY_DATA_1", topupInfo);
        final PhoneTopupPinFragment fragment = new PhoneTopupPinFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void submitOtp(String password) {
        // The code entered by the user travels only on this request object.
        topupRequest.setSecureCode(password);
        topupService.sendTopupTelco(topupRequest, new ResponseCallback<ResponseTopupTelco>() {
            @Override
            public void showLoading(boolean status) {
                // Mirrors the request's progress into the base class's loading flag.
                loading.set(status);
            }

            @Override
            public void callback(ResponseTopupTelco response) {
                // The code is cleared as soon as a response arrives, success or not.
                topupRequest.setSecureCode("");
                // Only a positive response code counts as success. Zero or negative shows the
                // description and leaves the user on this screen to retry.
                if (response.getResponseCode() > 0) {
                    String productName = category.getCategoryName();
                    String transId = String.valueOf(response.getOrderID());
                    long value = product.getValue();
                    // Total shown on the success screen, for example price 10000, quantity 2,
                    // discount 0 and amount 500 give 20500.
                    long finalPrice = product.getPrice() * topupInfo.getQuantity() + topupInfo.getDiscount() + topupInfo.getAmount();
                    ResultInfo transaction = new ResultInfo(productName, transId, value);
                    transaction.setAmount(finalPrice);
                    AppUtils.replaceFragment(getContext(),
                            PhoneTopupSuccessFragment.newInstance(transaction),
                            PhoneTopupSuccessFragment.class.getSimpleName(), null);
                } else {
                    SnackbarUtils.showMessage(getContext(), response.getDescription());
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The arguments are read before super.onActivityCreated, so the fields are already set if
        // the base class's setup uses them.
        final Bundle bundle = getArguments();
        topupInfo = bundle.getParcelable("KEY_DATA_1");
        category = topupInfo.getCategory();
        product = topupInfo.getProduct();
        topupRequest = topupInfo.getRequest();
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.pincode_title));
        topupService = new ApiCallService(getContext());
        final TopUpPhoneSecurityCode securityCode = new TopUpPhoneSecurityCode(getActivity());
        securityCode.setPhone(category.getCategoryName());
        securityCode.setAmount(topupInfo.getPhoneNumber());
        securityCode.setCode(topupRequest.getTopupAccount());
        securityCode.setProduct(product, topupInfo.getTotal(), topupInfo.getFee(), topupInfo.getQuantity());
        securityCode.setTotals(topupInfo.getDiscount(), topupInfo.getAmount());
        addOtpView(securityCode.createView());
        int serviceType = topupInfo.getServiceType();
        // Pay type 4 replaces the service type with 99 as the mode passed to updateOdpMode. Any
        // other pay type passes the state's service type through.
        updateOdpMode(topupRequest.getPayType() == 4 ? 99 : serviceType, "", topupInfo.getSerial());
        final PaymentViewModel viewModel = new PaymentViewModel(100, false);

        viewModel.setPaymentTexts(getString(R.string.progress_pincode_task_1), getString(R.string.progress_pincode_task_2));
        binding.setContentModel(viewModel);
    }

    @Override
    public void onDestroyView() {
        // Cancels any top-up request still pending so its callback does not run after the view is
        // destroyed.
        if (topupService != null)
            topupService.cancelRequests();
        super.onDestroyView();
    }
}
