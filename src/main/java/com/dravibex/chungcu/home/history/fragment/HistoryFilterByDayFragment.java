/*
 * Filter page opened from the history screen for the tab whose index it receives. It creates
 * HistoryFilterViewModel for that index, binds it, fills the service spinner for the same index
 * and hands over the listener that will receive the chosen dates and service. The toolbar's done
 * callback goes back through the activity.
 */
package com.dravibex.chungcu.home.history.fragment;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.FragmentHistoryBinding;
import com.dravibex.chungcu.home.history.viewmodel.HistoryFilterViewModel;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class HistoryFilterByDayFragment extends BaseFragment {
    private FragmentHistoryBinding binding;
    private HistoryFilterViewModel viewModel;
    /**
     * Read from the arguments; the value is the pager index the history screen was showing.
     */
    private int day; // 0 : ví điện tử, 1 : mua hàng
    private OnServiceSelectedListener filterListener;

    public static HistoryFilterByDayFragment newInstance(int obj) {
        Bundle b = new Bundle();
        b.putInt("KEY_DATA_1", obj);
        HistoryFilterByDayFragment f = new HistoryFilterByDayFragment();
        f.setArguments(b);
        return f;
    }

    /**
     * Must be called before onActivityCreated, because the listener is copied into the view model
     * only there; a later call changes this field but never reaches the view model.
     */
    public void setFilterListener(OnServiceSelectedListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_history_filter_by_day;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        day = getArguments().getInt("KEY_DATA_1");
        initToolbarTwo2Button(getActivity(), view, getString(R.string.history_title), new DialogUtils.DoneCallback() {
            @Override
            public void onDone() {
                getActivity().onBackPressed();
            }
        });
        viewModel = new HistoryFilterViewModel(getContext(), day);
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);
        // The spinner is filled after the binding has its view model, using the same tab index.
        viewModel.setupServiceSpinner(binding.spinner, day, getResources()); // setup spinner
        viewModel.setFilterListener(filterListener);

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
