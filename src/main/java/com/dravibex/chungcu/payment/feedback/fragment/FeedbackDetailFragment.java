/*
 * Shows the details of one suggestion. It reads the SuggestionModel passed in the arguments, binds
 * a SuggestionDetailViewModel to the layout, and asks the view model to load the details. The
 * suggestion's id is used both as the recipient type given to the view model and as the id in the
 * detail request. Its title goes to sendReply. The view model is released when the view is
 * destroyed.
 */
package com.dravibex.chungcu.payment.feedback.fragment;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.FeedbackSuggestBinding;
import com.dravibex.chungcu.payment.feedback.viewmodel.SuggestionDetailViewModel;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.model.SuggestionModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetSugesstionDetail;

public class FeedbackDetailFragment extends BaseFragment {

    public static FeedbackDetailFragment newInstance() {
        return new FeedbackDetailFragment();
    }

    private FeedbackSuggestBinding binding;
    private SuggestionDetailViewModel viewModel;
    private SuggestionModel suggestion;

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_feedback_detail;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, "G\u00f3p \u00fd");
        try {
            // The suggestion arrives as a Parcelable under KEY_DATA_1. Every step below reads its
            // id or title.
            suggestion = getArguments().getParcelable("KEY_DATA_1");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        binding = DataBindingUtil.bind(view);
        viewModel = new SuggestionDetailViewModel(getContext());
        viewModel.setRecipientType(suggestion.getSuggestionId());
        binding.setFeedbackSuggest(viewModel);
        viewModel.sendReply(suggestion.getTitle());
        viewModel.loadDetail(new RequestGetSugesstionDetail(suggestion.getSuggestionId()));
    }


    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before onActivityCreated created the view model.
        if (viewModel != null)
            viewModel.onDestroy();
        super.onDestroyView();
    }
}
