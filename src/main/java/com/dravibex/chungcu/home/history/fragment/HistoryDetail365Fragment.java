/*
 * Shows the detail of one purchase history entry. The entry arrives as a Parcelable argument from
 * newInstance. onActivityCreated sets up the toolbar, binds the view, and has
 * HistoryDetailViewModel load the detail for the entry's order id and the current account name
 * before binding the view model to the layout. onDestroyView releases the binding and then the
 * view model.
 */
package com.dravibex.chungcu.home.history.fragment;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.databinding.HistoryDetailBaseBinding;
import com.dravibex.chungcu.home.history.viewmodel.HistoryDetailViewModel;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.model.HistoryModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestHistoryDetail365;

public class HistoryDetail365Fragment extends BaseFragment {
    private HistoryDetailBaseBinding binding;
    private HistoryModel model;
    private HistoryDetailViewModel viewModel;

    public static HistoryDetail365Fragment newInstance(HistoryModel obj) {
        Bundle b = new Bundle();
        b.putParcelable("KEY_DATA_1", obj);
        HistoryDetail365Fragment f = new HistoryDetail365Fragment();
        f.setArguments(b);
        return f;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_detail_history_365;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.history_detail_title));
        // Requires an entry supplied through newInstance, because its order id is read for the
        // request a few steps below.
        model = getArguments().getParcelable("KEY_DATA_1");
        binding = DataBindingUtil.bind(view);

        viewModel = new HistoryDetailViewModel(getContext());
        viewModel.loadDetail(new RequestHistoryDetail365(model.getOrderID(), UserAccountInfo.getInstance().getAccountName()));
        // The view model gets the category container directly, besides the data-binding link set
        // on the next step.
        viewModel.setSuggestionLayout(binding.layoutCategory);
        binding.setViewModel(viewModel);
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
