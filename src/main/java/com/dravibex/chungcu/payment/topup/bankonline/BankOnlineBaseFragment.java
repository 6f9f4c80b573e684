/*
 * Drives a bank top-up from the card-info screen in up to two rounds. The first submit sends a
 * card verification request; a reply of 2 stores that reply and sets verificationRequired, so the
 * next submit sends a confirmation with the entered verification code instead. Subclasses supply
 * the top-up data through validateInput and decide what to show on redirect or success. The bank
 * fee is fetched when the activity is created and kept in bankFee for subclasses. Both network
 * calls are held in fields so that onDestroyView can cancel them.
 */
package com.dravibex.chungcu.payment.topup.bankonline;

import android.os.Bundle;

import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.payment.topup.BankFeePresenter;
import com.dravibex.chungcu.payment.topup.model.BankFeeTopupModel;
import com.dravibex.chungcu.payment.topup.model.DataTopup;
import com.dravibex.chungcu.payment.topup.model.request.RequestConfirmBankDirect;
import com.dravibex.chungcu.payment.topup.model.request.RequestGetBankTransferFee;
import com.dravibex.chungcu.payment.topup.model.request.RequestVerifyCard;
import com.dravibex.chungcu.payment.topup.model.response.ResponseConfirmBankDirect;
import com.dravibex.chungcu.payment.topup.model.response.ResponseTopupbybank;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;
import com.dravibex.chungcu.utils.base.topup.CardInfoFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BankOnlineBaseFragment extends CardInfoFragment {

    public long amount;
    public BankModel bankModel;
    public String accountName;
    /**
     * Stays 0 until the fee reply arrives, so anything that reads it earlier sees no fee.
     */
    public int bankFee = 0;
    private ResponseTopupbybank data;
    private DataTopup topupInfo;
    private Call<ResponseTopupbybank> verifyCall;
    private Call<ResponseConfirmBankDirect> confirmCall;
    /**
     * The reply saved from a verification answered with code 2. confirmBankTransfer reads its
     * order ID, sign and bank amount, so it must be set before that path runs.
     */
    private ResponseTopupbybank pendingTopup;
    private BankFeePresenter service;

    protected abstract void showRedirect(String exchangeCode, String redirectURLFromProdServerApi);

    protected abstract void showSuccess(String trnxCode);

    /**
     * Called from onActivityCreated before any other field is set. Its result supplies the amount,
     * the bank, the first top-up reply and the account name.
     */
    protected abstract DataTopup validateInput();

    /**
     * Asks BankFeePresenter for the fee on this amount and bank code. The reply stores the fee in
     * bankFee and shows it, formatted as currency, through customerName.
     */
    private void loadBankFee() {

        service = new BankFeePresenter(getContext());

        String account = UserAccountInfo.getInstance().getAccountName();

        RequestGetBankTransferFee request = new RequestGetBankTransferFee(amount, bankModel.getBankCode(), account);

        service.fetchBankFee(request, new BankFeePresenter.BankFeeCallback() {
            @Override
            public void onFeeReceived(BankFeeTopupModel bankFeeTopupModel) {
                bankFee = bankFeeTopupModel.getBankFee();
                customerName.set(AppUtils.formatCurrency(bankFeeTopupModel.getBankFee()));
            }
        });
    }

    /**
     * The verificationRequired flag picks the step. It is only set true by a verification reply of
     * 2, so the confirmation can only be reached after such a reply.
     */
    @Override
    protected void submit() {
        if (verificationRequired.get() == false) {
            submitVerifyCard();
        } else {
            confirmBankTransfer();
        }
    }

    private void submitVerifyCard() {
        String bankName = bankModel.getBankCode();

        // The bank account type sent depends on the issuing bank
        if (bankName.equalsIgnoreCase("Sacombank") || bankName.equalsIgnoreCase("Vietinbank")) {
            serviceType = "0";
        } else if (bankName.equalsIgnoreCase("TienPhongBank")) {
            serviceType = "1";
        }

        // Bank codes other than the three checked above leave serviceType as it was. The account
        // number is read from cardOwner with its spaces removed, so "9704 1234" becomes
        // "97041234". The order ID, sign and order code come from the first top-up reply held in
        // data.
        RequestVerifyCard requestBankTransferConfirmInfo = new RequestVerifyCard.Builder(data.getOrderID())
                .setBankAmount(data.getBankAmount() + "")
                .setBankAccountNumber(cardOwner.get().replace(" ", ""))
                .setBankAccountHolder(cardNumber.get())
                .setBankCode(bankName)
                .setCardOpenDate(expiryDate.get())
                .setSign(data.getExtend())
                .setAccountName(accountName)
                .setAmount(amount + "")
                .setOrderCode(data.getOrder_code())
                .setCreateUser(UserAccountInfo.getInstance().getAccountName())
                .setDescription("Nap tien qua " + bankModel.getBankCode())
                .setBankAccountType(serviceType)
                .build();

        // Set true while a request is in flight and set back to false in both callbacks.
        showAccountNumber.set(true);

        verifyCall = ChungCuApplication.from(getContext()).createApiService("https://mobile.payments.example/wallet/api/").verifyCard(requestBankTransferConfirmInfo);
        verifyCall.enqueue(new Callback<ResponseTopupbybank>() {
            @Override
            public void onResponse(Call<ResponseTopupbybank> call, Response<ResponseTopupbybank> response) {
                showAccountNumber.set(false);
                // A reply with no body is dropped after the flag is cleared, and no message is
                // shown.
                ResponseTopupbybank data = response.body();
                if (data == null) {
                    return;
                }
                // 1: continue on the bank's page, 2: a further confirmation step is needed
                switch (data.getResponseCode()) {
                    case 1:
                        showRedirect("0", data.getBankRedirectURL());
                        break;
                    case 2:
                        pendingTopup = data;
                        verificationRequired.set(true);
                        break;
                    default:
                        SnackbarUtils.showMessage(getContext(), data.getDescription());
                }
            }

            @Override
            public void onFailure(Call<ResponseTopupbybank> call, Throwable t) {
                showAccountNumber.set(false);
                // A failure caused by the cancel in onDestroyView shows no dialog.
                if (!call.isCanceled()) {
                    DialogUtils.showNetworkErrorDialog(getContext());
                }
            }
        });
    }

    /**
     * Needs pendingTopup from an earlier reply of 2. It sends that reply's order ID, sign and bank
     * amount, together with the space-stripped account number and the entered verification code.
     */
    private void confirmBankTransfer() {

        RequestConfirmBankDirect confirmBankDirect = new RequestConfirmBankDirect.Builder(pendingTopup.getOrderID())
                .setBankAccountNumber(cardOwner.get().replace(" ", ""))
                .setSign(pendingTopup.getExtend())
                .setBankAmount(pendingTopup.getBankAmount())
                .setBankCode(bankModel.getBankCode())
                .setAuthenPassword(verificationCode.get())
                .build();

        showAccountNumber.set(true);

        confirmCall = ChungCuApplication.from(getContext()).createApiService("https://mobile.payments.example/wallet/api/").confirmBankDirect(confirmBankDirect);
        confirmCall.enqueue(new Callback<ResponseConfirmBankDirect>() {
            @Override
            public void onResponse(Call<ResponseConfirmBankDirect> call, Response<ResponseConfirmBankDirect> response) {
                showAccountNumber.set(false);
                ResponseConfirmBankDirect data = response.body();
                if (data == null) {
                    return;
                }
                // Any positive response code counts as success and passes the transaction ID, as
                // text, to showSuccess. Zero or a negative code shows the server description
                // instead.
                if (data.getResponseCode() > 0) {
                    showSuccess(data.getTransactionID() + "");
                } else {
                    SnackbarUtils.showMessage(getContext(), data.getDescription());
                }
            }

            @Override
            public void onFailure(Call<ResponseConfirmBankDirect> call, Throwable t) {
                showAccountNumber.set(false);
                if (!call.isCanceled()) {
                    DialogUtils.showNetworkErrorDialog(getContext());
                }
            }
        });
    }

    /**
     * One bank code hides the expiry field through noExpiryDate. Every bank puts its mobile logo
     * link into accountNumber.
     */
    private void initBankInfo() {
        if (bankModel.getBankCode().equalsIgnoreCase("Bidv")) {
            noExpiryDate.set(true);
        }
        accountNumber.set(bankModel.getLinkLogoMobileIcon());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, "Nhập thông tin thẻ");
        // validateInput must run first, because initBankInfo and loadBankFee read bankModel and
        // amount, which are only set from its result.
        topupInfo = validateInput();
        amount = topupInfo.getAmount();
        bankModel = topupInfo.getBankModel();
        data = topupInfo.getResponseTopupBank();
        accountName = topupInfo.getAccountTopup();
        initBankInfo();
        loadBankFee();
    }

    /**
     * Cancels any verify or confirm call still in flight before the view goes, so their failure
     * callbacks see a cancelled call and stay silent.
     */
    @Override
    public void onDestroyView() {
        if (confirmCall != null) {

            confirmCall.cancel();
        }
        if (verifyCall != null) {
            verifyCall.cancel();
        }
        super.onDestroyView();
    }
}
