/*
 * Serves the house home screen: each next method starts one activity, adding extras where the
 * target reads them. The request methods call ApiCallService and either hand the result to a
 * caller's callback, pass it to the registered HouseListView, or start an activity with it.
 * Loading state from the house list and apartment count requests is mirrored into the inherited
 * isLoading field, and onDestroy cancels outstanding requests. The activity starts add no task
 * flags, so context is expected to be an Activity.
 */
package com.dravibex.chungcu.home.house.viewmodel;

import android.content.Context;
import android.content.Intent;

import com.dravibex.chungcu.account.manager.house.viewmodel.HouseListPresenter;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.home.library.view.activity.LibraryActivity;
import com.dravibex.chungcu.home.note.view.NoteActivity;
import com.dravibex.chungcu.home.schedule.view.activity.ScheduleActivity;
import com.dravibex.chungcu.payment.bill.BillActivity;
import com.dravibex.chungcu.payment.feedback.FeedBackActivity;
import com.dravibex.chungcu.payment.manager.ManagerActivity;
import com.dravibex.chungcu.payment.pincode.PinCodeActivity;
import com.dravibex.chungcu.utils.SessionStore;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ErrorCallback;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.ApartModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListBanner;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListApartByMobile;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListBanner;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetNumberOfApart;

import java.util.ArrayList;

public class HouseViewModel extends BaseViewModel {


    private Context context;
    private HouseListPresenter.HouseListView onCallbackListHouse;
    private ApiCallService apiService;

    public HouseViewModel(Context context) {
        this.context = context;
        apiService = new ApiCallService(context);
    }

    public void nextFeedBack() {
        Intent intent = new Intent(context, FeedBackActivity.class);

        context.startActivity(intent);
    }

    /**
     * The bill count travels under the extra key "KEY_DATA_1".
     */
    public void nextBill(int numberBill) {
        Intent intent = new Intent(context, BillActivity.class);
        intent.putExtra("KEY_DATA_1", numberBill);
        context.startActivity(intent);

    }

    /**
     * Starts the same BillActivity as nextBill; the only difference is the KEY_NEXT_VIEW extra set
     * to "BILL_AUTO".
     */
    public void nextAutoBill() {
        Intent intent = new Intent(context, BillActivity.class);
        intent.putExtra("KEY_NEXT_VIEW", "BILL_AUTO");
        context.startActivity(intent);

    }

    public void nextPincode() {
        Intent intent = new Intent(context, PinCodeActivity.class);
        context.startActivity(intent);

    }

    public void nextSchedule() {
        Intent intent = new Intent(context, ScheduleActivity.class);
        context.startActivity(intent);
    }

    public void nextNote() {
        Intent intent = new Intent(context, NoteActivity.class);
        context.startActivity(intent);
    }

    public void nextLibrary() {
        Intent intent = new Intent(context, LibraryActivity.class);
        context.startActivity(intent);
    }

    /**
     * Must be set before requestGetListHouse returns; with no listener the response is dropped and
     * no selected apartment is stored.
     */
    public void setOnCallbackListHouse(HouseListPresenter.HouseListView onCallbackListHouse) {
        this.onCallbackListHouse = onCallbackListHouse;
    }

    @Override
    public void onDestroy() {
        if (apiService != null)
            apiService.cancelRequests();
    }

    /**
     * The request is keyed by the current account name from UserAccountInfo, and the caller's
     * callback receives both the response and the loading updates.
     */
    public void requestGetListBanner(ResponseCallback<ResponseGetListBanner> responseCallback) {
        RequestGetListBanner requestGetListBanner = new RequestGetListBanner(
                UserAccountInfo.getInstance().getAccountName()
        );
        apiService.sendListBanner(requestGetListBanner, responseCallback);
    }

    public void requestGetListHouse() {
        apiService.loadApartsByMobile(new ErrorCallback<ResponseGetListApartByMobile>() {
            @Override
            public void callback(ResponseGetListApartByMobile responseGetListApartByMobile) {
                // The listener gets the list first. Then, if the list holds at least one
                // apartment, the first one's ApartId is stored through setSelectedIndex; for
                // example, apartments with ids 12 and 40 store 12.
                if (onCallbackListHouse != null) {
                    ArrayList<ApartModel> aparts = responseGetListApartByMobile.getListApart();
                    onCallbackListHouse.showHouses(aparts);

                    if (aparts.size() > 0)
                        SessionStore.getInstance().setSelectedIndex(aparts.get(0).getApartId());
                }
            }

            @Override
            public void onError() {
                // On error the listener receives null instead of a list, so showHouses must accept
                // null.
                if (onCallbackListHouse != null)
                    onCallbackListHouse.showHouses(null);

            }

            @Override
            public void showLoading(boolean isLoading) {
                HouseViewModel.this.isLoading.set(isLoading);
            }
        });
    }

    public void requestGetNumberOfApart() {
        apiService.loadApartCount(new ResponseCallback<ResponseGetNumberOfApart>() {
            @Override
            public void callback(ResponseGetNumberOfApart count) {
                // Each successful response opens ManagerActivity with the count under
                // "COUNT_OF_APART".
                Intent intent = new Intent(context, ManagerActivity.class);
                intent.putExtra("COUNT_OF_APART", count.getCount());
                context.startActivity(intent);
            }

            @Override
            public void showLoading(boolean isLoading) {
                HouseViewModel.this.isLoading.set(isLoading);
            }
        });
    }
}
