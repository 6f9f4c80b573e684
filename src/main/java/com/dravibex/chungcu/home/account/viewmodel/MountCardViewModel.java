/*
 * Loads the banks available for linking a payment card and exposes them to a list view. The
 * constructor builds an ApiCallService and a BankListFetcher from the given context.
 * requestGetListBankAccount asks the fetcher for banks, copies its loading state into the
 * inherited isLoading flag and appends the result to listBanks. The static loadItem wires a
 * RecyclerView to such a list, and onDestroy cancels requests still pending on the ApiCallService.
 */
package com.dravibex.chungcu.home.account.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.base.selectbank.BankListFetcher;
import com.dravibex.chungcu.utils.base.selectbank.BankLoadCallback;
import com.dravibex.chungcu.utils.base.selectbank.SelectedBankAdapter;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;
import com.dravibex.chungcu.utils.service.function.ApiCallService;

import java.util.ArrayList;

public class MountCardViewModel extends BaseViewModel {

    /**
     * Observable so a bound adapter can react to added banks; each successful fetch appends, so
     * calling the request twice lists the banks twice.
     */
    public ObservableArrayList<BankModel> listBanks = new ObservableArrayList<>();
    private BankListFetcher functionBankLinkPay;
    private Context context;

    @Override
    public void onDestroy() {
        if (functionChungCu != null) {
            functionChungCu.cancelRequests();
        }
    }

    /**
     * Gives the RecyclerView a vertical linear layout and a SelectedBankAdapter over the list,
     * passing true as the adapter's third argument.
     */
    public static void loadItem(RecyclerView recyclerView, ObservableArrayList<BankModel> list) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        SelectedBankAdapter adapter = new SelectedBankAdapter(recyclerView.getContext(), list, true);
        recyclerView.setAdapter(adapter);
    }

    public void requestGetListBankAccount() {
        functionBankLinkPay.fetchLinkPayBanks(new BankLoadCallback() {
            @Override
            public void error() {

            }

            @Override
            public void showLoading(boolean isShow) {
                isLoading.set(isShow);
            }

            @Override
            public void callbackBank(ArrayList<BankModel> bankModels) {
                Log.e("callbackBank: ", "---------------------------- " + bankModels.size());
                listBanks.addAll(bankModels);
            }
        });
    }

    public MountCardViewModel(Context context) {
        this.context = context;

        functionChungCu = new ApiCallService(context);
        functionBankLinkPay = new BankListFetcher(context);
    }

    private ApiCallService functionChungCu;


}
