/*
 * Loads the user's apartments and routes to screens that act on one of them. loadHouses fetches
 * the list through ApiCallService, and loadLocalHouses reads it from SessionStore. Both update
 * isEmpty and pass the list to the HouseListView, which must be attached first with attachView.
 * The open and select methods build argument bundles and swap in the target fragment through
 * AppUtils.replaceFragment, using the stored context. onDestroy asks the service to cancel its
 * requests.
 */
package com.dravibex.chungcu.account.manager.house.viewmodel;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;

import com.dravibex.chungcu.account.manager.house.HouseInfoFragment;
import com.dravibex.chungcu.home.schedule.view.fragment.ScheduleViewPagerFragment;
import com.dravibex.chungcu.payment.feedback.fragment.FeedbackSubmitFragment;
import com.dravibex.chungcu.payment.manager.fragment.PaymentListFragment;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SessionStore;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.ApartModel;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListApartByMobile;

import java.util.ArrayList;

public class HouseListPresenter extends BaseViewModel {
    private Context context;
    private HouseListView view;
    private ApiCallService apiService;

    /**
     * Starts true, so the list counts as empty until a result arrives; each load sets it again.
     */
    public ObservableBoolean isEmpty = new ObservableBoolean(true);

    public HouseListPresenter(Context context) {
        this.context = context;
        this.apiService = new ApiCallService(this.context);
    }

    public void loadHouses() {

        // showLoading drives the isLoading flag inherited from BaseViewModel while the request
        // runs.
        apiService.loadApartsByMobile(new ResponseCallback() {
            public void onSuccess(ResponseGetListApartByMobile responseGetListApartByMobile) {
                // A result that arrives with no attached view is dropped, and isEmpty is left
                // unchanged.
                if (view != null) {
                    ArrayList<ApartModel> houses = responseGetListApartByMobile.getListApart();
                    // Empty means null or zero items. For example, a response without a list sets
                    // true, and showHouses then receives null.
                    isEmpty.set(houses == null || houses.size() == 0);

                    view.showHouses(houses);
                }
            }

            @Override
            public void callback(Object response) {
                // The generic callback casts the response, so anything other than a
                // ResponseGetListApartByMobile here throws ClassCastException.
                onSuccess((ResponseGetListApartByMobile) response);
            }

            @Override
            public void showLoading(boolean toggle) {
                isLoading.set(toggle);
            }
        });
    }

    public void attachView(HouseListView input) {
        view = input;
    }

    public void openPaymentManager(ApartModel apartModel) {
        Bundle bn = new Bundle();
        // The apartment id and building name go to PaymentListFragment under KEY_DATA_1 and
        // KEY_DATA_2.
        bn.putInt("KEY_DATA_1", apartModel.getApartId());
        bn.putString("KEY_DATA_2", apartModel.getTenToaNhaChungCu());
        PaymentListFragment fragment = PaymentListFragment.newInstance();
        fragment.setArguments(bn);

        AppUtils.replaceFragment(context, fragment, "", null);
    }

    public void openFeedback(ApartModel apartModel, int type) {
        Bundle bn = new Bundle();
        bn.putInt("KEY_DATA_1", type);
        bn.putInt("KEY_DATA_2", apartModel.getApartId());
        FeedbackSubmitFragment fragment = FeedbackSubmitFragment.newInstance();
        fragment.setArguments(bn);

        // Unlike the other routes, this one passes the same tag string as both the third and the
        // fourth argument.
        AppUtils.replaceFragment(context, fragment, "TAG_LIST_HOUSE_FEEDBACk", "TAG_LIST_HOUSE_FEEDBACk");
    }

    public void loadLocalHouses() {
        if (view != null) {
            // Same handling as the network path, but the list is read from SessionStore and shown
            // within this call.
            ArrayList<ApartModel> houses = SessionStore.getInstance().getApartList();
            isEmpty.set(houses == null || houses.size() == 0);
            view.showHouses(houses);
        }
    }

    public void openHouseInfo(ApartModel apartModel) {
        Bundle bn = new Bundle();
        // HouseInfoFragment reads this parcelable back from the same key.
        bn.putParcelable("KEY_DATA_1", apartModel);
        HouseInfoFragment fragment = HouseInfoFragment.newInstance();
        fragment.setArguments(bn);

        AppUtils.replaceFragment(context, fragment, "", null);
    }


    public void selectApart(ApartModel apartModel) {
        // The choice is stored in SessionStore before the schedule screen replaces the current
        // fragment.
        SessionStore.getInstance().setSelectedApart(apartModel);
        AppUtils.replaceFragment(context,
                ScheduleViewPagerFragment.newInstance(), "", null);
    }

    @Override
    public void onDestroy() {
        if (apiService != null) {
            apiService.cancelRequests();
        }
    }

    public interface HouseListView {
        void showHouses(ArrayList<ApartModel> apartModels);
    }
}
