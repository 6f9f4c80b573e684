/*
 * Drives a transaction history screen. On construction it builds one shared request covering the
 * three months up to now and prepares four month tags. It then fetches pages of history from
 * GeneralService and appends them, inserting a header row before each run of entries that share an
 * order status. Every filter method clears the list, resets page to 1, edits the same request in
 * place and reloads, so any filter it does not touch carries over. A generation counter lets only
 * the newest request's reply change the list or the loading flag, and onPositive reads that flag
 * before asking for the next page.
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
import com.dravibex.chungcu.utils.service.function.GeneralService;
import com.dravibex.chungcu.utils.service.function.ServiceCallback;
import com.dravibex.chungcu.utils.service.function.model.HistoryModel;
import com.dravibex.chungcu.utils.service.function.model.ItemService;
import com.dravibex.chungcu.utils.service.function.model.request.RequestHistory365;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGroupService;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseHistory365;

import java.util.ArrayList;
import java.util.Calendar;

public class History365ViewModel extends BaseViewModel implements IndexedItemCallback<Object>, ActionCallback2 {

    /**
     * Filter methods set this to null and the load callback then creates a new list, so the
     * listener can receive a different instance from the one first exposed here.
     */
    public ObservableArrayList<HistoryModel> historyItems = new ObservableArrayList<>();
    public ObservableArrayList<TagItem> tagItems = new ObservableArrayList<>();
    public ObservableArrayList<TagItem> monthTags = new ObservableArrayList<>();
    public ArrayList<MonthRange> monthRanges = new ArrayList<>();
    public ArrayList<ItemService> serviceItems = new ArrayList<>();

    /**
     * Every load reuses this one object. Filter methods mutate it instead of building a new one,
     * so each filter change keeps the other settings.
     */
    public RequestHistory365 request;
    /**
     * The next page to request. It starts at 1 and only a reply with at least one entry advances
     * it, so after an empty page the same page is requested again.
     */
    public int page = 1;
    /**
     * Only showLoading for the newest request changes this. onPositive checks it so a second page
     * load does not start while one is running.
     */
    private boolean loading = false;
    /**
     * Each loadHistory call increments this. Each callback compares the value it captured against
     * the current one, so replies to superseded requests are dropped.
     */
    private int requestGeneration = 0;

    private Context context;
    private GeneralService api;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * These are the bounds of the initial window, fixed at construction time and restored by
     * resetDate and resetFilters.
     */
    private String fromDate, toDate;
    private ItemsListener itemsListener;
    private LoadMoreListener loadMoreListener;

    public interface ItemsListener {
        void onItemsLoaded(ArrayList<HistoryModel> items);
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public History365ViewModel(Context context) {
        this.context = context;
        this.api = new GeneralService(context);

        Calendar calendar = Calendar.getInstance();
        // The day-first format here matches the MonthRange text getters that selectMonth passes to
        // the same request.
        toDate = AppUtils.formatDate(calendar.getTimeInMillis(), "dd/MM/yyyy HH:mm:ss");
        calendar.add(Calendar.MONTH, -3);
        fromDate = AppUtils.formatDate(calendar.getTimeInMillis(), "dd/MM/yyyy HH:mm:ss");

        request = new RequestHistory365(UserAccountInfo.getInstance().getAccountName(), fromDate, toDate);

        initMonths();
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
     * A successful reply is cached as a whole under a Pref key. Each service is appended to
     * serviceItems and tagItems in the same order, so a tag's index is the index selectService
     * expects. Neither list is cleared first, so a second call appends the services again.
     */
    public void loadGroupServices() {
        api.getGroupServiceSecond(new ServiceCallback() {
            @Override
            public void callback(Object data) {
                ResponseGroupService response = (ResponseGroupService) data;
                if (response.getResponseCode() > 0) {
                    Pref.putObject("KEY_GROUP_SERVICE_365", response);
                    for (ItemService service : response.getServices()) {
                        serviceItems.add(service);

                        TagItem tagItem = new TagItem(service.getCategoryTypeName());
                        tagItem.color = Color.parseColor("#ffffff");
                        tagItem.setValue(service.getCategoryTypeName());
                        tagItem.background = ContextCompat.getDrawable(context, R.drawable.bg_tagview);
                        tagItems.add(tagItem);
                    }
                }
            }

            @Override
            public void showLoading(boolean loading) {

            }
        });
    }

    public void loadHistory(RequestHistory365 request) {
        // The incremented value ties this callback to this call. Any later loadHistory, including
        // one started by a filter change, makes this reply stale.
        final int generation = ++requestGeneration;
        api.getHistory365(request, new ServiceCallback() {
            @Override
            public void callback(Object data) {
                if (generation != requestGeneration) return;
                ResponseHistory365 response = (ResponseHistory365) data;
                // A non-positive response code, missing data or a null list leaves both the list
                // and the page counter untouched.
                if(response.getResponseCode() > 0) {
                    if(response.getData() == null) return;
                    ArrayList<HistoryModel> items = response.getData().getTransactionHistory();
                    if(items != null) {
                        if (items.size() > 0) {
                            page++;
                        }
                        // An empty page makes insertHeaders return null, so nothing is appended,
                        // but the listener below still runs. Right after a filter reset that means
                        // it receives null.
                        items = insertHeaders(items);
                        if(items != null) {
                            // Filter methods null the list before reloading, so the first page
                            // after a filter change starts a fresh list.
                            if(historyItems == null) {
                                historyItems = new ObservableArrayList<>();
                            }
                            historyItems.addAll(items);
                        }
                        if(itemsListener != null) {
                            itemsListener.onItemsLoaded(historyItems);
                        }
                    }
                }
            }

            @Override
            public void showLoading(boolean isLoading) {
                // Only the newest request may change the flag. The refresh indicator is stopped on
                // every call, whether loading is starting or ending, and for stale requests too.
                if (generation == requestGeneration) {
                    loading = isLoading;
                }
                if(swipeRefresh != null) {
                    swipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onItemSelected(int position, final Object item) {
        HistoryModel historyModel = (HistoryModel) item;
        // Header rows built by insertHeaders carry only an order status, so taps on them do
        // nothing. Other rows open HistoryActivity with the entry passed as an extra.
        if(!historyModel.isHeader()) {
            Intent intent = new Intent(context, HistoryActivity.class);
            intent.putExtra("KEY_NEXT_VIEW", "HISTORY_DETAIL_365");
            intent.putExtra("KEY_DATA_1", historyModel);
            context.startActivity(intent);
        }
    }

    /**
     * Inserts a header item before each run of items with the same order status.
     */
    private ArrayList<HistoryModel> insertHeaders(ArrayList<HistoryModel> items) {
        // Only consecutive items form a run, so a status that reappears later gets another header.
        // For example, statuses A, A, B, A become header A, A, A, header B, B, header A, A. Null
        // or empty input returns null.
        if (items != null && items.size() > 0) {
            ArrayList<HistoryModel> items1 = new ArrayList<>();
            // temp is the item that opened the current run, and each later item is compared
            // against its status.
            HistoryModel temp = items.get(0);

            for (int i = 0; i < items.size(); i++) {
                if (i == 0) {
                    HistoryModel header = new HistoryModel();
                    header.setHeader(true);
                    header.setOrderStatus(items.get(0).getOrderStatus());
                    items1.add(header);
                    items1.add(temp);
                } else if (items.get(i).getOrderStatus() == temp.getOrderStatus()) {
                    items1.add(items.get(i));
                } else {
                    HistoryModel header = new HistoryModel();
                    header.setHeader(true);
                    header.setOrderStatus(items.get(i).getOrderStatus());
                    items1.add(header);
                    items1.add(items.get(i));
                    temp = items.get(i);
                }
            }

            return items1;
        }

        return null;
    }

    @Override
    public void onNegative() {
        // This does not load anything itself; it only forwards to the listener the view
        // registered, and does nothing if none is set.
        if(loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public void onPositive() {
        // loads the next page unless a request is still running
        if (!loading) {
            // page holds the value advanced by the last non-empty reply, so repeated calls walk
            // through successive pages.
            request.setPage(page);
            loadHistory(request);
        }
    }

    /**
     * init month items
     */
    public void initMonths() {

        // Index 0 is the current month and index 3 is three months back, so selectMonth's position
        // indexes monthRanges and monthTags alike. A fresh Calendar is taken on each pass because
        // MonthRange keeps the instance it is given.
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
     * tap to select month
     * @param position month index
     */
    public void selectMonth(int position) {
        historyItems = null;
        page = 1;

        MonthRange monthRange = monthRanges.get(position);
        // The day-first text forms match the format of the initial dates, and the category filter
        // is left as it was.
        request.setFromToDate(monthRange.getFirstDayText(), monthRange.getLastDayText());
        request.setPage(page);

        loadHistory(request);
    }

    /**
     * select service item
     * @param position positon
     */
    public void selectService(int position) {
        historyItems = null;
        page = 1;

        ItemService item = serviceItems.get(position);
        // Only the category changes; the current date range is kept.
        request.setCategoryType(item.getCategoryTypeID());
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

        // A null service keeps the category from earlier calls rather than clearing it, while the
        // dates are always replaced.
        if(service != null) {
            request.setCategoryType(service.getCategoryTypeID());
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

        // Category 0 is the same value resetFilters writes; the date range is kept.
        request.setCategoryType(0);
        request.setPage(page);

        loadHistory(request);
    }

    /**
     * reset date
     */
    public void resetDate() {
        historyItems = null;
        page = 1;

        // This restores the window computed in the constructor, not one ending now, and keeps the
        // category.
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

        // Both filters return to their constructor state in a single load.
        request.setCategoryType(0);
        request.setFromToDate(fromDate, toDate);
        request.setPage(page);

        loadHistory(request);
    }
}
