/*
 * Drives the payment history screen the same way as History365ViewModel, but with year-first
 * dates, the account ID in the request, group services as the filter and no header rows. The
 * constructor builds one shared request for the three months up to now, plus four month tags.
 * loadHistory appends each page from GeneralService to historyItems and notifies the listener.
 * Every filter method clears the list, resets page to 1, edits the request in place and reloads. A
 * generation counter lets only the newest request's reply change the list or the loading flag, and
 * onPositive reads that flag before asking for the next page.
 */
package com.dravibex.chungcu.home.history.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.home.history.HistoryActivity;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.ActionCallback2;
import com.dravibex.chungcu.utils.IndexedItemCallback;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.customview.tagview.TagItem;
import com.dravibex.chungcu.utils.customview.tagview.TagView;
import com.dravibex.chungcu.utils.service.function.GeneralService;
import com.dravibex.chungcu.utils.service.function.ServiceCallback;
import com.dravibex.chungcu.utils.service.function.model.HistoryPayModel;
import com.dravibex.chungcu.utils.service.function.model.ItemService;
import com.dravibex.chungcu.utils.service.function.model.request.RequestHistory;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGroupService;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseHistoryPay;

import java.util.ArrayList;
import java.util.Calendar;

public class HistoryPayViewModel extends BaseViewModel implements IndexedItemCallback<Object>, ActionCallback2 {

    /**
     * Filter methods null this and the load callback creates a new list, so the listener can
     * receive a different instance from the one first exposed.
     */
    public ObservableArrayList<HistoryPayModel> historyItems = new ObservableArrayList<>();
    public ObservableArrayList<TagItem> tagItems = new ObservableArrayList<>();
    public ObservableArrayList<TagItem> monthTags = new ObservableArrayList<>();
    public ArrayList<MonthRange> monthRanges = new ArrayList<>();
    public ArrayList<ItemService> serviceItems = new ArrayList<>();

    /**
     * Every load shares this object, so each filter method changes only its own fields and keeps
     * the rest.
     */
    public RequestHistory request;
    /**
     * Only a reply with at least one entry advances this, so after an empty page the same page is
     * requested again.
     */
    public int page = 1;
    private boolean loading = false;
    /**
     * Each callback compares its captured value with this one, so only the newest request's reply
     * is applied.
     */
    private int requestGeneration = 0;

    private Context context;
    private GeneralService api;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * These are the initial three-month bounds in year-first form, fixed at construction and
     * restored by resetDate and resetFilters.
     */
    private String fromDate, toDate;
    private ItemsListener itemsListener;
    private LoadMoreListener loadMoreListener;

    public interface ItemsListener {
        void onItemsLoaded(ArrayList<HistoryPayModel> items);
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public HistoryPayViewModel(Context context) {
        this.context = context;
        this.api = new GeneralService(context);

        Calendar calendar = Calendar.getInstance();
        // The year-first format matches the MonthRange value getters that selectMonth passes to
        // the same request.
        toDate = AppUtils.formatDate(calendar.getTimeInMillis(), "yyyy/MM/dd HH:mm:ss");
        calendar.add(Calendar.MONTH, -3);
        fromDate = AppUtils.formatDate(calendar.getTimeInMillis(), "yyyy/MM/dd HH:mm:ss");

        request = new RequestHistory(UserAccountInfo.getInstance().getAccountID(), fromDate, toDate);

        initMonths();
    }

    /**
     * A static helper that hands the list to the view's setTags; it reads no view model state.
     */
    public static void bindTags(TagView tagView, ArrayList<TagItem> tags) {
        tagView.setTags(tags);
    }

    public void setSwipeRefresh(SwipeRefreshLayout swipeRefresh) {
        this.swipeRefresh = swipeRefresh;
    }

    public void setItemsListener(ItemsListener itemsListener) {
        this.itemsListener = itemsListener;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Services are appended to serviceItems and tagItems in the same order, so a tag index is the
     * index selectService expects. The whole response is cached under a Pref key. Neither list is
     * cleared, so another call appends the services again.
     */
    public void loadGroupServices() {
        api.getGroupService(new ServiceCallback() {
            @Override
            public void callback(Object data) {
                ResponseGroupService response = (ResponseGroupService) data;
                if (response.getResponseCode() > 0) {
                    Pref.putObject("KEY_GROUP_SERVICE_PAY", response);
                    for (ItemService service : response.getServices()) {
                        serviceItems.add(service);

                        TagItem tagItem = new TagItem(service.getGroupServiceName());
                        tagItem.color = Color.parseColor("#ffffff");
                        tagItem.setValue(service.getGroupServiceName());
                        tagItem.background = ContextCompat.getDrawable(context, R.drawable.bg_tagview);
                        tagItems.add(tagItem);
                    }
                }
            }

            @Override
            public void showLoading(boolean loading) {
                // This reports progress through the inherited isLoading field, not the local
                // loading flag, so it never blocks onPositive.
                isLoading.set(loading);
            }
        });
    }

    @Override
    public void onItemSelected(int position, final Object item) {
        // This list has no header rows, so every tapped entry opens the detail view with the entry
        // passed as an extra.
        Intent intent = new Intent(context, HistoryActivity.class);
        intent.putExtra("KEY_NEXT_VIEW", "HISTORY_DETAIL_PAY");
        intent.putExtra("KEY_DATA_1", (HistoryPayModel) item);
        context.startActivity(intent);
    }

    @Override
    public void onPositive() {
        // loads the next page unless a request is still running
        if(!loading) {
            // page is the value advanced by the last non-empty reply, so repeated calls request
            // successive pages.
            request.setPage(page);
            loadHistory(request);
        }
    }

    public void loadHistory(RequestHistory request) {
        // The captured value ties this callback to this call; any later loadHistory makes its
        // reply stale.
        final int generation = ++requestGeneration;
        api.getPayHistory(request, new ServiceCallback() {
            @Override
            public void callback(Object data) {
                if (generation != requestGeneration) return;
                ResponseHistoryPay response = (ResponseHistoryPay) data;
                if(response.getResponseCode() > 0) {
                    ArrayList<HistoryPayModel> items = response.getTransactionHistory();
                    if(items != null) {
                        if(items.size() > 0) {
                            page++;
                        }
                        // Filter methods null the list before reloading, so the first page after a
                        // filter change starts a fresh list.
                        if(historyItems == null) {
                            historyItems = new ObservableArrayList<>();
                        }
                        historyItems.addAll(items);

                        if(itemsListener != null) {
                            itemsListener.onItemsLoaded(historyItems);
                        }
                    }
                }
            }

            @Override
            public void showLoading(boolean isLoading) {
                // Only the newest request updates the flag, but the refresh indicator is stopped
                // on every call, whatever value is passed.
                if (generation == requestGeneration) {
                    loading = isLoading;
                }
                if(swipeRefresh != null) {
                    swipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    /**
     * init month items
     */
    public void initMonths() {
        // Index 0 is the current month, back to three months earlier at index 3. Each range gets
        // its own Calendar because MonthRange keeps the instance.
        for (int i = 0; i < 4; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MONTH, -i);
            MonthRange monthRange = new MonthRange(calendar);
            this.monthRanges.add(monthRange);

            TagItem tagItem = new TagItem(monthRange.getMonthTitle());
            tagItem.setValue(monthRange.getMonthTitle());
            this.monthTags.add(tagItem);
        }
    }

    @Override
    public void onDestroy() {
        if(api != null) {
            api.cancelAll();
        }
    }

    /**
     * load data when tap on month
     * @param position month index
     */
    public void selectMonth(int position) {
        historyItems = null;
        page = 1;

        MonthRange monthRange = monthRanges.get(position);
        // The value getters give year-first strings without a zero-padded month; for example,
        // month 3 yields year/3/01 00:00:00.
        request.setFromToDate(monthRange.getFirstDayValue(), monthRange.getLastDayValue());
        request.setPage(page);

        loadHistory(request);
    }

    /**
     * load data on each group service item
     * @param position service position
     */
    public void selectService(int position) {
        historyItems = null;
        page = 1;

        ItemService service = serviceItems.get(position);
        // Only the group changes; the date range stays as it was.
        request.setGroup_service(service.getGroupServiceID());
        request.setPage(page);

        loadHistory(request);
    }

    /**
     * apply filters
     * @param fromDate from date
     * @param toDate to date
     * @param service service
     */
    public void filterHistory(String fromDate, String toDate, ItemService service) {
        historyItems = null;
        page = 1;

        // A null service keeps the group from earlier calls, while the dates are always replaced.
        if(service != null) {
            request.setGroup_service(service.getGroupServiceID());
        }
        request.setPage(page);
        request.setFromToDate(fromDate, toDate);

        loadHistory(request);
    }

    /**
     * clear service
     */
    public void clearService() {
        historyItems = null;
        page = 1;

        // Group 0 is the same value resetFilters writes; the date range is kept.
        request.setGroup_service(0);
        request.setPage(page);
        loadHistory(request);
    }

    @Override
    public void onNegative() {
        // This only forwards to the listener the view registered and does nothing if none is set.
        if(loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    /**
     * reset date
     */
    public void resetDate() {
        historyItems = null;
        page = 1;

        // This restores the constructor's window, not one ending now, and keeps the group filter.
        request.setFromToDate(fromDate, toDate);
        request.setPage(page);
        loadHistory(request);
    }

    /**
     * reset filter by date & service
     */
    public void resetFilters() {
        historyItems = null;
        page = 1;

        request.setGroup_service(0);
        request.setFromToDate(fromDate, toDate);
        request.setPage(page);

        loadHistory(request);
    }
}
