/*
 * Loads the signed-in account's ad shops into an observable list and opens a shop's web page when
 * a grid item is tapped. loadShops sends a request carrying the account name; its callback appends
 * results to shops, clears the list on error and mirrors loading into isLoading. setupGrid is
 * static: it sets up a two-column grid whose adapter reports taps to an IndexedItemCallback, such
 * as this presenter, whose onItemSelected pushes the web fragment. onDestroy asks the same service
 * to cancel its open requests.
 */
package com.dravibex.chungcu.payment.shop.ads;

import android.content.Context;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.payment.shop.ShopWebFragment;
import com.dravibex.chungcu.payment.shop.adapter.ShopAdapter;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.IndexedItemCallback;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ErrorCallback;
import com.dravibex.chungcu.utils.service.function.model.AdShopModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListAdShop;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListAdShop;

import java.util.ArrayList;

public class ShopAdsPresenter extends BaseViewModel implements IndexedItemCallback<AdShopModel> {
    private Context context;

    /**
     * Bound list the view observes; successful loads append to it and only an error clears it.
     */
    public ObservableArrayList<AdShopModel> shops = new ObservableArrayList<>();

    private ApiCallService adShopService;

    public ShopAdsPresenter(Context context) {
        this.context = context;
        adShopService = new ApiCallService(context);
    }

    /**
     * Sets listView up as a two-column grid over adShopModels; the adapter and the span lookup
     * share that same list, and taps reach itemCallback with the item's position and model.
     */
    public static void setupGrid(RecyclerView listView, final ArrayList<AdShopModel> adShopModels, IndexedItemCallback<AdShopModel> itemCallback) {
        ShopAdapter adapter = new ShopAdapter(listView.getContext(), adShopModels);
        GridLayoutManager layoutManager = new GridLayoutManager(listView.getContext(), 2);

        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);

        adapter.setItemClickListener(itemCallback);

        // An empty list takes the full width of the grid
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The list's contents are read on every lookup, not at setup, so a null or empty
                // list gives span 2 and any item gives 1.
                if (adShopModels == null || adShopModels.size() == 0) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
    }

    public void loadShops() {
        if (adShopService == null) {
            return;
        }

        // The request carries only the account name taken from the UserAccountInfo singleton.
        RequestGetListAdShop request = new RequestGetListAdShop(UserAccountInfo.getInstance().getAccountName());

        adShopService.sendListAdShop(request, new ErrorCallback() {
            @Override
            public void callback(Object response) {
                handleResponse((ResponseGetListAdShop) response);
            }

            @Override
            public void showLoading(boolean loading) {
                isLoading.set(loading);
            }

            @Override
            public void onError() {
                // A failed load empties the list rather than keeping the last results.
                shops.clear();
            }

            private void handleResponse(ResponseGetListAdShop response) {
                Log.e("TAG", "" + response.getListShop().size());
                // Results are appended after any earlier ones; nothing clears shops on success.
                shops.addAll(response.getListShop());
            }
        });
    }

    @Override
    public void onItemSelected(int position, AdShopModel adShopModel) {
        // The shop's name, link and phone go to the web fragment, which is added on the back stack
        // so Back returns to the grid.
        AppUtils.addFragmentWithBackStack(context, ShopWebFragment.newInstance(adShopModel.getShopName(), adShopModel.getShopLink(),adShopModel.getShopPhone()), "", null);
    }

    @Override
    public void onDestroy() {
        // Called when the owner tears down; cancels requests the service still has open.
        if (adShopService != null) {
            adShopService.cancelRequests();
        }
    }
}
