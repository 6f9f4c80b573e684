/*
 * Second step of the notify top-up: lists banks for the chosen amount and, on selection, checks
 * the bank's configuration with the server before moving to the notify form. onActivityCreated
 * reads the amount from its arguments and shows it, fetches all banks and keeps only those of type
 * 1, then registers itself as the selection listener. onSelect runs loadBankConfig, and a positive
 * response code replaces this screen with TopupNotifyFragment for that bank and amount.
 * onDestroyView cancels the bank fetch and the pending config call before the view goes away.
 */
package com.dravibex.chungcu.payment.topup.province;

import android.os.Bundle;

import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.topup.model.request.RequestBankConfig;
import com.dravibex.chungcu.payment.topup.model.response.ResponseBankConfig;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.selectbank.AllBankFetcher;
import com.dravibex.chungcu.utils.base.selectbank.BankLoadCallback;
import com.dravibex.chungcu.utils.base.selectbank.BaseBankSelectFragment;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankSelectFragment extends BaseBankSelectFragment implements BaseBankSelectFragment.BankSelectListener {
    private AllBankFetcher bankFetcher;
    private long amount;
    /**
     * Holds only the latest config request; each selection overwrites it, so onDestroyView cancels
     * just that one.
     */
    private Call<ResponseBankConfig> call;

    /**
     * The amount travels in arguments under KEY_DATA_1 so it survives recreation;
     * onActivityCreated reads it back.
     */
    public static BankSelectFragment newInstance(long amount) {

        Bundle args = new Bundle();
        args.putLong("KEY_DATA_1", amount);
        BankSelectFragment fragment = new BankSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void loadBankConfig(final BankModel bank) {
        RequestBankConfig requestGetBankConfig = new RequestBankConfig(bank.getBankCode());
        call = ChungCuApplication.from(getContext()).createApiService("https://api.wallet.example/pay/api/").getBankConfig(requestGetBankConfig);
        call.enqueue(new Callback<ResponseBankConfig>() {
            @Override
            public void onResponse(Call<ResponseBankConfig> call, Response<ResponseBankConfig> response) {
                ResponseBankConfig responseBankConfig = response.body();
                if (responseBankConfig == null) {
                    return;
                }

                // Only a positive code moves on to the notify form; zero or below shows the
                // server's description and stays on this screen.
                if (responseBankConfig.getResponseCode() > 0) {
                    AppUtils.replaceFragment(getActivity(), TopupNotifyFragment.newInstance(bank, amount), "", null);
                } else {
                    SnackbarUtils.showMessage(getContext(), responseBankConfig.getDescription());
                }
            }

            @Override
            public void onFailure(Call<ResponseBankConfig> call, Throwable t) {

            }
        });
    }

    @Override
    public void onSelect(BankModel bank) {
        loadBankConfig(bank);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.chon_nguon_tien));

        Bundle data = getArguments();
        amount = data.getLong("KEY_DATA_1");

        binding.tvMoney.setText(AppUtils.formatNumber(amount));

        bankFetcher = new AllBankFetcher(getContext());
        bankFetcher.fetchAllBanks(new BankLoadCallback() {
            @Override
            public void callbackBank(ArrayList<BankModel> data) {
                ArrayList<BankModel> list = new ArrayList<BankModel>();
                for (BankModel bankModel : data) {
                    // Only banks of type 1 are offered; for example, three fetched banks of which
                    // one has type 1 show a single row.
                    if (bankModel.getBankType() == 1) {
                        list.add(bankModel);
                    }
                }

                setBankList(list);
            }

            @Override
            public void showLoading(boolean loading) {
            }

            @Override
            public void error() {

            }
        });

        setOnBankSelectListener(this);
        setCardLogoVisible(true);
    }

    @Override
    public void onDestroyView() {
        if (bankFetcher != null) {
            bankFetcher.cancel();
        }

        if (call != null) {
            call.cancel();
        }

        super.onDestroyView();
    }

}
