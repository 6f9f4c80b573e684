/*
 * Fetches the bill sub-categories for a category from the server and shows them in a RecyclerView,
 * and opens the account-input screen when one is picked. loadCategories sends the request and
 * mirrors its loading state into isLoading. Its callback removes category 439 entries for the
 * auto-bill and reminder bill types and appends the result to items, which the bound list watches.
 * onDestroy cancels the requests still held by this view model's own service client.
 */
package com.dravibex.chungcu.payment.bill.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.payment.bill.adapter2.CategoryDetailAdapter;
import com.dravibex.chungcu.payment.bill.checkout.BillAccountInputFragment;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.IndexedItemCallback;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.service.function.GeneralService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListCategories;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListCategories;

import java.util.ArrayList;

public class BillCategoryViewModel extends BaseViewModel implements IndexedItemCallback<CategoryDetailInfoModel> {
    /**
     * Compared only against "PAYMENT_AUTO_BILL" and "PAYMENT_AUTO_REMID". A null or any other
     * value leaves the server list unfiltered.
     */
    private String billType;
    public ObservableArrayList<CategoryDetailInfoModel> items = new ObservableArrayList<CategoryDetailInfoModel>();
    private Context context;

    private GeneralService apiClient;

    /**
     * Builds the adapter over datas with a vertical LinearLayoutManager and routes item taps to
     * callback, for example onItemSelected below.
     */
    public static void setupCategoryList(RecyclerView recyclerView, ArrayList<CategoryDetailInfoModel> datas,
                                         IndexedItemCallback<CategoryDetailInfoModel> callback) {
        CategoryDetailAdapter adapter = new CategoryDetailAdapter(recyclerView.getContext(), datas);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(callback);
    }

    public BillCategoryViewModel(Context ctx, String billType) {
        this.context = ctx;
        this.apiClient = new GeneralService(ctx);
        this.billType = billType;
    }

    @Override
    public void onItemSelected(int index, CategoryDetailInfoModel item) {
        // Replaces the current screen with the account-input fragment for the tapped sub-category.
        AppUtils.replaceFragment(context, BillAccountInputFragment.newInstance(item), "", null);
    }

    public void loadCategories(RequestGetListCategories requestGetListCategories) {
        apiClient.getCategories(
                requestGetListCategories,
                new ResponseCallback<ResponseGetListCategories>() {
                    @Override
                    public void showLoading(boolean loading) {
                        BillCategoryViewModel.this.isLoading.set(loading);
                    }

                    @Override
                    public void callback(ResponseGetListCategories response) {
                        ArrayList<CategoryDetailInfoModel> list = response.getListCategory();
                        // Category 439 is not offered for auto bills and reminders
                        for (int i = 0; i < list.size(); i++) {
                            // Both bill types get the same check, so a plain payment type keeps
                            // category 439 in the list.
                            if (billType != null) {
                                if (billType.equals("PAYMENT_AUTO_BILL")) {
                                    if (list.get(i).getCategoryID() == 439) {
                                        list.remove(i);
                                    }
                                } else if (billType.equals("PAYMENT_AUTO_REMID")) {
                                    if (list.get(i).getCategoryID() == 439) {
                                        list.remove(i);
                                    }
                                }
                            }
                        }
                        // Items are appended, not replaced, so calling loadCategories a second
                        // time adds another copy of the list.
                        items.addAll(list);
                    }

                }
        );
    }

    @Override
    public void onDestroy() {
        if (this.apiClient != null) {
            // Called from the fragment's onDestroyView. The client is created per view model, so
            // this cancels only this screen's calls.
            this.apiClient.cancelAll();
        }
    }
}
