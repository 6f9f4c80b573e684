/*
 * Builds the bank picker for a bill. onActivityCreated starts three request chains: the fee list
 * followed by linked cards, international cards, and domestic cards. Each chain increments
 * callCount exactly once when it ends, whether it succeeds or fails. buildBankList runs after
 * every completion but only merges the groups once the count reaches three. loadSalePolicy
 * separately prices a choice and shows the payable amount. onSelect with no bank makes balance
 * loading depend on the account's verification status.
 */
package com.dravibex.chungcu.payment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.SplashActivity;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.selectbank.BaseBankSelectFragment;
import com.dravibex.chungcu.utils.base.selectbank.BankLoadCallback;
import com.dravibex.chungcu.utils.base.selectbank.LinkPayBankFetcher;
import com.dravibex.chungcu.utils.base.selectbank.PaymentBankFetcher;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;
import com.dravibex.chungcu.utils.base.selectbank.model.request.RequestGetBankPayment;
import com.dravibex.chungcu.utils.listener.LoadingListener;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.GeneralService;
import com.dravibex.chungcu.utils.service.function.KycService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetFullSalePolicy;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetFullSalePolicy;

import java.util.ArrayList;

/**
 * Loads three bank groups for the bill returned by getBillAmount and merges them into one sectioned
 * list. The groups are linked cards with fees applied, international cards and domestic cards.
 */
public abstract class BasePaymentFragment extends BaseBankSelectFragment implements BaseBankSelectFragment.BankSelectListener {
    /**
     * Its value is passed as the bill id of every bank request.
     */
    protected abstract long getBillAmount();
    /**
     * Called only after checkVerification finds status -103.
     */
    protected abstract void loadBalance();
    // Finished bank list requests; the combined list is built once all three are done
    private int callCount = 0;
    private PaymentBankFetcher bankPaymentService;
    private LinkPayBankFetcher bankListService;
    private GeneralService apiService;
    private ApiCallService bookingService;
    private KycService paymentService;
    private ArrayList<BankModel> linkedCards;
    private ArrayList<BankModel> domesticCards;
    private ArrayList<BankModel> internationalCards;
    private ArrayList<BankModel> feeBanks;

    /**
     * Starts the linked-card chain. Success does not count here but hands off to applyBankFees,
     * which counts once. An error counts immediately, so the merged list is then built without
     * linked cards.
     */
    public void loadFeeBanks(long billId) {
        RequestGetBankPayment feeRequest = new RequestGetBankPayment(UserAccountInfo.getInstance().getAccountName(), 100, billId);
        bankPaymentService.fetchPaymentBanks(feeRequest, new BankLoadCallback() {
            @Override
            public void callbackBank(ArrayList<BankModel> banks) {
                // Stored before applyBankFees runs, so the fee lookup in its callback can read it.
                feeBanks = banks;
                applyBankFees();
            }

            @Override
            public void error() {
                callCount++;
                buildBankList();
            }

            @Override
            public void showLoading(boolean isLoading) {
                loading.set(isLoading);
            }
        });
    }

    /**
     * Uses the stored email at once when it is non-empty; otherwise shows the email dialog with
     * the same callback.
     */
    public void requestEmail(Context context, DialogUtils.EmailCallback callback) {
        String email = UserAccountInfo.getInstance().getEmail();
        if (!TextUtils.isEmpty(email)) {
            callback.onEmailEntered(email);
        } else {
            DialogUtils.showEmailDialog(context, email, callback);
        }
    }

    /**
     * Empty hook for subclasses; loadSalePolicy calls it after each successful response.
     */
    public void onFeesUpdated(long bankFee, long vtcFee, long vtcComm, double discountRate, int moneyCouponValue, int moneyDiscountValue){}
    public void loadSalePolicy(RequestGetFullSalePolicy request, LoadingListener loadingListener) {
        bookingService.sendFullSalePolicy(request, new ResponseCallback<ResponseGetFullSalePolicy>() {
            @Override
            public void callback(ResponseGetFullSalePolicy response) {
                // A negative response code counts as failure: its description is shown and no
                // amount or fee is updated.
                if (response.getResponseCode() < 0) {
                    SnackbarUtils.showMessage(getContext(), response.getDescription());
                } else {
                    long bankFee = response.getTotalFee();
                    // Fee type 2 zeroes the fee. For example, with a total of 105000 and a fee of
                    // 5000 the view shows 100000, but with type 2 it shows 105000 and passes a fee
                    // of 0.
                    if (response.getFeeType() == 2) {
                        bankFee = 0;
                    }
                    response.getTotalAmount();
                    binding.tvMoney.setText(AppUtils.formatNumber(response.getTotalAmount() - bankFee));
                    onFeesUpdated(bankFee, response.getFeeVTCPay(), response.getCommissionAmount(), response.getDiscountRate(), response.TotalAmount, response.getDiscountValue());
                    // The listener is told only on success, and always with true.
                    if(loadingListener != null)
                        loadingListener.onLoadingChanged(true);
                }
            }

            @Override
            public void showLoading(boolean isLoading) {
                loading.set(isLoading);
            }
        });
    }

    public void loadInternationalCards(long billId) {
        // Same request shape as the other bank loads; only the second argument changes per group:
        // 100 for fees, 2 for international, 1 for domestic.
        RequestGetBankPayment intlRequest = new RequestGetBankPayment(UserAccountInfo.getInstance().getAccountName(), 2, billId);
        bankPaymentService.fetchPaymentBanks(intlRequest, new BankLoadCallback() {
            @Override
            public void callbackBank(ArrayList<BankModel> banks) {
                callCount++;
                internationalCards = banks;
                buildBankList();
            }

            @Override
            public void error() {
                callCount++;
                buildBankList();
            }

            @Override
            public void showLoading(boolean isLoading) {
                loading.set(isLoading);
            }
        });
    }

    public void loadDomesticCards(long billId) {
        RequestGetBankPayment domesticRequest = new RequestGetBankPayment(UserAccountInfo.getInstance().getAccountName(), 1, billId);
        bankPaymentService.fetchPaymentBanks(domesticRequest, new BankLoadCallback() {
            @Override
            public void callbackBank(ArrayList<BankModel> banks) {
                callCount++;
                domesticCards = banks;
                buildBankList();
            }

            @Override
            public void error() {
                callCount++;
                buildBankList();
            }

            @Override
            public void showLoading(boolean isLoading) {
                loading.set(isLoading);
            }

        });
    }

    /**
     * Fetches linked cards and copies fees onto them. It must run after feeBanks is set, which
     * loadFeeBanks ensures by calling it from its success callback. Its error path also counts, so
     * the chain always ends with exactly one count.
     */
    public void applyBankFees() {
        bankListService.fetchLinkPayBanks(new BankLoadCallback() {
            @Override
            public void callbackBank(ArrayList<BankModel> banks) {
                callCount++;
                linkedCards = banks;
                // Each linked card takes the fee of a fee-list bank with the same bank code. When
                // several match, the last one wins. If either list is null, no fees are applied.
                if (linkedCards != null && feeBanks != null) {
                    for (int i = 0; i < linkedCards.size(); i++) {
                        for (int j = 0; j < feeBanks.size(); j++) {
                            BankModel bank = linkedCards.get(i);
                            if (bank.getBankCode().equals(feeBanks.get(j).getBankCode())) {
                                bank.setBankFeeAmount(feeBanks.get(j).getBankFeeAmount());
                                linkedCards.set(i, bank);
                            }
                        }
                    }
                }
                buildBankList();
            }

            @Override
            public void error() {
                callCount++;
                buildBankList();
            }

            @Override
            public void showLoading(boolean isLoading) {
                loading.set(isLoading);
            }
        });
    }

    /**
     * Returns without change until all three chains have reported. Each non-empty group is
     * preceded by a header entry that carries only a title, and null or empty groups are left out
     * along with their header. Example: 2 linked, 0 international and 3 domestic cards give 1+2 +
     * 1+3 = 7 entries.
     */
    public void buildBankList() {
        if (callCount == 3) {
            ArrayList<BankModel> banks = new ArrayList<>();
            if (linkedCards != null && linkedCards.size() > 0) {
                BankModel model = new BankModel();
                model.setNameHeaderTitle("Thẻ gắn kết");
                banks.add(model);
                banks.addAll(linkedCards);
            }
            if (internationalCards != null && internationalCards.size() > 0) {
                BankModel model = new BankModel();
                model.setNameHeaderTitle("Thẻ Quốc tế");
                banks.add(model);
                banks.addAll(internationalCards);
            }
            if (domesticCards != null && domesticCards.size() > 0) {
                BankModel model = new BankModel();
                model.setNameHeaderTitle("Thẻ Nội địa");
                banks.add(model);
                banks.addAll(domesticCards);
            }
            setBankList(banks);
        }
    }
    /**
     * Writes the amount into the money field, formatted by AppUtils.formatNumber.
     */
    public void showAmount(long amount) {
        binding.tvMoney.setText(AppUtils.formatNumber(amount));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.select_bank_title));
        bankPaymentService = new PaymentBankFetcher(getContext());
        bankListService = new LinkPayBankFetcher(getContext());
        apiService = new GeneralService(getContext());
        bookingService = new ApiCallService(getContext());
        paymentService = new KycService(getContext());
        // A count of three means this instance already finished loading, so the stored lists are
        // merged again and nothing is re-requested.
        if (callCount == 3) {
            buildBankList();
        } else {
            // Reset before the requests start, so the count begins at zero.
            callCount = 0;
            linkedCards = new ArrayList<>();
            domesticCards = new ArrayList<>();
            internationalCards = new ArrayList<>();
            // getBillAmount is called once per request, and each call supplies that request's bill
            // id.
            loadFeeBanks(getBillAmount());
            loadDomesticCards(getBillAmount());
            loadInternationalCards(getBillAmount());
        }
        setOnBankSelectListener(this);
    }

    @Override
    public void onDestroyView() {
        // Pending requests of all five services are cancelled before the view is torn down,
        // because their callbacks write to view bindings.
        if (bankListService != null)
            bankListService.cancel();
        if (bankPaymentService != null)
            bankPaymentService.cancel();
        if (apiService != null)
            apiService.cancelAll();
        if (bookingService != null)
            bookingService.cancelRequests();
        if (paymentService != null)
            paymentService.cancelAll();
        super.onDestroyView();
    }

    @Override
    public void onSelect(BankModel bankModel) {
        hideKeyboard(getActivity());
        // Only a null selection starts the verification check; a real bank just hides the keyboard
        // here.
        if (bankModel == null) {
            checkVerification();
        }
    }

    private void checkVerification() {
        Log.e("VerifyCmnd: ", "------------------------ " + UserAccountInfo.getInstance().getVerifyCmnd());
        // Any status other than -103 or -107 shows the account check dialog. Its confirm action
        // opens the verification screen and finishes this activity, and its second action does
        // nothing. Status -107 shows a notice, and only -103 goes on to loadBalance.
        if (UserAccountInfo.getInstance().getVerifyCmnd() != -103 && UserAccountInfo.getInstance().getVerifyCmnd() != -107) {
            DialogUtils.showCheckAccountDialog(getContext(), new DialogUtils.DoneCallback() {
                @Override
                public void onDone() {
                    SplashActivity.showVerifyCmnd();
                    getActivity().finish();
                }
            }, new DialogUtils.DoneCallback() {
                @Override
                public void onDone() {
                }
            });
        } else if (UserAccountInfo.getInstance().getVerifyCmnd() == -107) {
            DialogUtils.showMessageWithCallbackDialog(getContext(), getContext().getString(R.string.thongbao), getContext().getString(R.string.txt_tk_cho_duyet), null);
        } else {
            loadBalance();
        }
    }
}
