/*
 * Purchase history tab: a paged, filterable list driven by History365ViewModel. onActivityCreated
 * creates and binds the view model, loads the service groups for the filter tags and wires the
 * expandable filter panel, the month and service tags, the chip clear buttons and pull-to-refresh.
 * It sets up the RecyclerView last. The adapter reports scrolling and item clicks to the view
 * model, which pushes loaded items back through onItemsLoaded. Filters chosen on the separate
 * filter page arrive through onServiceSelected.
 */
package com.dravibex.chungcu.home.history.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.HistoryBinding;
import com.dravibex.chungcu.home.history.adapter.HistoryAdapter;
import com.dravibex.chungcu.home.history.viewmodel.History365ViewModel;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.customview.tagview.TagClickListener;
import com.dravibex.chungcu.utils.customview.tagview.TagItem;
import com.dravibex.chungcu.utils.service.function.model.HistoryModel;
import com.dravibex.chungcu.utils.service.function.model.ItemService;

import java.util.ArrayList;

public class HistoryItem365Fragment extends BaseFragment implements View.OnClickListener,
        OnServiceSelectedListener, History365ViewModel.ItemsListener {

    private HistoryBinding binding;
    private HistoryAdapter adapter;
    private History365ViewModel viewModel;

    public static HistoryItem365Fragment newInstance() {
        Bundle b = new Bundle();
        HistoryItem365Fragment f = new HistoryItem365Fragment();
        f.setArguments(b);
        return f;
    }

    /**
     * Called last in onActivityCreated.
     */
    private void setupRecyclerView() {
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HistoryAdapter(null, binding.recycleView);
        binding.recycleView.setAdapter(adapter);
        adapter.setScrollListener(viewModel);
        adapter.setItemClickListener(viewModel);
        viewModel.setItemsListener(this);
        // The first page: an empty list lays out no row, so its scroll listener never asks for it.
        viewModel.onPositive();
    }

    @Override
    public void onServiceSelected(String fromDate, String toDate, ItemService service) {
        if (viewModel != null) {
            viewModel.filterHistory(fromDate, toDate, service);
        }

        // add data to view
        if (binding == null) {
            return;
        }
        binding.viewTime.setVisibility(View.VISIBLE);
        binding.lblTime.setText(fromDate + "-" + toDate);
        if (service != null) {
            binding.viewService.setVisibility(View.VISIBLE);
            // This tab labels the service by its category type name, while the pay tab uses the
            // group service name.
            binding.lblService.setText(service.getCategoryTypeName());
        }
    }

    @Override
    public void onItemsLoaded(ArrayList<HistoryModel> listItems) {
        if (adapter != null) {
            adapter.setItems(listItems);
        }
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_item_history_365;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Created before bind so the binding can receive it on the next steps.
        viewModel = new History365ViewModel(getContext());
        binding = DataBindingUtil.bind(view);
        binding.setHistoryItem(viewModel);

        viewModel.loadGroupServices();

        viewModel.setSwipeRefresh(binding.swipeRefresh);

        binding.btnFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tagFilter.expandableLayout.toggle();
            }
        });

        // Loading another page collapses the filter panel if it is open.
        viewModel.setLoadMoreListener(new History365ViewModel.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (binding.tagFilter.expandableLayout.isExpanded()) {
                    binding.tagFilter.expandableLayout.toggle();
                }
            }
        });

        binding.tagFilter.tagViewMonths.setOnTagClickListener(new TagClickListener() {
            @Override
            public void onTagClick(int position, TagItem item) {
                binding.tagFilter.expandableLayout.toggle();
                binding.viewTime.setVisibility(View.VISIBLE);
                binding.lblTime.setText(item.getText());
                viewModel.selectMonth(position);
            }
        });

        binding.tagFilter.tagViewServices.setOnTagClickListener(new TagClickListener() {
            @Override
            public void onTagClick(int position, TagItem item) {
                binding.tagFilter.expandableLayout.toggle();
                binding.viewService.setVisibility(View.VISIBLE);
                binding.lblService.setText(item.getText());
                viewModel.selectService(position);
            }
        });

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.viewService.setVisibility(View.GONE);
                binding.viewTime.setVisibility(View.GONE);
                binding.tagFilter.tagViewMonths.reset();
                binding.tagFilter.tagViewServices.reset();
                viewModel.resetFilters();
            }
        });

        binding.swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        binding.btnRemoveService.setOnClickListener(this);
        binding.btnRemoveTime.setOnClickListener(this);
        // Runs last because it needs the view model and starts the first page load.
        setupRecyclerView();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnRemoveService:
                binding.viewService.setVisibility(View.GONE);
                binding.tagFilter.tagViewServices.reset();
                viewModel.clearService();
                break;
            case R.id.btnRemoveTime:
                binding.viewTime.setVisibility(View.GONE);
                binding.tagFilter.tagViewMonths.reset();
                viewModel.resetDate();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.unbind();
        }
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        super.onDestroyView();
    }
}
