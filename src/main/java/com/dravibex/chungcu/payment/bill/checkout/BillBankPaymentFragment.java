/*
 * Runs bill checkout by bank or by wallet. The base class reports fees through onFeesUpdated and
 * bank picks through onSelect; onSelect builds a RequestPayBill365 and routes it to a confirm
 * dialog, a bank-transfer email prompt or a card email prompt, while loadBalance sends the wallet
 * request with pay type 1. Each path sends through submitPayment, whose handler picks the next
 * screen: BillWebViewFragment for a redirect URL, BillSecureCodeFragment for a secure-code step,
 * BillSuccessFragment on direct success, a deposit dialog, or a snackbar. Before handing the
 * DataBillTransfer from the arguments to the next screen, the code writes fee figures and the
 * request into it.
 */
package com.dravibex.chungcu.payment.bill.checkout;

import android.os.Bundle;
import android.text.TextUtils;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.SplashActivity;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.payment.BasePaymentFragment;
import com.dravibex.chungcu.payment.bill.DataBillTransfer;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.request.ResultInfo;
import com.dravibex.chungcu.utils.base.selectbank.BaseBankSelectFragment;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;
import com.dravibex.chungcu.utils.service.function.model.ExtendModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestPayBill365;
import com.dravibex.chungcu.utils.service.function.model.response.ResponsePayBill365;

/**
 * Fragment xử lý thanh toán ngân hàng hóa đơn
 *
 */
public class BillBankPaymentFragment extends BasePaymentFragment implements BaseBankSelectFragment.BankSelectListener {
    /**
     * Read from the arguments in onActivityCreated, then filled with fee figures and the request
     * before it is passed to the web-view or secure-code screen.
     */
    private DataBillTransfer transfer;
    private CategoryDetailInfoModel categoryInfo;
    private ApiCallService serviceClient;
    /**
     * Last values reported by onFeesUpdated; both stay 0 until the base class calls it, and they
     * are copied into the transfer's end and start time fields before navigation.
     */
    private long fee, amount;
    /**
     * Rebuilt from the response's extend string only on the -1000/-1001 branch and read right
     * after being set.
     */
    private ExtendModel extend;

    public BillBankPaymentFragment() {

    }

    public static BillBankPaymentFragment newInstance(DataBillTransfer transfer) {

        Bundle args = new Bundle();
        // KEY_DATA_1 is the same key onActivityCreated reads back.
        args.putSerializable("KEY_DATA_1", transfer);
        BillBankPaymentFragment fragment = new BillBankPaymentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected long getBillAmount() {
        // Returns 0 until onActivityCreated has set transfer.
        if(transfer != null)
            return transfer.getAmount();
        return 0;
    }

    @Override
    public void onFeesUpdated(long inputfee, long inputamount, long outputfee, double inputdouble, int inputint, int inputintflow) {
        amount = inputamount;
        fee = inputfee;
    }

    @Override
    public void onSelect(final BankModel bank) {
        super.onSelect(bank);
        final RequestPayBill365.Builder builder = new RequestPayBill365.Builder();
        builder.setAmount((int) transfer.getAmount())
                .setCustomerID(UserAccountInfo.getInstance().getCustomerID()).setCreateAccount(UserAccountInfo.getInstance().getAccountName())
                .setOrderID(0).setProductID(transfer.getFlowType()).setOtherInfo(transfer.getName()).setTopupAccount(transfer.getCode())
                .setRealAmount((int) transfer.getAmount()).setCateID(categoryInfo.getCategoryID());
        if(bank != null) {
            if(!TextUtils.isEmpty(bank.getBankAccount())){
                confirmBankPayment(builder, bank);
            } else if (bank.getBankType() == 1) {
                payWithBankTransfer(builder, bank);
            } else if (bank.getBankType() == 2) {
                payWithBankCard(builder, bank);
            }
        }
    }

    /**
     * Nothing is sent until the user enters an email. The fee payment is the bank's fee amount
     * minus the bill amount, so a fee amount of 105000 on a 100000 bill gives 5000.
     */
    public void payWithBankTransfer(final RequestPayBill365.Builder builder, final BankModel bank) {
        requestEmail(getContext(), new DialogUtils.EmailCallback() {
            @Override
            public void onEmailEntered(String e) {
                builder.setPayType(2)
                        .setSecureCode("")
                        .setFeePayment(bank.getBankFeeAmount() - getBillAmount())
                        .setEmail(e).setBankCode(bank.getBankCode());
                submitPayment(builder.build(), bank);
            }
        });
    }

    /**
     * Same as the transfer path but with pay type 3; handleResponse treats types 2 and 3 alike as
     * redirect cases.
     */
    public void payWithBankCard(final RequestPayBill365.Builder builder, final BankModel bank) {
        requestEmail(getContext(), new DialogUtils.EmailCallback() {
            @Override
            public void onEmailEntered(String e) {
                builder.setPayType(3)
                        .setSecureCode("")
                        .setFeePayment(bank.getBankFeeAmount() - getBillAmount())
                        .setEmail(e).setBankCode(bank.getBankCode());
                submitPayment(builder.build(), bank);
            }
        });
    }

    /**
     * Linked-account path: after the user confirms, it sends pay type 4 with billing order 0 and
     * an empty sign. No email or fee payment is set on this path.
     */
    public void confirmBankPayment(final RequestPayBill365.Builder builder, final BankModel bank) {
        DialogUtils.showTwoButtonWithDoneDialog(getContext(),
                getString(R.string.thongbao),
                getString(R.string.ban_co_muon_thanhtoan),
                getString(R.string.dialog_dong_y),
                new DialogUtils.DoneCallback() {
                    @Override
                    public void onDone() {
                        builder.setBankCode(bank.getBankCode()).setBillingOrderID(0).setPayType(4).setSign("");
                        submitPayment(builder.build(), bank);
                    }
                });
    }

    @Override
    protected void loadBalance() {
        RequestPayBill365.Builder builder = new RequestPayBill365.Builder();
        builder.setAmount((int) transfer.getAmount())
                .setCustomerID(UserAccountInfo.getInstance().getCustomerID()).setCreateAccount(UserAccountInfo.getInstance().getAccountName())
                .setOrderID(0).setProductID(transfer.getFlowType()).setPayType(1)
                .setEmail("").setSecureCode("").setOtherInfo(transfer.getName()).setTopupAccount(transfer.getCode()).setFeePayment(amount)
                .setRealAmount((int) transfer.getAmount())
                .setCateID(categoryInfo.getCategoryID());
        submitPayment(builder.build(), null);
    }

    private void submitPayment(final RequestPayBill365 req, final BankModel bank) {
        // The pay type is captured before the call so the callback can pick a branch; the request
        // object itself is also passed along and changed in the handler.
        final int payType = req.getPayType();
        serviceClient.sendPayBill365(req, new ResponseCallback<ResponsePayBill365>() {
            @Override
            public void callback(ResponsePayBill365 object) {
                handleResponse(object, req, payType, bank);
            }

            @Override
            public void showLoading(boolean loading) {
                BillBankPaymentFragment.this.loading.set(loading);
            }
        });
    }

    /**
     * A positive code means success: types 2 and 3 record the order ID and open the bank page from
     * the response URL, and other types go straight to the receipt. Codes -1001 and -1000 read the
     * extend string, and code -51 offers a deposit. Any other code shows the response description.
     */
    private void handleResponse(ResponsePayBill365 response, RequestPayBill365 req, int payType, BankModel bank) {
        if (response.getResponseCode() > 0) {
            if (payType == 2 || payType == 3) {
                req.setOrderID(response.getOrderID());
                openBankRedirect(response.getBankRedirectURL(), response.getBillingOrderID(), req, bank);
            } else {
                navigateToResult(req, response, bank);
            }
        } else if (response.getResponseCode() == -1001 || response.getResponseCode() == -1000) {
            setExtend(response.getExtend());
            // Containing http is the only test for whether extend holds a redirect URL; anything
            // else leads to the secure-code screen.
            if (!TextUtils.isEmpty(extend.getExtend()) && extend.getExtend().contains("http")) {
                req.setOrderID(response.getOrderID());
                openBankRedirect(extend.getExtend(), response.getBillingOrderID(), req, bank);
            } else {
                navigateToWallet(req, response, bank);
            }
        } else if (response.getResponseCode() == -51) {
            DialogUtils.showDepositDialog(getContext(), response.getDescription(), new DialogUtils.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    // Confirming starts the top-up flow and closes this activity; cancelling
                    // leaves the user on this screen.
                    SplashActivity.nativeTopup();
                    getActivity().finish();
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            SnackbarUtils.showMessage(getContext(), response.getDescription());
        }
    }

    private void setExtend(final String xt) {
        extend = new ExtendModel(xt);
    }

    /**
     * Stores fee in the end time field. For a bank, the start time field gets the bank fee amount
     * minus the bill amount (105000 on a 100000 bill stores 5000); without a bank it gets amount.
     * count is the billing order ID, which the web view later sends in its update request.
     */
    private void openBankRedirect(String url, int count, RequestPayBill365 request, BankModel xbank) {
        transfer.setEndTime(fee);
        transfer.setStartTime(xbank != null ? xbank.getBankFeeAmount() - transfer.getAmount() : amount);
        transfer.setCount(count);
        transfer.setPayRequest(request);
        AppUtils.replaceFragment(getContext(), BillWebViewFragment.newInstance(transfer, url), "", null);
    }

    /**
     * Copies the order, billing order, sign and export order IDs from the response into the
     * request, so the secure-code screen can resend it with only the code added. The status and
     * note shown there come from the response's service ID and extend string.
     */
    private void navigateToWallet(RequestPayBill365 xreq, ResponsePayBill365 response, BankModel xbank) {
        transfer.setEndTime(fee);
        transfer.setStartTime(amount);
        transfer.setStatus(response.getUtilServiceID());
        transfer.setNote(response.getExtend());
        // Label for the wallet; a bank replaces it with the bank's name.
        String description = "Ví Pay";
        if (xbank != null) {
            description = "Gắn kết " + xbank.getBankName();
        }
        transfer.setDescription(description);

        xreq.setOrderID(response.getOrderID());
        xreq.setBillingOrderID(response.getBillingOrderID());
        xreq.setSign(response.getExtend());
        xreq.setExportOrderID(response.getExportOrderID());

        transfer.setPayRequest(xreq);
        AppUtils.replaceFragment(getContext(), BillSecureCodeFragment.newInstance(transfer), "", null);
    }

    private void navigateToResult(RequestPayBill365 xreq, ResponsePayBill365 response, BankModel xbank) {
        // The receipt code is the transaction ID and its fee is the bill amount.
        String code = String.valueOf(response.getTransactionID());
        long fee = transfer.getAmount();
        // the wallet (no bank) pays the bill's amount
        long amount = xbank != null ? xbank.getBankFeeAmount() : getBillAmount();

        String content = "Thanh toán hoá đơn " + categoryInfo.getCategoryName();
        // Period 2 switches the receipt label to the TV-renewal text.
        if (transfer.getPeriod() == 2) {
            content = "Gia hạn truyền hình " + categoryInfo.getCategoryName();
        }

        ResultInfo info = new ResultInfo(content, code, fee);
        info.setAmount(amount);

        AppUtils.replaceFragment(getContext(), BillSuccessFragment.newInstance(info), BillSuccessFragment.class.getSimpleName(), null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // transfer and categoryInfo are set before super.onActivityCreated, so they are already
        // filled if the base class calls back during that call.
        transfer = (DataBillTransfer) getArguments().getSerializable("KEY_DATA_1");
        categoryInfo = transfer.getCategoryDetail();
        super.onActivityCreated(savedInstanceState);
        serviceClient = new ApiCallService(getContext());

        binding.tvMoney.setText(AppUtils.formatNumber(getBillAmount()));
        // The listener is registered last, after serviceClient exists, so a selection can always
        // send.
        setOnBankSelectListener(this);
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cancelled before the base class tears the view down.
        if (serviceClient != null)
            serviceClient.cancelRequests();
        super.onDestroyView();
    }
}
