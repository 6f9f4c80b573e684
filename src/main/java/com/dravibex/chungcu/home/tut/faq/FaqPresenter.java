/*
 * Backs a FAQ list. loadFaqs fetches FAQ entries for a category through GeneralService and appends
 * them to the observable items list, while the request's loading state is copied into the
 * inherited isLoading flag. The presenter is also the row listener, so selecting a row opens a
 * detail fragment for that entry. onDestroy cancels every outstanding GeneralService request.
 */
package com.dravibex.chungcu.home.tut.faq;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.home.tut.TutDetailFragment;
import com.dravibex.chungcu.home.tut.adapter.FaqAdapter;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.IndexedItemCallback;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.service.function.GeneralService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.FAQModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListFAQ;

import java.util.ArrayList;

public class FaqPresenter extends BaseViewModel implements IndexedItemCallback<FAQModel> {
    public ObservableArrayList<FAQModel> items = new ObservableArrayList<>();
    private Context context;
    private GeneralService apiService;
    /**
     * Used only when opening a detail screen; loadFaqs takes its own category id, so the two may
     * differ.
     */
    private int category;

    public FaqPresenter(Context context, int category) {
        this.context = context;
        this.category = category;
        apiService = new GeneralService(context);
    }

    /**
     * Static, so a list can be wired up without a presenter instance. The adapter wraps the passed
     * list, and row taps go to the listener.
     */
    public static void setupRecyclerView(RecyclerView recyclerView, ArrayList<FAQModel> items, IndexedItemCallback<FAQModel> listener) {
        FaqAdapter adapter = new FaqAdapter(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setListener(listener);
    }

    public void loadFaqs(int categoryId) {
        if (apiService == null) return;
        RequestGetListFAQ request = new RequestGetListFAQ(categoryId);
        apiService.getFaq(request, new ResponseCallback<ArrayList<FAQModel>>() {
            @Override
            public void callback(ArrayList<FAQModel> model) {
                onFaqsLoaded(model);
            }

            @Override
            public void showLoading(boolean isLoading) {
                FaqPresenter.this.isLoading.set(isLoading);
            }
        });
    }

    private void onFaqsLoaded(ArrayList<FAQModel> model) {
        // Appends without clearing, so a second loadFaqs call adds its entries after the ones
        // already shown.
        items.addAll(model);
    }

    @Override
    public void onItemSelected(int idx, FAQModel item) {
        // Opens the detail with the entry's news id and title plus the constructor's category,
        // pushed onto the back stack.
        AppUtils.addFragmentWithBackStack(context, TutDetailFragment.newInstance(item.getNewsId(), category, item.getTitle()), "", null);
    }

    @Override
    public void onDestroy() {
        if (apiService != null)
            apiService.cancelAll();
    }
}
