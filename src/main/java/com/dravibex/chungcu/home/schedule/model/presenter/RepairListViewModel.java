/*
 * Loads pages of repair requests for the apartment selected in SessionStore into the observable
 * repairs list, and opens the add and detail screens for them. The static bindList connects a
 * RecyclerView to a RepairAdapter that receives the ScheduleListener held in a static field. A
 * RepairListViewModel must therefore be constructed before the binding runs, and the most recently
 * constructed instance decides which listener every new adapter gets. loadRepairs replaces the
 * list for page 1 or a refresh, and appends later pages after a 1.5 s delay. loadGeneration
 * discards delayed appends that a refresh has made stale, and onDestroy cancels requests still in
 * flight.
 */
package com.dravibex.chungcu.home.schedule.model.presenter;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.schedule.model.adapter.RepairAdapter;
import com.dravibex.chungcu.home.schedule.model.entities.RepairModel;
import com.dravibex.chungcu.home.schedule.view.fragment.AddRepairFragment;
import com.dravibex.chungcu.home.schedule.view.fragment.RepairDetailFragment;
import com.dravibex.chungcu.home.schedule.view.listener.ScheduleListener;
import com.dravibex.chungcu.utils.ActionCallback;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SessionStore;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.request.BodyGetListFixRequest;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListFixRequest;

public class RepairListViewModel extends BaseViewModel{
    public ObservableArrayList<RepairModel> repairs = new ObservableArrayList<>();
    private Context context;
    private ApiCallService apiService;
    private ActionCallback loadingState;
    /**
     * Static, so it is shared by every instance and read by the static bindList; each constructor
     * call overwrites it.
     */
    private static ScheduleListener repairListView;
    /**
     * Static; each bindList call replaces it with a new adapter over the given list.
     */
    private static RepairAdapter repairAdapter;
    /**
     * Incremented on every list reset, so a delayed append can tell whether a refresh happened
     * while it was waiting.
     */
    private int loadGeneration;

    public RepairListViewModel(Context context, ScheduleListener repairListView){
        this.context = context;
        this.apiService = new ApiCallService(context);
        this.repairListView = repairListView;
    }

    public static void bindList(RecyclerView view, ObservableArrayList<RepairModel> data){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        view.setLayoutManager(linearLayoutManager);

        // The adapter gets whatever listener the latest constructor stored, or null if no instance
        // has been created yet.
        repairAdapter = new RepairAdapter(view.getContext(), data, repairListView);
        view.setAdapter(repairAdapter);
    }

    /**
     * The page number goes into the request body together with the selected apartment id. The
     * response is handled in the callback below, where page 1 and refresh mean replace and any
     * other page means a delayed append.
     */
    public void loadRepairs(final int page, final boolean refresh){
        int apartId = SessionStore.getInstance().getSelectedApart().getApartId();
        BodyGetListFixRequest bodyGetListFixRequest = new BodyGetListFixRequest(apartId, page, 20, 0,-1);

        this.apiService.sendListFixRequest(bodyGetListFixRequest, new ResponseCallback(){
            @Override
            public void callback(Object response) {
                handleRepairs((ResponseGetListFixRequest)response);
            }

            private void handleRepairs(final ResponseGetListFixRequest response){
                // A null or empty response changes nothing here and falls through to the
                // empty-list check below.
                if(response != null && response.getListRepairModel().size()>0){
                    if(refresh || page == 1){
                        // Bumped before clearing so that any append still waiting on the handler
                        // sees a different generation and skips itself.
                        loadGeneration++;
                        repairs.clear();
                        repairs.addAll(response.getListRepairModel());
                        if(repairListView != null){
                            repairListView.setLoading(true);
                        }
                    }
                    else{
                        isLoading.set(true);
                        // Example: a page-2 append is posted with generation 3, and a refresh
                        // within 1500 ms raises loadGeneration to 4. The runnable then sees 3 != 4
                        // and drops the old page instead of appending it to the fresh list.
                        final int generation = loadGeneration;
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(generation == loadGeneration){
                                    repairs.addAll(response.getListRepairModel());
                                    if(repairListView != null){
                                        repairListView.setLoading(false);
                                    }
                                }
                                // Reset whether or not the append ran, so a discarded page still
                                // clears the loading flag.
                                isLoading.set(false);
                            }
                        }, 1500);
                    }
                }
                // Reached both after an empty response and after a successful load. The listener
                // is asked to refresh only when nothing is shown.
                if(repairs.size()==0){
                    if(repairListView != null){
                        repairListView.onRefresh();
                    }
                }
            }

            @Override
            public void showLoading(boolean isShow) {
            }
        });
    }

    public void openAddRepair(View v){
        AddRepairFragment fragment = new AddRepairFragment();
        // The add screen gets this view model and the live repairs list, so it can reload or
        // change the same list that the RecyclerView displays.
        fragment.setListener(this);
        fragment.setRepairs(repairs);
        fragment.setCallback(loadingState);
        AppUtils.addFragmentWithBackStack(context, fragment, "", null);
    }

    /**
     * Replaces the content of R.id.container without adding to the back stack. Back navigation
     * does not undo it, and commitAllowingStateLoss lets the commit go through even after the
     * activity state has been saved.
     */
    public void openRepairDetail(RepairModel repair){
        RepairDetailFragment fragment = new RepairDetailFragment();
        fragment.setRepairPresenter(this);
        fragment.setRepair(repair);
        ((AppCompatActivity)context).getSupportFragmentManager()
                .beginTransaction().replace(R.id.container, fragment.setShowAnimation(true))
                .commitAllowingStateLoss();
    }

    public void setLoadingState(ActionCallback callback){
        loadingState = callback;
    }

    @Override
    public void onDestroy() {
        // Cancels pending list requests so their callbacks do not touch the list after teardown.
        if(apiService != null){
            apiService.cancelRequests();
        }
    }
}
