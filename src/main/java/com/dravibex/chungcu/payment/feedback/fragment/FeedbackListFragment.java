/*
 * Shows suggestions as a list grouped under sticky date headers. On activity creation it binds a
 * SuggestionListViewModel to the layout, starts loading, and registers itself as the loaded
 * listener. onSuggestionsLoaded then installs a linear layout manager, a SuggestionAdapter over
 * the delivered list, and a StickyHeaderDecoration that reads its headers from that adapter.
 */
package com.dravibex.chungcu.payment.feedback.fragment;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.FeedbackRecyclerBinding;
import com.dravibex.chungcu.payment.feedback.adapter.SuggestionAdapter;
import com.dravibex.chungcu.payment.feedback.viewmodel.SuggestionListViewModel;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.customview.StickyHeaderDecoration;
import com.dravibex.chungcu.utils.service.function.model.SuggestionModel;

import java.util.ArrayList;

public class FeedbackListFragment extends BaseFragment implements SuggestionListViewModel.OnSuggestionsLoadedListener {

    public static FeedbackListFragment newInstance() {
        // An empty bundle is still attached, so getArguments returns a bundle rather than null.
        Bundle bundle = new Bundle();
        FeedbackListFragment fragment = new FeedbackListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private SuggestionListViewModel viewModel;
    private FeedbackRecyclerBinding binding;

    @Override
    public void onSuggestionsLoaded(ArrayList<SuggestionModel> items) {
        // Each delivery builds a fresh layout manager and adapter over the new list instead of
        // updating an existing adapter.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SuggestionAdapter sugesstionAdapter = new SuggestionAdapter(getContext(), items);
        binding.recyclerView.setAdapter(sugesstionAdapter);
        binding.recyclerView.addItemDecoration(new StickyHeaderDecoration(sugesstionAdapter));
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_feedback;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.feedback_title));
        // The view model lives on the fragment instance, so it is reused when only the view is
        // rebuilt. The binding, however, is redone every time.
        if (viewModel == null)
            viewModel = new SuggestionListViewModel(getContext());
        binding = DataBindingUtil.bind(view);
        binding.setFeedback(viewModel);
        viewModel.loadSuggestions();
        viewModel.setListener(this);
    }
}
