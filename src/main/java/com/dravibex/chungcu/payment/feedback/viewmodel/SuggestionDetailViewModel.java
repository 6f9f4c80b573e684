/*
 * Shows one suggestion's message thread and starts a reply to it. loadDetail fetches the thread,
 * and a non-empty answer takes the title from the first message and appends every message to
 * suggestions, which bindSuggestionList puts on screen. openFeedbackForm opens the submit form
 * with the current title and recipientType.
 */
package com.dravibex.chungcu.payment.feedback.viewmodel;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.payment.feedback.adapter.DetailSuggestAdapter;
import com.dravibex.chungcu.payment.feedback.fragment.FeedbackSubmitFragment;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.DetailSuggestModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetSugesstionDetail;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseSuggestionDetail;

import android.view.View;

import java.util.ArrayList;

public class SuggestionDetailViewModel extends BaseViewModel {
    private Context context;

    public ObservableArrayList<DetailSuggestModel> suggestions = new ObservableArrayList<>();
    public ObservableField<String> title = new ObservableField<>();
    private ApiCallService service;
    /**
     * Stays 0 unless setRecipientType is called before openFeedbackForm.
     */
    private int recipientType = 0;
    /**
     * Binding helper that sets a fresh layout manager and adapter on every call, then scrolls to
     * the last message so the newest is visible; an empty list skips the scroll.
     */
    public static void bindSuggestionList(RecyclerView view, ArrayList<DetailSuggestModel> suggestions) {
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        DetailSuggestAdapter adapter = new DetailSuggestAdapter(view.getContext(), suggestions);
        view.setAdapter(adapter);
        if (suggestions.size() > 0) {
            view.smoothScrollToPosition(suggestions.size() - 1);
        }
    }

    public SuggestionDetailViewModel(Context context) {
        this.context = context;
        service = new ApiCallService(context);
    }

    public void setRecipientType(int recipientType) {
        this.recipientType = recipientType;
    }

    public void openFeedbackForm(View v) {
        Bundle bundle = new Bundle();
        FeedbackSubmitFragment fragment = FeedbackSubmitFragment.newInstance();
        // The form gets mode 3, the recipient type and the current title, which is null until the
        // thread has loaded.
        bundle.putInt("KEY_DATA_1", 3);
        bundle.putInt("KEY_DATA_2", recipientType);
        bundle.putString("KEY_DATA_3", title.get());
        fragment.setArguments(bundle);
        AppUtils.replaceFragment(context, fragment, "", null);
    }

    public void loadDetail(RequestGetSugesstionDetail model) {
        service.sendSuggestionDetail(model, new ResponseCallback() {
            public void onResponse(ResponseSuggestionDetail response) {
                ArrayList<DetailSuggestModel> suggestions = response.getListDetailSuggest();
                // A null or empty thread leaves title and list unchanged; results are appended, so
                // loading twice lists each message twice.
                if (suggestions != null && suggestions.size() != 0) {
                    title.set(suggestions.get(0).getTitle());
                    SuggestionDetailViewModel.this.suggestions.addAll(suggestions);
                }
            }

            @Override
            public void callback(Object o) {
                onResponse((ResponseSuggestionDetail) o);
            }

            @Override
            public void showLoading(boolean loading) {
                isLoading.set(loading);
            }
        });
    }

    public void sendReply(String title) {
        this.title.set(title);
    }

    @Override
    public void onDestroy() {
        if (service != null) {
            service.cancelRequests();
        }
    }
}
