/*
 * Lists utility bookings page by page, in the same way as the repair list. The first
 * onActivityCreated creates a ScheduleListViewModel and loads the current page. Every view
 * creation binds the layout, registers this fragment as the loading listener and adds a scroll
 * listener that requests the next page. setLoading and onRefresh switch between list and empty
 * state through the data binding, so they rely on a bound view. onDone confirms a booking.
 */
package com.dravibex.chungcu.home.schedule.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.ScheduleListBinding;
import com.dravibex.chungcu.home.schedule.model.presenter.ScheduleListViewModel;
import com.dravibex.chungcu.home.schedule.scroll.LoadMoreScrollListener;
import com.dravibex.chungcu.home.schedule.view.listener.ScheduleListener;
import com.dravibex.chungcu.utils.ActionCallback;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class ScheduleFragment extends BaseFragment implements ScheduleListener, ActionCallback {

    /**
     * This gate is set by setLoading and cleared when a scroll request goes out, so only one page
     * request is outstanding at a time.
     */
    private boolean             canLoadMore = false;
    /**
     * Holds the next page to request. It is 1 when the fragment is first created, which makes the
     * initial load page 1.
     */
    private int                 page        = 1;
    private ScheduleListViewModel presenter;

    private ScheduleListBinding binding;

    private void setupScrollListener() {
        binding.scheduleList.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                if (canLoadMore) {
                    // Clearing the flag first stops repeated scroll events from firing duplicate
                    // requests before the model answers.
                    canLoadMore = false;
                    presenter.loadSchedules(page, false);
                }
            }
        });
    }

    @Override
    public void onDone() {
        SnackbarUtils.showSnackbar(getContext(), "Đặt lịch thành công.", 1);
    }

    @Override
    public void onRefresh() {
        binding.noDataLayout.setVisibility(View.VISIBLE);
        binding.scheduleList.setVisibility(View.GONE);
    }

    @Override
    public void setLoading(boolean firstPage) {
        binding.noDataLayout.setVisibility(View.GONE);
        binding.scheduleList.setVisibility(View.VISIBLE);
        canLoadMore = true;
        // Example: when page 1 arrives, page becomes 1 and then 2, so the next scroll requests
        // page 2.
        if (firstPage) page = 1;
        page++;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_schedule;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The model is created and loaded once per fragment instance, and reused when only the
        // view is rebuilt.
        if (presenter == null) {
            presenter = new ScheduleListViewModel(getContext(), this);
            presenter.loadSchedules(page, false);
        }

        binding = (ScheduleListBinding) DataBindingUtil.bind(view);
        // The loading listener is registered after the binding exists and again on every view
        // creation, unlike RepairFragment, which sets it only once.
        presenter.setLoadingState(this);
        binding.setViewModel(presenter);
        setupScrollListener();
    }

    @Override
    public void onDestroyView() {
        if(presenter != null){
            presenter.onDestroy();
        }
        if (binding != null) {
            binding.unbind();
        }

        super.onDestroyView();
    }

    @Override public void onResume() {
        super.onResume();

    }
}
