/*
 * Loads one page of categories from the server into an observable list and opens the product
 * screen for a chosen category. setupCategoryList gives a vertical list an adapter built on that
 * same list instance, and loadCategories appends the server's results to it. The GeneralService
 * created in the constructor serves the requests, and onDestroy cancels them.
 */
package com.dravibex.chungcu.payment.pincode.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.payment.pincode.adapter.CategoryAdapter;
import com.dravibex.chungcu.payment.pincode.checkout.ProductFragment;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.service.function.GeneralService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListCategories;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListCategories;

public class CategoryViewModel extends BaseViewModel {
    public ObservableArrayList<CategoryDetailInfoModel> categories = new ObservableArrayList<>();
    /**
     * Neither paging field is changed anywhere in this class, so every loadCategories call
     * requests the same page with the same size.
     */
    private int pageIndex = 9;
    private int pageSize = 21;
    private GeneralService api;
    private Context context;

    public CategoryViewModel(Context context) {
        this.context = context;
        this.api = new GeneralService(context);
    }

    public static void setupCategoryList(RecyclerView listView, ObservableArrayList<CategoryDetailInfoModel> categories) {
        listView.setLayoutManager(new LinearLayoutManager(listView.getContext()));
        listView.setAdapter(new CategoryAdapter(listView.getContext(), categories));
    }

    public void loadCategories() {
        // The customer ID is read from the UserAccountInfo singleton at call time, so the user
        // must already be logged in when this runs.
        RequestGetListCategories request = new RequestGetListCategories(pageIndex, pageSize, UserAccountInfo.getInstance().getCustomerID());
        api.getCategories(request, new ResponseCallback() {
            @Override
            public void showLoading(boolean isShow) {
                // Drives the inherited isLoading flag so a bound progress view follows the
                // request.
                isLoading.set(isShow);
            }

            @Override
            public void callback(Object response) {
                onResponse((ResponseGetListCategories) response);
            }

            public void onResponse(ResponseGetListCategories responseGetListCategories) {
                // Appends without clearing, so a second loadCategories call adds its results after
                // those of the first.
                categories.addAll(responseGetListCategories.getListCategory());
            }
        });
    }

    public void openCategory(CategoryDetailInfoModel item) {
        ProductFragment fragment = ProductFragment.newInstance(item);
        AppUtils.replaceFragment(context, fragment, "", null);
    }

    @Override
    public void onDestroy() {
        // The null check keeps teardown from failing, and cancelling stops callbacks from touching
        // this model after its screen is gone.
        if (api != null) {
            api.cancelAll();
        }
    }
}
