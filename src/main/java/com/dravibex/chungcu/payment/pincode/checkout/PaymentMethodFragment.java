/*
 * Collects a category, product and quantity from its arguments, builds a card-purchase request for
 * the chosen payment source and sends it. From the server's answer it opens a result, web or
 * confirmation screen. onActivityCreated reads the arguments, shows the bill and creates the two
 * services. It also registers this fragment for bank choices. Bank choices go through onSelect and
 * the wallet through loadBalance; each sets a pay type from 1 to 4, calls loadSalePolicy with a
 * matching policy request, and sends through processPayment only when that listener reports true.
 * Fee values stored by onFeesUpdated are copied into the data handed to the next screen.
 */
package com.dravibex.chungcu.payment.pincode.checkout;

import android.os.Bundle;
import android.text.TextUtils;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.payment.BasePaymentFragment;
import com.dravibex.chungcu.payment.pincode.PinCodePayment;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.request.ResultInfo;
import com.dravibex.chungcu.utils.base.selectbank.BaseBankSelectFragment;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;
import com.dravibex.chungcu.utils.listener.LoadingListener;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.GeneralService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;
import com.dravibex.chungcu.utils.service.function.model.ExtendModel;
import com.dravibex.chungcu.utils.service.function.model.ProductModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestBuyCard;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetFullSalePolicy;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseBuyCard;

public class PaymentMethodFragment extends BasePaymentFragment implements BaseBankSelectFragment.BankSelectListener {
    private CategoryDetailInfoModel categoryDetail;
    private ProductModel product;

    private GeneralService policyService;
    private ApiCallService buyCardService;

    /**
     * Written only by onFeesUpdated and stay 0 until it runs; they become the shipping fee, fee
     * and discount of the PinCodePayment handed on.
     */
    private long feeAdjust, discountAmount, extraFee;
    private ExtendModel extendInfo;
    /**
     * discountType stays 0 until onFeesUpdated sets it, and is passed on as the confirmation
     * screen's status.
     */
    private int quantity, discountType = 0;

    /**
     * The three keys must match those read back in onActivityCreated.
     */
    public static PaymentMethodFragment newInstance(
            CategoryDetailInfoModel cat, ProductModel product, int quantity) {
        Bundle args = new Bundle();
        args.putParcelable("KEY_DATA_1", cat);
        args.putParcelable("KEY_DATA_2", product);
        args.putInt("KEY_DATA_3", quantity);
        PaymentMethodFragment fragment = new PaymentMethodFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The amount is the product value times the quantity, e.g. 50,000 × 2 = 100,000. Pay type and
     * bank code mirror the buy request, with an empty code for the wallet.
     */
    private RequestGetFullSalePolicy buildSalePolicyRequest(int payType, String code) {
        return new RequestGetFullSalePolicy.Builder()
                .setAccountName(UserAccountInfo.getInstance().getAccountName())
                .setCustomerID(UserAccountInfo.getInstance().getCustomerID())
                .setAmount(product.getValue() * quantity)
                .setQuantity(quantity)
                .setProductID(product.getProductID())
                .setPayType(payType)
                .setBank_code(code).build();
    }

    /**
     * A positive response code with pay type 2 or 3 opens the bank's redirect URL, and any other
     * pay type shows the result at once. Code -1000 or -1001 means a further step is needed,
     * chosen by the response's extend text. Any other code only shows the server's description.
     */
    private void processPayment(final RequestBuyCard request, final BankModel bankModel) {
        final int payType = request.getPayType();
        buyCardService.sendBuyCard(request, new ResponseCallback() {

            public void onResponse(ResponseBuyCard response) {

                if (response.getResponseCode() > 0) {

                    switch (payType) {
                        case 2:
                        case 3:
                            // Đảm bảo các API của next payment dùng đúng order ID
                            request.setOrderID(response.getOrderID());
                            showPincodeScreen(
                                    response.getBankRedirectURL(), response.getExportOrderID(), request, bankModel);
                            break;

                        default:
                            showBuyCardResult(request, response, bankModel);
                            break;
                    }

                } else if (response.getResponseCode() == -1001 || response.getResponseCode() == -1000) {

                    // The field is replaced on every such response, so it always reflects the
                    // latest answer.
                    setExtendModel(response.getExtend());

                    // Extend text holding "http" is treated as a web address; empty or other text
                    // goes to the in-app confirmation with the response's order data.
                    if (TextUtils.isEmpty(extendInfo.getExtend())
                            || !extendInfo.getExtend().contains("http")) {
                        openBankPayment(request, response, bankModel);
                    } else {
                        request.setOrderID(response.getOrderID());
                        showPincodeScreen(extendInfo.getExtend(), response.getExportOrderID(), request, bankModel);
                    }
                } else {
                    SnackbarUtils.showMessage(getContext(), response.getDescription());
                }

            }

            @Override
            public void callback(Object response) {
                // The service hands back an untyped object; it is cast and sent to onResponse, so
                // it must be a ResponseBuyCard.
                onResponse((ResponseBuyCard) response);
            }

            @Override
            public void showLoading(boolean loading) {
                PaymentMethodFragment.this.loading.set(loading);
            }
        });
    }

    /**
     * The receipt's code is the transaction ID, and its balance is one unit's face value, not the
     * total. The screen is added on the back stack, so back returns here.
     */
    private void showBuyCardResult(RequestBuyCard request, ResponseBuyCard response, BankModel bankModel) {
        String title = "Mua " + categoryDetail.getCategoryName();
        String code = String.valueOf(response.getTransactionID());
        long balance = product.getValue();
        // the wallet (no bank) pays the goods price
        long amount = bankModel != null ? bankModel.getBankFeeAmount() : getBillAmount();
        ResultInfo result = new ResultInfo(title, code, balance);
        result.setAmount(amount);
        AppUtils.addFragmentWithBackStack(getContext(),
                PinCodeResultFragment.newInstance(response.getListCard(), result,
                        categoryDetail.getLogo()), PinCodeResultFragment.class.getSimpleName(), null);
    }

    private void setExtendModel(String extendGain) {

        extendInfo = new ExtendModel(extendGain);

    }

    /**
     * The export order ID is kept as the page index, and discountAmount as the shipping fee, for
     * the web screen to read.
     */
    private void showPincodeScreen(String url, int exportOrder, RequestBuyCard buyCard, BankModel bankModel) {
        PinCodePayment pin = new PinCodePayment(categoryDetail, product, "");
        pin.setQuantity(quantity);
        pin.setShippingFee(discountAmount);
        // With a bank, the fee is what the bank charges beyond the goods, e.g. 101,100 − 50,000 × 2 = 1,100.
        // The wallet (no bank) uses feeAdjust, as its request does.
        long fee = bankModel != null ? bankModel.getBankFeeAmount() - product.getPrice() * quantity : feeAdjust;
        pin.setFeeAmount(fee);

        pin.setPageIndex(exportOrder);
        pin.setBuyCard(buyCard);

        AppUtils.addFragmentWithBackStack(getContext(),
                PaymentWebFragment.newInstance(pin, url), "", null);
    }

    /**
     * The title is "Gắn kết" plus the bank code, or "Ví Pay" for the wallet. The server's order,
     * billing and export IDs and its extend text, sent as the sign, are copied into the request.
     * This lets PincodeConfirmFragment resend the same order with only the OTP added.
     */
    private void openBankPayment(RequestBuyCard buyCard, ResponseBuyCard response, BankModel bankModel) {

        String title = bankModel != null ? "Gắn kết " + bankModel.getBankCode() :
                "Ví Pay";
        PinCodePayment pin = new PinCodePayment(categoryDetail, product, title);
        pin.setQuantity(quantity);
        // Fields map across under different names: shipping fee ← discountAmount, fee ← feeAdjust,
        // discount ← extraFee, status ← discountType.
        pin.setShippingFee(discountAmount);
        pin.setFeeAmount(feeAdjust);
        pin.setDiscountAmount(extraFee);
        pin.setStatus(discountType);

        pin.setPaymentType(response.getUtilServiceID());
        pin.setExtraInfo(response.getExtend());

        buyCard.setOrderID(response.getOrderID());
        buyCard.setBillingOrderID(response.getBillingOrderID());
        buyCard.setSign(response.getExtend());

        buyCard.setExportOrderID(response.getExportOrderID());

        pin.setBuyCard(buyCard);
        AppUtils.addFragmentWithBackStack(getContext(),
                PincodeConfirmFragment.newInstance(pin), "", null);

    }

    @Override
    protected long getBillAmount() {
        return product.getPrice() * quantity;
    }

    @Override
    public void onFeesUpdated(long extraFee, long fee, long discount, double rate, int extraStatus,
                              int discountType) {
        feeAdjust = fee;
        discountAmount = extraFee;
        this.extraFee = discount;
        product.setDiscountRate(Float.parseFloat("" + rate));
        this.discountType = discountType;
    }

    @Override
    public void onSelect(BankModel bank) {
        super.onSelect(bank);

        final RequestBuyCard.Builder builder = new RequestBuyCard.Builder();
        // The amount is one unit's face value; the real amount is the total, e.g. 50,000 × 2 =
        // 100,000.
        builder.setAmount(product.getValue())
                .setCustomerID(UserAccountInfo.getInstance().getCustomerID())
                .setCreateAccount(UserAccountInfo.getInstance().getAccountName())

                .setQuantity(quantity)
                .setOrderID(0)
                .setProductID(product.getProductID())
                .setRealAmount(product.getValue() * quantity);

        if (bank != null) {
            if (!TextUtils.isEmpty(bank.getBankAccount())) { // Gan ket

                payWithBankSign(builder, bank);

            } else if (bank.getBankType() == 1) {

                payWithBankRedirect(builder, bank);

            } else if (bank.getBankType() == 2) {

                payWithBankTransfer(builder, bank);

            }
        }
    }

    /**
     * Runs only after an email is entered. The fee is the bank total less the bill, e.g. 101,100 −
     * 100,000 = 1,100.
     */
    public void payWithBankRedirect(final RequestBuyCard.Builder b, final BankModel bank) {
        requestEmail(getContext(), new DialogUtils.EmailCallback() {
            @Override
            public void onEmailEntered(String email) {
                b.setPayType(2).
                        setSecureCode("").
                        setFeePayment(bank.getBankFeeAmount() - getBillAmount())
                        .setEmail(email)
                        .setBankCode(bank.getBankCode());

                loadSalePolicy(buildSalePolicyRequest(2, bank.getBankCode()), new LoadingListener() {
                    @Override
                    public void onLoadingChanged(boolean b1) {
                        if (b1)
                            processPayment(b.build(), bank);
                    }
                });
            }
        });
    }

    @Override
    protected void loadBalance() {

        final RequestBuyCard.Builder b = new RequestBuyCard.Builder();
        // feeAdjust is read here, before loadSalePolicy runs, so the fee sent is whatever
        // onFeesUpdated last stored.
        b.setAmount(product.getValue())
                .setCustomerID(UserAccountInfo.getInstance().getCustomerID())
                .setCreateAccount(UserAccountInfo.getInstance().getAccountName())

                .setQuantity(quantity)
                .setOrderID(0)
                .setProductID(product.getProductID())
                .setPayType(1).setEmail("")
                .setSecureCode("")
                .setFeePayment(feeAdjust)
                .setRealAmount(product.getValue() * quantity);

        loadSalePolicy(buildSalePolicyRequest(1, ""), new LoadingListener() {
            @Override
            public void onLoadingChanged(boolean b2) {
                if (b2)
                    processPayment(b.build(), null);
            }
        });
    }

    /**
     * Same as the redirect path except for pay type 3.
     */
    public void payWithBankTransfer(final RequestBuyCard.Builder b, final BankModel bankModel) {
        requestEmail(getContext(), new DialogUtils.EmailCallback() {
            @Override
            public void onEmailEntered(String email) {
                b.setPayType(3).
                        setSecureCode("").
                        setFeePayment(bankModel.getBankFeeAmount() - getBillAmount())
                        .setEmail(email)
                        .setBankCode(bankModel.getBankCode());

                loadSalePolicy(buildSalePolicyRequest(3, bankModel.getBankCode()), new LoadingListener() {
                    @Override
                    public void onLoadingChanged(boolean b1) {
                        if (b1)
                            processPayment(b.build(), bankModel);
                    }
                });


            }
        });
    }

    /**
     * A linked account needs a yes/no dialog instead of an email. The billing order and sign start
     * empty and are filled from the server reply in openBankPayment.
     */
    public void payWithBankSign(final RequestBuyCard.Builder b, final BankModel bank) {
        DialogUtils.showTwoButtonWithDoneDialog(getContext(), getString(R.string.thongbao),
                getString(R.string.ban_co_muon_thanhtoan), getString(R.string.dialog_dong_y),
                new DialogUtils.DoneCallback() {

                    @Override
                    public void onDone() {
                        b.setBankCode(bank.getBankCode())
                                .setBillingOrderID(0)
                                .setPayType(4)
                                .setSign("");


                        loadSalePolicy(buildSalePolicyRequest(4, bank.getBankCode()), new LoadingListener() {
                            @Override
                            public void onLoadingChanged(boolean b1) {
                                if (b1)
                                processPayment(b.build(), bank);
                            }
                        });
                    }
                });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // The arguments are read before super.onActivityCreated, so the fields are set before the
        // base setup runs.
        Bundle b = getArguments();
        categoryDetail = b.getParcelable("KEY_DATA_1");
        product = b.getParcelable("KEY_DATA_2");
        quantity = b.getInt("KEY_DATA_3");
        super.onActivityCreated(savedInstanceState);

        // getBillAmount needs product and quantity, so this must follow the argument reads.
        binding.tvMoney.setText(AppUtils.formatNumber(getBillAmount()));

        buyCardService = new ApiCallService(getContext());
        policyService = new GeneralService(getContext());

        setOnBankSelectListener(this);
    }

    @Override
    public void onDestroyView() {
        // The null checks cover a view destroyed before onActivityCreated created the services.
        if (buyCardService != null) buyCardService.cancelRequests();
        if (policyService != null) policyService.cancelAll();
        super.onDestroyView();
    }
}
