/*
 * Shows the banks handed over by setBanks together with the amount from its arguments, and starts
 * a top-up when one is tapped. Bank IDs 1 and 9 use a step-one request and every other bank uses
 * the token request; both calls share one loading flag and are cancelled in onDestroyView.
 * Step-one replies go through handleTopupResponse, which routes by code to the result screen, the
 * OTP fragment or a message. A positive token reply opens the bank web page when a redirect URL is
 * given and the OTP fragment otherwise, and 0 opens the result screen.
 */
package com.dravibex.chungcu.payment.topup.banlink;

import android.os.Bundle;
import android.text.TextUtils;

import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.kyc.model.ResponseKYCBanks;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.payment.topup.model.request.RequestTopupBankToken;
import com.dravibex.chungcu.payment.topup.model.request.RequestTopupBidvStep1;
import com.dravibex.chungcu.payment.topup.model.response.ResponseTopupBankToken;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.request.ResultInfo;
import com.dravibex.chungcu.utils.base.selectbank.BaseBankSelectFragment;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;
import com.dravibex.chungcu.utils.service.function.KycService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankLinkSelectBankFragment extends BaseBankSelectFragment implements BaseBankSelectFragment.BankSelectListener {
    /**
     * Must be set through setBanks before onActivityCreated, which calls isEmpty on it.
     */
    private ArrayList<BankModel> banks;
    /**
     * Read from KEY_DATA_1 in onActivityCreated; onSelect uses it for every top-up and the result
     * screens use it as their base amount.
     */
    private long amount;
    private KycService kycService;

    private Call<ResponseTopupBankToken> topupTokenCall;
    private Call<ResponseTopupBankToken> topupBidvCall;

    public static BankLinkSelectBankFragment newInstance() {
        BankLinkSelectBankFragment fragment = new BankLinkSelectBankFragment();
        return fragment;
    }

    /**
     * The result info starts from the field amount and is then overridden with the bank amount
     * from the response; the web fragment passes it on if verification succeeds.
     */
    private void openWebPayment(String url, long bankAmount) {
        // Khởi tạo tham số kết quả --> xem kết quả
        ResultInfo info = new ResultInfo("Nạp tiền qua thẻ gắn kết", null, amount);
        info.setAmount(bankAmount);
        Bundle data = new Bundle();
        data.putParcelable("KEY_DATA_1", info);
        data.putString("KEY_DATA_2", url);

        // Show màn hình xác thực
        BankLinkWebFragment fragment = BankLinkWebFragment.newInstance();
        fragment.setArguments(data);
        AppUtils.replaceFragment(getContext(), fragment, "", null);
    }

    private void loadBalance() {
        // Lấy danh sách ngân hàng KYC và hiển thị thông báo
        if (kycService != null) {
            kycService.getBanks(new ResponseCallback() {
                @Override
                public void showLoading(boolean loading) {
                    // The qualified this reaches the fragment's loading flag from inside the
                    // anonymous callback.
                    BankLinkSelectBankFragment.this.loading.set(loading);
                }

                @Override
                public void callback(Object response) {
                    // The service's reply is cast straight to ResponseKYCBanks, so it must deliver
                    // that type.
                    onBanksLoaded((ResponseKYCBanks) response);
                }

                public void onBanksLoaded(ResponseKYCBanks data) {
                    final ArrayList<?> array = data.getListData();
                    DialogUtils.showOneButtonDialog(getContext(), data.getDescription(), new DialogUtils.DoneCallback() {
                        @Override
                        public void onDone() {
                            if (array != null) {
                                array.size();
                            }
                        }
                    });
                }
            });
        }
    }

    private void openTransferResult(String orderID, long amount) {
        // The info's base amount is this.amount, the field, while the parameter (the bank amount
        // from the response) replaces it through setAmount.
        ResultInfo info = new ResultInfo("Nạp tiền qua thẻ gắn kết", orderID, this.amount);
        info.setAmount(amount);
        Bundle data = new Bundle();
        data.putParcelable("KEY_DATA_1", info);
        BankLinkHomeFragment fragment = BankLinkHomeFragment.newInstance();
        fragment.setArguments(data);
        AppUtils.replaceFragment(getContext(), fragment, BankLinkHomeFragment.class.getSimpleName(), BankLinkHomeFragment.class.getSimpleName());
    }

    public void handleTopupResponse(ResponseTopupBankToken body, BankModel bankModel) {
        int responseCode = body.getResponseCode();
        // The description snackbar is shown for every code before branching, so codes 0 and 2 show
        // it too.
        SnackbarUtils.showSnackbar(getContext(), body.getDescription(), responseCode);
        // Code 0 opens the result screen and 2 the OTP screen with the field amount. -102 shows
        // the limit message, -108 loads KYC banks, and any other code shows the description a
        // second time.
        if (responseCode == 0) {
            openTransferResult(body.getTransactionID() + "", (long) body.getBankAmount());
        } else if(responseCode == 2) {
            // Chuyển sang màn hình nhập mã xác thực
            AppUtils.replaceFragment(getContext(), BankLinkConfirmFragment.newInstance(bankModel, body, amount), "", null);
        } else {
            if (body.getResponseCode() == -102) {
                SnackbarUtils.showMessage(getActivity(), getString(R.string.msg_qua_han_muc, body.getDescription()));
            } else if (responseCode == -108) {
                loadBalance();
            } else {
                SnackbarUtils.showMessage(getActivity(), body.getDescription());
            }
        }
    }

    @Override
    public void onSelect(BankModel bank) {
        // Tiến hành nạp tiền với ngân hàng được lựa chọn
        topupWithBank(bank, amount);
    }

    public void topupWithBank(BankModel bank, long money) {
        // Routing is by bank ID, not bank code: ID 9 takes the step-one call, and ID 2 takes the
        // token call.
        if (bank.getBankID() == 1 || bank.getBankID() == 9) {
            topupViaBidv(bank, money);
        } else {
            topupViaToken(bank, money);
        }
    }

    public void setBanks(ArrayList<BankModel> banks) {
        this.banks = banks;
    }

    public void topupViaBidv(final BankModel bankItem, long amount) {
        loading.set(true);
        String phone = UserAccountInfo.getInstance().getAccountName();
        // The step-one request takes the amount cast to int, while the token request sends it as a
        // decimal string.
        RequestTopupBidvStep1 request = new RequestTopupBidvStep1(phone, bankItem.getBankCode(), bankItem.getBankAccount(), (int) amount);
        topupBidvCall = ChungCuApplication.from(getActivity()).createApiService("https://mobile.wallet.example/wallet/api/").topupBidvStep1(request);
        topupBidvCall.enqueue(new Callback<ResponseTopupBankToken>() {
            @Override
            public void onFailure(Call<ResponseTopupBankToken> call, Throwable t) {
                loading.set(false);
            }

            @Override
            public void onResponse(Call<ResponseTopupBankToken> call, Response<ResponseTopupBankToken> response) {
                loading.set(false);
                ResponseTopupBankToken body = response.body();
                if (body == null) {
                    return;
                }
                // Xử lý kết quả nạp tiền theo bankModel
                handleTopupResponse(body, bankItem);
            }
        });
    }

    public void topupViaToken(final BankModel bank, long amount) {
        loading.set(true);
        String phone = UserAccountInfo.getInstance().getAccountName();
        RequestTopupBankToken request = new RequestTopupBankToken(phone, bank.getBankCode(), bank.getBankAccount(), amount + "");

        topupTokenCall = ChungCuApplication.from(getActivity()).createApiService("https://mobile.wallet.example/wallet/api/").topupBankToken(request);
        topupTokenCall.enqueue(new Callback<ResponseTopupBankToken>() {
            @Override
            public void onFailure(Call<ResponseTopupBankToken> call, Throwable t) {
                loading.set(false);
            }

            @Override
            public void onResponse(Call<ResponseTopupBankToken> call, Response<ResponseTopupBankToken> response) {
                loading.set(false);
                ResponseTopupBankToken body = response.body();
                if (body == null) {
                    return;
                }

                // Thành công: mở trang ngân hàng hoặc màn hình nhập mã xác thực
                if (body.getResponseCode() > 0) {
                    // A non-empty redirect URL sends the user to the bank page for verification;
                    // without one the OTP fragment takes over.
                    if (!TextUtils.isEmpty(body.getBankRedirectURL())) {
                        openWebPayment(body.getBankRedirectURL(), (long) body.getBankAmount());
                    } else {
                        AppUtils.replaceFragment(getContext(), BankLinkConfirmFragment.newInstance(bank, body, amount), "", null);
                    }
                }

                if (body.getResponseCode() == 0) {
                    openTransferResult(body.getTransactionID() + "", (long) body.getBankAmount());
                }

                // Only -102 gets a message. Other negative codes leave the screen
                // unchanged.
                if (body.getResponseCode() == -102) {
                    // Vượt hạn mức
                    SnackbarUtils.showMessage(getActivity(), getString(R.string.msg_qua_han_muc, body.getDescription()));
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.topup_bank_link_title));
        Bundle data = getArguments();
        amount = data.getLong("KEY_DATA_1");
        binding.tvMoney.setText(AppUtils.formatNumber(amount));

        kycService = new KycService(getActivity());
        // An empty list skips setBankList and leaves the base class's list as it was.
        if (!banks.isEmpty()) {
            // Đưa ds ngân hàng vô để hiển thị
            setBankList(banks);
        }
        // Registering here routes taps to onSelect only after banks and the amount are in place.
        this.setOnBankSelectListener(this);
        setCardLogoVisible(true);
    }

    @Override
    public void onDestroyView() {
        // Null checks are needed because each call exists only after its kind of top-up has been
        // started.
        if (topupTokenCall != null) {
            topupTokenCall.cancel();
        }
        if (topupBidvCall != null) {
            topupBidvCall.cancel();
        }
        if (kycService != null) {
            kycService.cancelAll();
        }
        super.onDestroyView();
    }
}
