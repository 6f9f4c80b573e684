/*
 * Loads pages of bookings for the apartment selected in SessionStore into the observable schedules
 * list, and opens the add and detail screens for them. The static bindList attaches a
 * ScheduleAdapter over the list to a RecyclerView. loadSchedules replaces the list for page 1 or a
 * refresh, and appends other pages after a 1.5 s delay. openAddSchedule first fetches the
 * apartment's bookable services and shows the add screen only when at least one service comes
 * back. onDestroy cancels requests still in flight.
 */
package com.dravibex.chungcu.home.schedule.model.presenter;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.home.schedule.model.adapter.ScheduleAdapter;
import com.dravibex.chungcu.home.schedule.model.entities.ScheduleModel;
import com.dravibex.chungcu.home.schedule.view.fragment.AddScheduleFragment;
import com.dravibex.chungcu.home.schedule.view.fragment.ScheduleDetailFragment;
import com.dravibex.chungcu.home.schedule.view.listener.ScheduleListener;
import com.dravibex.chungcu.utils.ActionCallback;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SessionStore;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.request.BodyGetListAppBooking;
import com.dravibex.chungcu.utils.service.function.model.request.BodyGetListAppBookingService;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListAppBooking;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListAppBookingService;

public class ScheduleListViewModel extends BaseViewModel{
    public ObservableArrayList<ScheduleModel> schedules = new ObservableArrayList<>();
    private Context context;
    private ApiCallService apiService;
    private ActionCallback loadingState;
    /**
     * Told when the first page loads or an append finishes, and asked to refresh when the list is
     * empty.
     */
    private ScheduleListener listView;

    public ScheduleListViewModel(Context context, ScheduleListener listView){
        this.context = context;
        this.apiService = new ApiCallService(context);
        this.listView = listView;
    }

    /**
     * Static so a data-binding adapter can call it; a new adapter over the given list replaces any
     * earlier one each time.
     */
    public static void bindList(RecyclerView view, ObservableArrayList<ScheduleModel> data){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        view.setLayoutManager(linearLayoutManager);

        ScheduleAdapter scheduleAdapter = new ScheduleAdapter(view.getContext(), data);
        view.setAdapter(scheduleAdapter);
    }

    /**
     * The page number and BodyGetListAppBooking.STATUS_ALL go into the request body with the
     * selected apartment id; the other numbers are passed as fixed values.
     */
    public void loadSchedules(final int page, final boolean refresh){
        int apartId = SessionStore.getInstance().getSelectedApart().getApartId();
        BodyGetListAppBooking bodyGetListAppBooking = new BodyGetListAppBooking(apartId, 0,page, 20, 0, BodyGetListAppBooking.STATUS_ALL);

        this.apiService.sendListAppBooking(bodyGetListAppBooking, new ResponseCallback(){
            @Override
            public void callback(Object response) {
                handleSchedules((ResponseGetListAppBooking)response);
            }

            private void handleSchedules(final ResponseGetListAppBooking response){
                // A null or empty response adds nothing and falls through to the empty check
                // below.
                if(response != null && response.getListScheduleModel().size()>0){
                    if(refresh || page == 1){
                        schedules.clear();
                        schedules.addAll(response.getListScheduleModel());
                        listView.setLoading(true);
                    }
                    else{
                        // The runnable posts to the looper of the thread running the callback. The
                        // page is appended 1500 ms later, and isLoading stays true until then.
                        isLoading.set(true);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                schedules.addAll(response.getListScheduleModel());
                                listView.setLoading(false);
                                isLoading.set(false);
                            }
                        }, 1500);
                    }

                }
                // Runs after every response, so an empty first page or failed load asks the view
                // to refresh.
                if(schedules.size()==0){
                    listView.onRefresh();
                }
            }

            @Override
            public void showLoading(boolean isShow) {
            }
        });
    }

    /**
     * The add screen is built and given the live schedules list before the service request, but it
     * is shown only inside the callback. The service request asks for page 1 with up to 100
     * entries for the current account.
     */
    public void openAddSchedule(View v){
        final AddScheduleFragment fragment = new AddScheduleFragment();
        int apartId = SessionStore.getInstance().getSelectedApart().getApartId();
        fragment.setSchedules(schedules);
        fragment.setScheduleListener(this);
        fragment.setCallback(loadingState);

        String accountName = UserAccountInfo.getInstance().getAccountName();

        BodyGetListAppBookingService bodyGetListAppBookingService = new BodyGetListAppBookingService(
                apartId,
                0,
                1,
                100,
                accountName
        );

        apiService.sendListAppBookingService(bodyGetListAppBookingService, new ResponseCallback(){
            @Override
            public void callback(Object response) {
                handleServices((ResponseGetListAppBookingService)response);
            }

            private void handleServices(ResponseGetListAppBookingService response){
                // No services, or a null response, shows the empty-services message and the add
                // screen is never opened.
                if(response != null && response.getListBookingService().size()>0){
                    fragment.setServices(response.getListBookingService());
                    AppUtils.addFragmentWithBackStack(context, fragment, "", null);
                }
                else{
                    SnackbarUtils.showMessage(context, context.getString(R.string.msg_service_of_apart_empty));
                }
            }

            @Override
            public void showLoading(boolean isShow) {
            }
        });
    }

    /**
     * Added with a back stack entry, so back returns to the list.
     */
    public void openScheduleDetail(ScheduleModel schedule){
        ScheduleDetailFragment fragment = new ScheduleDetailFragment();
        fragment.setSchedule(schedule);
        AppUtils.addFragmentWithBackStack(context, fragment, "", null);
    }

    public void setLoadingState(ActionCallback callback){
        loadingState = callback;
    }

    @Override
    public void onDestroy() {
        // Cancels pending list and service requests so their callbacks do not open screens or
        // change the list after teardown.
        if(apiService != null){
            apiService.cancelRequests();
        }
    }
}
