/*
 * Lists repair requests page by page. On the first onActivityCreated it builds a
 * RepairListViewModel with this fragment as both callback and loading listener, and requests page
 * 1. A scroll listener then asks for later pages. The model reports back through setLoading, which
 * shows the list and moves the page counter forward, and through onRefresh, which shows the empty
 * state. onDone confirms a sent request. canLoadMore and page are the paging state shared by
 * setLoading and the scroll listener.
 */
package com.dravibex.chungcu.home.schedule.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.RepairBinding;
import com.dravibex.chungcu.home.schedule.model.presenter.RepairListViewModel;
import com.dravibex.chungcu.home.schedule.scroll.LoadMoreScrollListener;
import com.dravibex.chungcu.home.schedule.view.listener.ScheduleListener;
import com.dravibex.chungcu.utils.ActionCallback;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class RepairFragment extends BaseFragment implements ScheduleListener, ActionCallback {

    /**
     * This gate stays false until the model reports a loaded page. That limits scrolling to one
     * outstanding request at a time.
     */
    private boolean            canLoadMore = false;
    /**
     * Holds the next page number to request.
     */
    private int                page        = 1;
    private RepairListViewModel presenter;

    private RepairBinding binding;

    /**
     * These fields are filled by RepairFragment_ViewBinding. setLoading and onRefresh switch
     * between the no-data layout and the list.
     */
    @BindView(R.id.imv_add_schedule) ImageView     imv_add_schedule;
    @BindView(R.id.ll_schedule_no_data) LinearLayout ll_schedule_no_data;
    @BindView(R.id.rv_schedule) RecyclerView  rv_schedule;

    private void setupScrollListener() {
        binding.scheduleList.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                if (canLoadMore) {
                    // Clearing the flag before the request drops further scroll events until
                    // setLoading arms it again.
                    canLoadMore = false;
                    presenter.loadRepairs(page, false);
                }
            }
        });
    }

    @Override
    public void onDone() {
        SnackbarUtils.showSnackbar(getContext(), "Gửi yêu cầu thành công.", 1);
    }

    @Override
    public void setLoading(boolean firstPage) {
        ll_schedule_no_data.setVisibility(View.GONE);
        rv_schedule.setVisibility(View.VISIBLE);
        canLoadMore = true;
        // Example: after the first page loads, page is reset to 1 and then incremented to 2, so
        // the next scroll asks for page 2; the page after that makes it 3.
        if (firstPage) page = 1;
        page++;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_repair;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The null check keeps one model and one initial load for as long as this fragment
        // instance lives, even when its view is recreated.
        if (presenter == null) {
            presenter = new RepairListViewModel(getContext(), this);
            presenter.setLoadingState(this);
            presenter.loadRepairs(1, false);
        }
        binding = (RepairBinding) DataBindingUtil.bind(view);
        // The model is exposed to the layout only after it exists, so the binding never receives
        // null here.
        binding.setViewModel(presenter);
        setupScrollListener();
    }

    @Override
    public void onRefresh() {
        ll_schedule_no_data.setVisibility(View.VISIBLE);
        rv_schedule.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        Log.e("onResume: ", "--------------------------- " );

        super.onResume();
    }
}
