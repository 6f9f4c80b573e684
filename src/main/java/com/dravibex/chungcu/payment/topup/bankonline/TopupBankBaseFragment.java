/*
 * Lets the user pick a bank and start a bank top-up, then routes the server's answer to subclass
 * hooks. When the activity is created it fetches the bank list, splits it into international and
 * domestic sections with header rows, and registers itself as the selection listener. Picking a
 * bank builds a request from the subclass's content and amount, sends it through
 * BankTopupPresenter, and passes the response to handleTopupResponse. There, response code 2 leads
 * to onTopupSucceeded, code 1 to onTopupRedirect, and any other code to a snackbar, with a KYC
 * prompt first for unverified accounts. onDestroyView cancels the bank fetch, the top-up call and
 * KYC requests.
 */
package com.dravibex.chungcu.payment.topup.bankonline;

import android.content.Intent;
import android.os.Bundle;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.kyc.KYCActivity;
import com.dravibex.chungcu.account.kyc.model.ResponseKYCBanks;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.payment.topup.BankGroup;
import com.dravibex.chungcu.payment.topup.BankTopupPresenter;
import com.dravibex.chungcu.payment.topup.model.request.RequestTopupbybank;
import com.dravibex.chungcu.payment.topup.model.response.ResponseTopupbybank;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.selectbank.BankLoadCallback;
import com.dravibex.chungcu.utils.base.selectbank.BaseBankSelectFragment;
import com.dravibex.chungcu.utils.base.selectbank.GetBankFetcher;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;
import com.dravibex.chungcu.utils.base.selectbank.model.request.RequestGetBank;
import com.dravibex.chungcu.utils.service.function.ErrorCallback;
import com.dravibex.chungcu.utils.service.function.KycService;

import java.util.ArrayList;

/**
 * Subclasses supply the amount, the transfer content and what to do on success, redirect or
 * cancel; this class owns the network calls and the branching between them.
 */
public abstract class TopupBankBaseFragment extends BaseBankSelectFragment implements BaseBankSelectFragment.BankSelectListener {
    private GetBankFetcher bankLoader;
    private BankTopupPresenter topupTask;

    // banks from kyc
    private KycService kycService;
    /**
     * Filled by the first successful KYC bank fetch in goToKyc; once it is non-empty, later calls
     * open KYC straight away without another request.
     */
    private ArrayList<ResponseKYCBanks.KYCBank> kycBanks;

    /**
     * Builds one flat list in which a BankModel carrying only a header title acts as a section
     * header. For example, 2 international and 3 domestic banks give 7 rows: header, 2 banks,
     * header, 3 banks. A group that is null or empty is dropped along with its header.
     */
    private void onBanksLoaded(ArrayList<BankModel> banks) {
        ArrayList<BankModel> bankModels = new ArrayList<>();
        BankGroup group = new BankGroup(banks);

        ArrayList<BankModel> nacs = (ArrayList<BankModel>) group.getInternationalBanks();
        ArrayList<BankModel> lcs = group.getDomesticBanks();

        if (nacs != null && nacs.size() > 0) {
            BankModel international = new BankModel();
            international.setNameHeaderTitle(getString(R.string.bankonline_nganhangquocte));
            bankModels.add(international);
            bankModels.addAll(group.getInternationalBanks());
        }

        if (lcs != null && lcs.size() > 0) {
            BankModel international = new BankModel();
            international.setNameHeaderTitle(getString(R.string.bankonline_nganhangnoidia));
            bankModels.add(international);
            bankModels.addAll(group.getDomesticBanks());
        }

        setBankList(bankModels);
    }

    /**
     * A null bank goes to handleTopupResponse(null, null), which takes the cancel or KYC-prompt
     * path instead of calling the server.
     */
    private void submitTopup(BankModel bankModel) {
        if (bankModel == null) {
            handleTopupResponse(null, null);
            return;
        }

        final BankModel bank = bankModel;
        final String accountName = UserAccountInfo.getInstance().getAccountName();
        final RequestTopupbybank request = new RequestTopupbybank(getContent(), getAmount(), accountName,
                bank.getBankCode());

        // Kept in a field so onDestroyView can cancel an in-flight top-up.
        topupTask = new BankTopupPresenter(getContext());
        topupTask.submitTopup(request, new BankTopupPresenter.TopupCallback() {
            @Override
            public void onTopupResult(final ResponseTopupbybank responseTopupbybank) {
                // Copies the request's order code onto the response, so the subclass hooks get a
                // response that carries the code the request was sent with.
                responseTopupbybank.setOrder_code(request.getOrder_code());
                handleTopupResponse(bank, responseTopupbybank);
            }

            @Override
            public void setLoading(boolean loading) {
                TopupBankBaseFragment.this.setLoading(loading);
            }
        });
    }

    @Override
    public void onSelect(BankModel bank) {
        submitTopup(bank);
    }

    protected abstract long getAmount();

    protected abstract void onTopupSucceeded(BankModel bank, ResponseTopupbybank responseTopupbybank);

    protected abstract String getContent();

    protected abstract void onTopupRedirect(BankModel bank, ResponseTopupbybank responseTopupbybank);

    /**
     * Callers pass a null bank to mean cancelled; response is read only when bank is non-null.
     */
    public void handleTopupResponse(final BankModel bank, final ResponseTopupbybank responseTopupbybank) {
        hideKeyboard(getActivity());
        if (bank == null) {
            if (isKycVerified()) {
                onTopupCancelled();
            } else {
                DialogUtils.showCheckAccountDialog(getContext(), new DialogUtils.DoneCallback() {
                    @Override
                    public void onDone() {
                        goToKyc();
                    }
                }, new DialogUtils.DoneCallback() {
                    @Override
                    public void onDone() {
                        onTopupCancelled();
                    }
                });
            }
            return;
        }

        // Code 2: a verified account goes to onTopupSucceeded. Otherwise a dialog offers KYC
        // (goToKyc) or declining (onTopupCancelled).
        if (responseTopupbybank.getResponseCode() == 2) {
            if (isKycVerified()) {
                onTopupSucceeded(bank, responseTopupbybank);
            } else {
                DialogUtils.showCheckAccountDialog(getContext(), new DialogUtils.DoneCallback() {
                    @Override
                    public void onDone() {
                        goToKyc();
                    }
                }, new DialogUtils.DoneCallback() {
                    @Override
                    public void onDone() {
                        onTopupCancelled();
                    }
                });
            }

        } else if (responseTopupbybank.getResponseCode() == 1) {
            // Code 1: unlike code 2, declining KYC in the dialog still calls onTopupRedirect, so
            // the redirect goes ahead either way.
            if (isKycVerified()) {
                onTopupRedirect(bank, responseTopupbybank);
            } else {
                DialogUtils.showCheckAccountDialog(getContext(), new DialogUtils.DoneCallback() {
                    @Override
                    public void onDone() {
                        goToKyc();
                    }
                }, new DialogUtils.DoneCallback() {
                    @Override
                    public void onDone() {
                        onTopupRedirect(bank, responseTopupbybank);
                    }
                });
            }

        } else { // Lỗi
            // Every other code only shows the server's description and calls no subclass hook, so
            // the user stays on this screen.
            SnackbarUtils.showMessage(getContext(), responseTopupbybank.getDescription());
        }
    }

    protected abstract boolean isTopupWithBank();

    protected abstract void onTopupCancelled();

    /**
     * Only a value of 0 counts as unverified; any other value, including negative ones, counts as
     * verified.
     */
    public boolean isKycVerified() {
        int verifyKYC = UserAccountInfo.getInstance().getVerifyKYC();
        return verifyKYC != 0;
    }

    /**
     * Opens KYC at the connect-bank step with the cached banks if there are any. Otherwise it
     * fetches them, and it does nothing if kycService has not been created yet, i.e. before
     * onActivityCreated.
     */
    public void goToKyc() {
        if (kycBanks != null && kycBanks.size() > 0) {
            Intent intent = new Intent(getContext(), KYCActivity.class);
            intent.putExtra("KEY_NEXT_VIEW", "KYC_CONNECT_BANK");
            intent.putExtra("KEY_DATA_1", kycBanks);
            getContext().startActivity(intent);
            return;
        } else if (kycService == null) {
            return;
        }

        kycService.getBanks(new ErrorCallback() {
            // Caches the fetched list, then opens the choose-bank step when the list is null or
            // empty, or the connect-bank step with the list attached otherwise.
            public void onBanksFetched(ResponseKYCBanks result) {
                Intent intent = new Intent(getContext(), KYCActivity.class);
                kycBanks = result.getListData();
                if (result.getListData() == null || result.getListData().size() == 0) {
                    intent.putExtra("KEY_NEXT_VIEW", "KYC_CHOOSE_BANK");
                } else {
                    intent.putExtra("KEY_NEXT_VIEW", "KYC_CONNECT_BANK");
                    intent.putExtra("KEY_DATA_1", result.getListData());
                }
                getContext().startActivity(intent);
            }

            @Override
            public void callback(Object object) {
                onBanksFetched((ResponseKYCBanks) object);
            }

            // Fetch errors are ignored, so no KYC screen opens and kycBanks keeps its old value.
            @Override
            public void onError() {

            }

            @Override
            public void showLoading(boolean loading) {
                setLoading(loading);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.chon_nguon_tien));
        // Calls getAmount(), so subclasses must have set their amount before calling
        // super.onActivityCreated.
        binding.tvMoney.setText(AppUtils.formatNumber(getAmount()));

        if (isTopupWithBank()) {
            setCardLogoVisible(true);
        } else {
            setCardLogoVisible(false);
        }

        // Created here, so goToKyc only starts working after this point.
        kycService = new KycService(getContext());

        bankLoader = new GetBankFetcher(getActivity());
        RequestGetBank requestGetBank = new RequestGetBank(0);
        bankLoader.fetchBanks(requestGetBank, new BankLoadCallback() {
            @Override
            public void callbackBank(ArrayList<BankModel> list) {
                onBanksLoaded(list);
            }

            // A failed bank fetch is ignored, and the list keeps whatever it held before.
            @Override
            public void error() {

            }

            @Override
            public void showLoading(boolean loading) {
                setLoading(loading);
            }
        });
        // Registered last, so bank taps reach onSelect and then submitTopup.
        setOnBankSelectListener(this);
    }

    @Override
    public void onDestroyView() {
        // Each field is null-checked because topupTask exists only after a bank is picked, and the
        // others only after onActivityCreated.
        if (bankLoader != null) {
            bankLoader.cancel();
        }
        if (topupTask != null) {
            topupTask.cancel();
        }
        if (kycService != null) {
            kycService.cancelAll();
        }
        super.onDestroyView();
    }
}
