/*
 * Lets the user pay a bill from the balance or through a chosen bank, then routes the server's
 * answer to the next screen. The amount, bill, apartment bill and service-id list arrive in the
 * arguments. onSelect and loadBalance start a RequestBillPayment builder with the same customer
 * and bill fields, each branch adds its pay type, bank code, fee and e-mail, and sendPayment posts
 * the result. sendPayment then opens one of three screens: a receipt, a bank web page through
 * PaymentWebFragment, or secure-code entry through FreePaymentFragment with the server's order IDs
 * copied into the request.
 */
package com.dravibex.chungcu.payment.manager.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.payment.BasePaymentFragment;
import com.dravibex.chungcu.payment.manager.PaymentInfo;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.request.ResultInfo;
import com.dravibex.chungcu.utils.base.selectbank.BaseBankSelectFragment;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.BillApartModel;
import com.dravibex.chungcu.utils.service.function.model.DetailBillModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestBillPayment;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseBillPayment;

public class PaymentBankFragment extends BasePaymentFragment implements BaseBankSelectFragment.BankSelectListener {

    /**
     * These keys must match the ones onActivityCreated reads. arrString goes unchanged into
     * setbServiceIdList on every request.
     */
    public static PaymentBankFragment newInstance(long amount, DetailBillModel bill, BillApartModel billApart, String arrString) {
        Bundle bundle = new Bundle();
        bundle.putLong("KEY_DATA_1", amount);
        bundle.putParcelable("KEY_DATA_2", bill);
        bundle.putParcelable("KEY_DATA_3", billApart);
        bundle.putString("KEY_BUNDLE", arrString);
        PaymentBankFragment fragment = new PaymentBankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private long amount;
    private DetailBillModel bill;
    private BillApartModel billApart;
    private ApiCallService paymentService2;
    private String arrString;

    /**
     * A bank with a non-empty account pays only after the user agrees in the dialog. The request
     * then carries pay type 4 and an empty sign, and FreePaymentFragment later checks that pay
     * type to choose its input mode.
     */
    private void confirmPayment(final RequestBillPayment.Builder builder, final BankModel bank) {
        DialogUtils.showTwoButtonWithDoneDialog(getContext(), getString(R.string.thongbao), getString(R.string.ban_co_muon_thanhtoan), getString(R.string.dialog_dong_y), new DialogUtils.DoneCallback() {
            @Override
            public void onDone() {
                builder.setBankCode(bank.getBankCode())
                        .setBillingOrderID(0)
                        .setPayType(4)
                        .setSign("");
                sendPayment(builder.build(), bank);
            }
        });
    }

    private void sendPayment(final RequestBillPayment request, final BankModel bank) {
        // Read before the call because the callback needs it to tell the web-redirect types apart
        // from the rest.
        final int payType = request.getPayType();
        paymentService2.sendBillPayment(request, new ResponseCallback<ResponseBillPayment>() {
            @Override
            public void callback(ResponseBillPayment response) {
                onResponse(response);
            }

            @Override
            public void showLoading(boolean loading) {
                PaymentBankFragment.this.loading.set(loading);
            }

            public void onResponse(ResponseBillPayment data) {
                String link;

                // Code 1 with pay type 2 or 3 opens the bank redirect URL, and code 1 with any
                // other type opens the receipt. Codes -1001 and -1000 open the extend value as a
                // web page when it contains "http", and otherwise ask for a secure code. Any other
                // code shows the description.
                if (data.getResponseCode() == 1) {
                    if (payType == 2 || payType == 3) {
                        link = data.getBankRedirectURL();
                        goToWebPayment(link, bank);
                    } else {
                        goToSuccess(request, data,bank);
                    }
                } else if (data.getResponseCode() == -1001 || data.getResponseCode() == -1000) {
                    link = data.getExtend();
                    if (TextUtils.isEmpty(link)
                            || !link.contains("http")) {
                        goToSecureCode(request, data, bank);
                    } else {
                        goToWebPayment(data.getExtend(), bank);
                    }
                } else {
                    SnackbarUtils.showMessage(getContext(), data.getDescription());
                }
            }
        });
    }

    private void goToSuccess(final RequestBillPayment pRequest, final ResponseBillPayment pResponse, final BankModel bank) {
        Log.e("nextResult: ", "----------------------------------------");
        String content = "Thanh toán " + bill.getTitleBill();
        String extra = String.valueOf(pResponse.getTransactionID());
        // The base amount is the bill total, but the amount shown is replaced below by the bank's
        // fee amount, or by the chosen amount when there is no bank.
        long amount = bill.getTongTien();
        // the wallet (no bank) pays the amount chosen
        long fee = bank != null ? bank.getBankFeeAmount() : getBillAmount();

        ResultInfo info = new ResultInfo(content, extra, amount);
        info.setAmount(fee);

        AppUtils.replaceFragment(getContext(), PaymentSuccessFragment.newInstance(info), PaymentSuccessFragment.class.getSimpleName(), null);
    }

    private void goToWebPayment(String link, final BankModel bank) {
        Log.e("nextByBank: ", "----------------------------------------");
        PaymentInfo paymentInfo = new PaymentInfo(billApart, bill, "");
        // Only the difference to the bill total is carried. For example, a fee amount of 505000 on
        // a total of 500000 stores 5000, which PaymentWebFragment adds back on its receipt.
        paymentInfo.setAmount((bank != null ? bank.getBankFeeAmount() : getBillAmount()) - bill.getTongTien());
        AppUtils.replaceFragment(getContext(), PaymentWebFragment.newInstance(paymentInfo, link), "", null);
    }

    /**
     * Pay type 2 flow: nothing is sent until an e-mail is entered. The fee is the bank's fee
     * amount minus the chosen amount, for example 505000 - 500000 = 5000.
     */
    private void payViaBankLink(final RequestBillPayment.Builder builder, final BankModel bank) {
        requestEmail(getContext(), new DialogUtils.EmailCallback() {
            @Override
            public void onEmailEntered(String email) {
                builder.setPayType(2)
                        .setSecureCode("")
                        .setFeePayment(bank.getBankFeeAmount() - getBillAmount())
                        .setEmail(email)
                        .setBankCode(bank.getBankCode());
                sendPayment(builder.build(), bank);
            }
        });
    }

    private void goToSecureCode(final RequestBillPayment request, final ResponseBillPayment pResponse, final BankModel bank) {
        String title;
        String note;
        int position;

        if (bank != null) {
            title = "Gắn kết " + bank.getBankName();
        } else {
            title = "Ví Pay";
        }

        // Writes the chosen amount into the bill's total before packing it. FreePaymentFragment's
        // summary and sale-policy request therefore use this amount.
        bill.setTongTien(amount);
        PaymentInfo paymentInfo = new PaymentInfo(billApart, bill, title);

        // The service ID becomes the position FreePaymentFragment uses to pick its input mode. The
        // extend text becomes both its note and the request's sign.
        position = pResponse.getUtilServiceID();
        note = pResponse.getExtend();

        paymentInfo.setPosition(position);
        paymentInfo.setNote(note);

        // The order, billing order and bill-pay IDs from this response go into the same request,
        // so the resubmission with the code carries them.
        request.setOrderID(pResponse.getOrderID());
        request.setBillingOrderID(pResponse.getBillingOrderID());
        request.setSign(pResponse.getExtend());
        request.setBillPayID(pResponse.getBillPayID());

        paymentInfo.setPaymentRequest(request);

        AppUtils.replaceFragment(getContext(), FreePaymentFragment.newInstance(paymentInfo), "", null);
    }

    /**
     * Same as payViaBankLink but with pay type 3. sendPayment treats 2 and 3 alike on success and
     * opens the web page.
     */
    private void payViaWallet(final RequestBillPayment.Builder builder, final BankModel bank) {
        requestEmail(getContext(), new DialogUtils.EmailCallback() {
            @Override
            public void onEmailEntered(String email) {
                builder.setPayType(3)
                        .setSecureCode("")
                        .setFeePayment(bank.getBankFeeAmount() - getBillAmount())
                        .setEmail(email)
                        .setBankCode(bank.getBankCode());
                sendPayment(builder.build(), bank);
            }
        });
    }

    @Override
    protected long getBillAmount() {
        return amount;
    }

    @Override
    public void onFeesUpdated(long feeByBank, long feeDebit, long feeCredit, double exchange, int radioCheckedId, int checkCheckId) {
        super.onFeesUpdated(feeByBank, feeDebit, feeCredit, exchange, radioCheckedId, checkCheckId);
    }

    @Override
    public void onSelect(BankModel pBank) {
        super.onSelect(pBank);
        BankModel bank = pBank;
        // With a null bank nothing is sent. A bank with no account and a type other than 1 or 2 is
        // ignored as well.
        final RequestBillPayment.Builder builder = new RequestBillPayment.Builder()
                .setAmount(amount)
                .setCustomerID(UserAccountInfo.getInstance().getCustomerID())
                .setCreateAccount(UserAccountInfo.getInstance().getAccountName())
                .setQuantity(1)
                .setOrderID(0)
                .setProductID(0)
                .setBillID(bill.getBillId()).setbServiceIdList(arrString);

        if (bank != null) {
            if (!TextUtils.isEmpty(bank.getBankAccount())) {
                confirmPayment(builder, bank);
            } else if (bank.getBankType() == 1) {
                payViaBankLink(builder, bank);
            } else if (bank.getBankType() == 2) {
                payViaWallet(builder, bank);
            }
        }
    }

    @Override
    protected void loadBalance() {
        // Balance payment uses pay type 1, no fee, no e-mail and no bank. sendPayment therefore
        // gets null, and goToSuccess shows the chosen amount.
        RequestBillPayment.Builder builder = new RequestBillPayment.Builder()
                .setAmount(amount)
                .setCustomerID(UserAccountInfo.getInstance().getCustomerID())
                .setCreateAccount(UserAccountInfo.getInstance().getAccountName())
                .setQuantity(1)
                .setOrderID(0)
                .setProductID(0)
                .setPayType(1)
                .setEmail("")
                .setSecureCode("")
                .setFeePayment(0)
                .setBillID(bill.getBillId()).setbServiceIdList(arrString);
        sendPayment(builder.build(), null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Arguments and the service are set before the base setup runs.
        Bundle data = getArguments();
        amount = data.getLong("KEY_DATA_1");
        bill = data.getParcelable("KEY_DATA_2");
        billApart = data.getParcelable("KEY_DATA_3");
        arrString = data.getString("KEY_BUNDLE");

        paymentService2 = new ApiCallService(getContext());
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.select_bank_title));
        // Bank picks made in the base class reach onSelect through this listener.
        setOnBankSelectListener(this);
        showAmount(amount);

    }

    @Override
    public void onDestroyView() {
        // Cancelling pending calls stops callbacks that replace fragments from running after the
        // view is gone.
        if (paymentService2 != null) {
            paymentService2.cancelRequests();
        }

        super.onDestroyView();
    }
}
