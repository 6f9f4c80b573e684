/*
 * Wallet transaction tab: a paged, filterable list of HistoryPayModel entries driven by
 * HistoryPayViewModel. onActivityCreated creates and binds the view model and loads the service
 * groups for the filter tags. It wires the title to open and close the filter panel, the month and
 * service tags, the chip clear buttons and pull-to-refresh, and finally connects the RecyclerView.
 * The adapter sends item clicks and scroll events to the view model, which returns loaded items
 * through onItemsLoaded. Filters picked on the separate filter page arrive through
 * onServiceSelected.
 */
package com.dravibex.chungcu.home.history.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.HistoryListBinding;
import com.dravibex.chungcu.home.history.adapter.HistoryPayAdapter;
import com.dravibex.chungcu.home.history.viewmodel.HistoryPayViewModel;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.customview.tagview.TagClickListener;
import com.dravibex.chungcu.utils.customview.tagview.TagItem;
import com.dravibex.chungcu.utils.service.function.model.HistoryPayModel;
import com.dravibex.chungcu.utils.service.function.model.ItemService;

import java.util.ArrayList;

public class HistoryItemPayFragment extends BaseFragment implements View.OnClickListener,
        OnServiceSelectedListener, HistoryPayViewModel.ItemsListener {
    private HistoryListBinding binding;
    private HistoryPayViewModel viewModel;
    private HistoryPayAdapter adapter;

    public static HistoryItemPayFragment newInstance() {
        Bundle b = new Bundle();
        HistoryItemPayFragment f = new HistoryItemPayFragment();
        f.setArguments(b);
        return f;
    }

    /**
     * Runs last in onActivityCreated.
     */
    private void setupRecyclerView() {
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HistoryPayAdapter(null, binding.recycleView);
        binding.recycleView.setAdapter(adapter);
        adapter.setItemClickListener(viewModel);
        adapter.setScrollListener(viewModel);
        viewModel.setItemsListener(this);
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
            // Uses the group service name, while the purchase tab shows the category type name.
            binding.lblService.setText(service.getGroupServiceName());
        }
    }

    @Override
    public void onItemsLoaded(ArrayList<HistoryPayModel> listItems) {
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
        return R.layout.fragment_item_history_pay;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model must exist before binding.setHistoryFilter and every listener below that
        // calls into it.
        viewModel = new HistoryPayViewModel(getContext());
        binding = DataBindingUtil.bind(view);
        binding.setHistoryFilter(viewModel);

        viewModel.loadGroupServices();

        viewModel.setSwipeRefresh(binding.swipeRefresh);

        // In this tab the title, not a separate button, opens and closes the filter panel.
        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tagFilter.expandableLayout.toggle();
            }
        });

        // The filter panel is collapsed whenever the view model starts loading more items.
        viewModel.setLoadMoreListener(new HistoryPayViewModel.LoadMoreListener() {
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
                // Selecting a month collapses the panel, shows its text in the time chip and hands
                // the tag's position to the view model.
                binding.tagFilter.expandableLayout.toggle();
                binding.viewTime.setVisibility(View.VISIBLE);
                binding.lblTime.setText(item.getText());
                viewModel.selectMonth(position);
            }
        });

        binding.tagFilter.tagViewServices.setOnTagClickListener(new TagClickListener() {
            @Override
            public void onTagClick(int position, TagItem item) {
                // Works the same way as the month tags, but for the service chip and the service
                // index.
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
        // Kept last because the adapter hooks need the fully configured view model.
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
