/*
 * Runs the payment step of a phone top-up. onActivityCreated restores the category, product and
 * contact, shows the bill total and registers for bank choices. onSelect then routes a chosen bank
 * to a card, account or prompt path, while loadBalance builds a wallet payment. Each path fills a
 * RequestTopupTelco builder, loads the sale policy and sends the top-up from its loading callback.
 * submitTopup reads the response code to open a bank redirect, the PIN fragment or the success
 * screen. Fee data from onFeesUpdated is kept in fields and goes into the requests and the states
 * handed on.
 */
package com.dravibex.chungcu.payment.phonetopup.flow;

import android.os.Bundle;
import android.text.TextUtils;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.payment.BasePaymentFragment;
import com.dravibex.chungcu.payment.phonetopup.PhoneTopupState;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.contact.ContactModel;
import com.dravibex.chungcu.utils.base.request.ResultInfo;
import com.dravibex.chungcu.utils.base.selectbank.BaseBankSelectFragment.BankSelectListener;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;
import com.dravibex.chungcu.utils.listener.LoadingListener;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.GeneralService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;
import com.dravibex.chungcu.utils.service.function.model.ExtendModel;
import com.dravibex.chungcu.utils.service.function.model.ProductModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetFullSalePolicy;
import com.dravibex.chungcu.utils.service.function.model.request.RequestTopupTelco;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseTopupTelco;

public class PhonePaymentFragment extends BasePaymentFragment
        implements BankSelectListener {

    /**
     * Restored from the arguments in onActivityCreated; getBillAmount and every request builder
     * depend on product and contact.
     */
    private CategoryDetailInfoModel categoryDetail;
    private ProductModel product;
    private ContactModel contact;

    private ApiCallService topupApi;
    private GeneralService salePolicyApi;
    /**
     * Never changed in this class, so every amount here is for one item, for example a value of
     * 50000 times 1.
     */
    private int quantity = 1;
    /**
     * Filled by onFeesUpdated and 0 until it runs; they are copied into the request fee and the
     * state for the next screen.
     */
    private long billingOrderId, fee, serviceId;
    /**
     * Holds the discountDetailId from onFeesUpdated, which is later passed to the next screen's
     * state as its fee.
     */
    private int promotionLevel = 0;
    /**
     * Rebuilt from the response's extend text each time a -1001 or -1000 response arrives.
     */
    private ExtendModel extendInfo;

    public static PhonePaymentFragment newInstance(CategoryDetailInfoModel categoryDetail,
                                                   ProductModel product, ContactModel contact) {
        Bundle arguments = new Bundle();
        // The three values are stored as Parcelable under the keys that onActivityCreated reads
        // back.
        arguments.putParcelable("KEY_DATA_1", categoryDetail);
        arguments.putParcelable("KEY_DATA_2", product);
        arguments.putParcelable("KEY_DATA_3", contact);

        PhonePaymentFragment fragment = new PhonePaymentFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The request covers the whole order: the amount is product value times quantity, for example
     * 100000 x 1 = 100000, sent with the pay type and bank code of the chosen path (empty for the
     * wallet).
     */
    private RequestGetFullSalePolicy buildSalePolicyRequest(int type, String bankCode) {
        return new RequestGetFullSalePolicy.Builder()
                .setAccountName(UserAccountInfo.getInstance().getAccountName())
                .setCustomerID(UserAccountInfo.getInstance().getCustomerID())
                .setAmount(product.getValue() * quantity)
                .setQuantity(quantity)
                .setProductID(product.getProductID())
                .setPayType(type)
                .setBank_code(bankCode)
                .build();
    }

    private void updateExtendInfo(String extend) {
        extendInfo = new ExtendModel(extend);
    }

    private void submitTopup(RequestTopupTelco request, BankModel bank) {
        // The pay type is read before sending because the callback branches on it: on a positive
        // code, 2 (bank account) and 3 (bank card) lead to a bank redirect, and other types lead
        // to the success screen.
        int type = request.getPayType();
        topupApi.sendTopupTelco(request, new ResponseCallback<ResponseTopupTelco>() {
            @Override
            public void showLoading(boolean isShowing) {
                loading.set(isShowing);
            }

            @Override
            public void callback(ResponseTopupTelco result) {
                // A positive code opens a redirect or the success screen; -1001 and -1000 lead
                // either to a URL found in extend or to PhoneTopupPinFragment; any other code only
                // shows the description.
                if (result.getResponseCode() > 0) {
                    if (type == 2 || type == 3) {
                        request.setOrderID(result.getOrderID());
                        openBankRedirect(result.getBankRedirectURL(),
                                result.getExportOrderID(), request, bank);
                    } else {
                        openTransactionResult(request, result, bank);
                    }
                } else if (result.getResponseCode() == -1001 || result.getResponseCode() == -1000) {
                    updateExtendInfo(result.getExtend());
                    // The extend text counts as a redirect target only when it is non-empty and
                    // contains "http"; otherwise PhoneTopupPinFragment is opened with the response
                    // data.
                    if (!TextUtils.isEmpty(extendInfo.getExtend()) && extendInfo.getExtend().contains("http")) {
                        request.setOrderID(result.getOrderID());
                        openBankRedirect(extendInfo.getExtend(),
                                result.getExportOrderID(), request, bank);
                    } else {
                        openBankLinkOrWallet(request, result, bank);
                    }
                } else {
                    SnackbarUtils.showMessage(getContext(), result.getDescription());
                }
            }
        });
    }

    /**
     * totalCount is the export order ID from the response, stored as the state's count.
     */
    private void openBankRedirect(String extend, int totalCount, RequestTopupTelco request, BankModel bank) {
        PhoneTopupState state = new PhoneTopupState(categoryDetail, product, "");
        state.setQuantity(quantity);
        state.setDiscount(billingOrderId);
        // With a bank, the amount is the bank's fee amount minus the goods price, for example
        // 102000 - 100000 x 1 = 2000; without a bank it is the fee from onFeesUpdated.
        state.setAmount(bank != null ? bank.getBankFeeAmount() - product.getPrice() * quantity : fee);
        state.setCount(totalCount);
        state.setRequest(request);
        AppUtils.addFragmentWithBackStack(getContext(),
                PhoneTopupResultFragment.newInstance(state, extend),
                "", null);
    }

    private void openTransactionResult(RequestTopupTelco request, ResponseTopupTelco response, BankModel bank) {
        String title = "Mua mã thẻ " + categoryDetail.getCategoryName();
        String content = String.valueOf(response.getTransactionID());
        long price = product.getValue();
        // the wallet (no bank) pays the goods price
        long amount = bank != null ? bank.getBankFeeAmount() : getBillAmount();
        ResultInfo result = new ResultInfo(title, content, price);
        result.setAmount(amount);
        AppUtils.replaceFragment(getContext(),
                PhoneTopupSuccessFragment.newInstance(result),
                PhoneTopupSuccessFragment.class.getSimpleName(),
                null);
    }

    /**
     * Labels the payment source, a linked bank by its code or the wallet when bank is null. It
     * then copies the response's order, billing and export IDs, and its extend text as the sign,
     * into the request before handing it on.
     */
    private void openBankLinkOrWallet(RequestTopupTelco request, ResponseTopupTelco response, BankModel bank) {
        String category;
        if (bank != null) {
            category = "Gắn kết " + bank.getBankCode();
        } else {
            category = "Ví Pay";
        }
        PhoneTopupState state = new PhoneTopupState(categoryDetail, product, category);
        state.setQuantity(quantity);
        // The state's setters receive the stored fields under other names: billingOrderId as
        // discount, fee as amount, serviceId as total and promotionLevel as fee.
        state.setDiscount(billingOrderId);
        state.setAmount(fee);
        state.setTotal(serviceId);
        state.setFee(promotionLevel);
        state.setServiceType(response.getUtilServiceID());
        state.setSerial(response.getExtend());

        request.setOrderID(response.getOrderID());
        request.setBillingOrderID(response.getBillingOrderID());
        request.setSign(response.getExtend());
        request.setExportOrderID(response.getExportOrderID());

        state.setRequest(request);
        AppUtils.addFragmentWithBackStack(getContext(),
                PhoneTopupPinFragment.newInstance(state),
                "",
                null);
    }

    /**
     * Goods price times quantity, for example 98000 x 1 = 98000; it is shown in tvMoney and
     * subtracted from bank fee amounts to get the payment fee.
     */
    @Override
    protected long getBillAmount() {
        return product.getPrice() * quantity;
    }

    /**
     * After the base class handles the choice, the fields shared by every path are set, and then
     * the bank decides the path: a stored bank account goes to a confirmation prompt; otherwise
     * type 1 pays by bank account and type 2 by card. A null bank or any other type sends nothing.
     */
    @Override
    public void onSelect(BankModel bank) {
        super.onSelect(bank);
        RequestTopupTelco.Builder topupBuilder = new RequestTopupTelco.Builder();
        topupBuilder
                .setAmount(product.getValue())
                .setCustomerID(UserAccountInfo.getInstance().getCustomerID())
                .setCreateAccount(UserAccountInfo.getInstance().getAccountName())
                .setOrderID(0)
                .setTopupAccount(contact.getPhone())
                .setProductID(product.getProductID());

        if (bank != null) {
            if (!TextUtils.isEmpty(bank.getBankAccount())) {
                payWithBankPrompt(topupBuilder, bank);
            } else if (bank.getBankType() == 1) {
                payWithBankAccount(topupBuilder, bank);
            } else if (bank.getBankType() == 2) {
                payWithBankCard(topupBuilder, bank);
            }
        }
    }

    /**
     * Asks for an email, then fills pay type 2 and a fee equal to the bank fee amount minus the
     * bill, loads the sale policy and sends the top-up from the loading callback.
     */
    public void payWithBankAccount(RequestTopupTelco.Builder builder, BankModel bank) {
        requestEmail(getContext(), new DialogUtils.EmailCallback() {
            @Override
            public void onEmailEntered(String email) {
                builder.setPayType(2)
                        .setSecureCode("")
                        .setFeePayment(bank.getBankFeeAmount() - getBillAmount())
                        .setEmail(email)
                        .setBankCode(bank.getBankCode());
                loadSalePolicy(buildSalePolicyRequest(2, bank.getBankCode()), new LoadingListener() {
                    @Override
                    public void onLoadingChanged(boolean isLoading) {
                        // Only a call with true sends the request; a call with false returns
                        // without doing anything.
                        if (!isLoading) {
                            return;
                        }
                        submitTopup(builder.build(), bank);
                    }
                });
            }
        });
    }

    /**
     * Same flow as the bank-account path but with pay type 3, which the response handler also
     * routes to a bank redirect.
     */
    public void payWithBankCard(RequestTopupTelco.Builder builder, BankModel bank) {
        requestEmail(getContext(), new DialogUtils.EmailCallback() {
            @Override
            public void onEmailEntered(String email) {
                builder.setPayType(3)
                        .setSecureCode("")
                        .setFeePayment(bank.getBankFeeAmount() - getBillAmount())
                        .setEmail(email)
                        .setBankCode(bank.getBankCode());
                loadSalePolicy(buildSalePolicyRequest(3, bank.getBankCode()), new LoadingListener() {
                    @Override
                    public void onLoadingChanged(boolean isLoading) {
                        if (!isLoading) {
                            return;
                        }
                        submitTopup(builder.build(), bank);
                    }
                });
            }
        });
    }

    public void payWithBankPrompt(RequestTopupTelco.Builder builder, BankModel bank) {
        // Confirms with the user first; only on done are the bank code, billing order 0, pay type
        // 4 and an empty sign set before the sale policy and top-up calls.
        DialogUtils.showTwoButtonWithDoneDialog(getContext(),
                getString(R.string.thongbao),
                getString(R.string.ban_co_muon_thanhtoan),
                getString(R.string.dialog_dong_y),
                new DialogUtils.DoneCallback() {
                    @Override
                    public void onDone() {
                        builder.setBankCode(bank.getBankCode())
                                .setBillingOrderID(0)
                                .setPayType(4)
                                .setSign("");
                        loadSalePolicy(buildSalePolicyRequest(4, bank.getBankCode()),
                                new LoadingListener() {
                                    @Override
                                    public void onLoadingChanged(boolean isLoading) {
                                        if (!isLoading) {
                                            return;
                                        }
                                        submitTopup(builder.build(), bank);
                                    }
                                });
                    }
                });
    }

    /**
     * Wallet payment: pay type 1, no email or secure code, and the fee from the latest
     * onFeesUpdated, which is 0 if none has arrived yet.
     */
    @Override
    protected void loadBalance() {
        RequestTopupTelco.Builder builder = new RequestTopupTelco.Builder();
        builder.setAmount(product.getValue())
                .setCustomerID(UserAccountInfo.getInstance().getCustomerID())
                .setCreateAccount(UserAccountInfo.getInstance().getAccountName())
                .setOrderID(0)
                .setProductID(product.getProductID())
                .setPayType(1)
                .setEmail("")
                .setSecureCode("")
                .setTopupAccount(contact.getPhone())
                .setFeePayment(fee);

        loadSalePolicy(buildSalePolicyRequest(1, ""), new LoadingListener() {
            @Override
            public void onLoadingChanged(boolean isLoading) {
                if (!isLoading) {
                    return;
                }
                // The null bank makes the success screen show getBillAmount as the paid amount.
                submitTopup(builder.build(), null);
            }
        });
    }

    @Override
    public void onFeesUpdated(long billingOrderId, long fee, long serviceId, double discount, int discountId, int discountDetailId) {
        this.fee = fee;
        this.billingOrderId = billingOrderId;
        this.serviceId = serviceId;
        // The double discount is turned into a float through its text, so 1.5 becomes "1.5" and
        // then 1.5f.
        product.setDiscountRate(Float.parseFloat(discount + ""));
        promotionLevel = discountDetailId;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // product must be restored before getBillAmount below. The services are created afterwards,
        // which is why onDestroyView checks them for null.
        Bundle bundle = getArguments();
        categoryDetail = bundle.getParcelable("KEY_DATA_1");
        product = bundle.getParcelable("KEY_DATA_2");
        contact = bundle.getParcelable("KEY_DATA_3");
        super.onActivityCreated(savedInstanceState);
        binding.tvMoney.setText(AppUtils.formatNumber(getBillAmount()));

        topupApi = new ApiCallService(getContext());
        salePolicyApi = new GeneralService(getContext());
        // Registers this fragment so that bank choices reach onSelect.
        setOnBankSelectListener(this);
    }

    @Override
    public void onDestroyView() {
        if (topupApi != null) {
            topupApi.cancelRequests();
        }
        if (salePolicyApi != null) {
            salePolicyApi.cancelAll();
        }
        super.onDestroyView();
    }
}
