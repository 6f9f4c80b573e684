/*
 * Backs the suggestion list screen: loadSuggestions fetches the user's suggestions, sets isEmpty
 * and hands the list to the listener, and the open methods push the submit or detail fragment with
 * their data in a Bundle. Type 2 opens the form only after fetching the user's apartments,
 * choosing between the form and an apartment list by how many come back.
 */
package com.dravibex.chungcu.payment.feedback.viewmodel;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;

import com.dravibex.chungcu.payment.feedback.fragment.FeedbackDetailFragment;
import com.dravibex.chungcu.payment.feedback.fragment.FeedbackListFragment;
import com.dravibex.chungcu.payment.feedback.fragment.FeedbackSubmitFragment;
import com.dravibex.chungcu.payment.feedback.fragment.HouseListFragment;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.ApartModel;
import com.dravibex.chungcu.utils.service.function.model.SuggestionModel;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListApartByMobile;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListSuggestion;

import java.util.ArrayList;

public class SuggestionListViewModel extends BaseViewModel {
    private Context context;
    private ApiCallService service;
    /**
     * Starts true so the empty state shows until the first response says otherwise.
     */
    public ObservableBoolean isEmpty = new ObservableBoolean(true);

    public interface OnSuggestionsLoadedListener {
        void onSuggestionsLoaded(ArrayList<SuggestionModel> suggestions);
    }
    private OnSuggestionsLoadedListener listener;
    public SuggestionListViewModel(Context context) {
       this.context = context;
       service = new ApiCallService(context);
    }

    public void loadSuggestions() {
        service.sendListSuggestion(new ResponseCallback() {

            public void onResponse(ResponseGetListSuggestion response) {
                // The listener gets the list even when it is null or empty, so it must handle
                // both.
                ArrayList<SuggestionModel> suggestionModels = response.getListSuggestion();
                if (suggestionModels == null || suggestionModels.size() == 0) {
                    isEmpty.set(true);
                } else {
                    isEmpty.set(false);
                }
                if (listener != null) {
                    listener.onSuggestionsLoaded(suggestionModels);
                }
            }

            @Override
            public void callback(Object o) {
                onResponse((ResponseGetListSuggestion) o);
            }

            @Override
            public void showLoading(boolean loading) {
                isLoading.set(loading);
            }
        });
    }

    /**
     * Type 2 first resolves an apartment through loadApartsAndOpen; any other type opens the form
     * with only the type in KEY_DATA_1.
     */
    public void openFeedbackTab(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_DATA_1", type);
        if (type == 2) {
            loadApartsAndOpen(type);
        } else {
            FeedbackSubmitFragment fragment = FeedbackSubmitFragment.newInstance();
            fragment.setArguments(bundle);
            AppUtils.replaceFragment(context, fragment, "", null);
        }
    }

    public void setListener(OnSuggestionsLoadedListener listener) {
        this.listener = listener;
    }

    public void openFeedbackForApart(ApartModel model, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_DATA_1", type);
        // Without an apartment the form gets id 0.
        bundle.putInt("KEY_DATA_2", model != null ? model.getApartId() : 0);
        FeedbackSubmitFragment fragment = FeedbackSubmitFragment.newInstance();
        fragment.setArguments(bundle);
        AppUtils.replaceFragment(context, fragment, "", null);
    }

    public void openSuggestionDetail(SuggestionModel model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_DATA_1", model);
        FeedbackDetailFragment fragment = FeedbackDetailFragment.newInstance();
        fragment.setArguments(bundle);
        AppUtils.replaceFragment(context, fragment, "", null);
    }

    /**
     * Picks the next screen from the apartment count: exactly one opens the form with that
     * apartment's id, for example 15 in KEY_DATA_2; none with type 1 opens the form with id 0;
     * every other case, including none with type 2, shows the apartment list.
     */
    public void loadApartsAndOpen(final int type) {
        service.loadApartsByMobile(new ResponseCallback() {
            public void onResponse(ResponseGetListApartByMobile response) {
                ArrayList<ApartModel> suggestionModels = response.getListApart();
                if ((suggestionModels == null || suggestionModels.size() == 0)) {
                    if (type == 1) {
                        openFeedbackForApart(null, type);
                        return;
                    }
                }

                if (suggestionModels != null && suggestionModels.size() == 1) {
                    openFeedbackForApart(suggestionModels.get(0), type);
                } else {
                    // The apartment list is pushed with FeedbackListFragment's simple name, the
                    // same name FeedbackSubmitViewModel pops inclusively after a successful
                    // submit.
                    AppUtils.replaceFragment(context, HouseListFragment.newInstance(type), FeedbackListFragment.class.getSimpleName(), FeedbackListFragment.class.getSimpleName());
                }

            }

            @Override
            public void callback(Object o) {
                onResponse((ResponseGetListApartByMobile) o);
            }

            @Override
            public void showLoading(boolean loading) {
                isLoading.set(loading);
            }
        });
    }

    @Override
    public void onDestroy() {
        if (service != null) {
            service.cancelRequests();
        }
    }
}
