/*
 * Shows HistoryModel entries in a RecyclerView as header rows, item rows and loading rows, and
 * reports scroll events to the host. The constructor attaches a scroll listener to the given
 * RecyclerView, whose LinearLayoutManager must already be set. That listener sends two signals
 * through the ActionCallback2: onNegative when the toolbar should toggle and onPositive when the
 * list nears its end. Each entry sets its row type: null means loading and isHeader means header.
 * Clicks on item rows go to the IndexedItemCallback with the position and the entry.
 */
package com.dravibex.chungcu.home.history.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.HistoryItemBinding;
import com.dravibex.chungcu.utils.ActionCallback2;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.IndexedItemCallback;
import com.dravibex.chungcu.utils.service.function.model.HistoryModel;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_ITEM = 1;
    private final int TYPE_LOADING = 2;
    private final int TYPE_HEADER = 0;
    private ArrayList<HistoryModel> items;
    private int itemCount = 0;
    private int childCount = 0;
    private int firstVisibleIndex = 0;
    private IndexedItemCallback itemClickListener;
    /**
     * Distance scrolled in the current direction since the last toolbar toggle; only movement away
     * from the current toolbar state is added.
     */
    private int scrollOffset = 0;
    private boolean toolbarVisible = true;
    private ActionCallback2 scrollListener;

    public HistoryAdapter(ArrayList<HistoryModel> items, RecyclerView recyclerView) {
        this.items = items;
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The threshold is checked before this event's dy is added, so crossing it takes
                // effect on the next event. For example, with the toolbar shown, dy of 15 then 10
                // gives 25, and the following event hides it and resets the offset to 0. Both
                // transitions call onNegative, so the listener must track which way the toolbar
                // goes.
                if (scrollOffset > 20 && toolbarVisible) {
                    toolbarVisible = false;
                    scrollOffset = 0;
                    scrollListener.onNegative();
                } else if (scrollOffset < -20 && !toolbarVisible) {
                    toolbarVisible = true;
                    scrollOffset = 0;
                    scrollListener.onNegative();
                }

                if ((toolbarVisible && dy > 0) || (!toolbarVisible && dy < 0)) {
                    scrollOffset += dy;
                }

                childCount = layoutManager.getChildCount();
                itemCount = layoutManager.getItemCount();
                firstVisibleIndex = layoutManager.findFirstVisibleItemPosition();

                // True when the rows not on screen fit before the first visible one: 30 items, 8
                // children and first visible 22 gives 22 <= 22. It stays true on each later scroll
                // event near the end, so onPositive can arrive repeatedly.
                if (itemCount - childCount <= firstVisibleIndex) {
                    if (scrollListener != null)
                        scrollListener.onPositive();
                }
            }
        });
    }

    public void setScrollListener(ActionCallback2 scrollListener) {
        this.scrollListener = scrollListener;
    }


    public void setItemClickListener(IndexedItemCallback itemClickListener) {

        this.itemClickListener = itemClickListener;
    }


    /**
     * set new items
     */
    public void setItems(ArrayList<HistoryModel> items) {

        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items == null)
            return 0;
        else
            return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // With no items getItemCount is 0, so no position is bound and this branch does not decide
        // any row during binding.
        if (items == null || items.size() <= 0)
            return TYPE_HEADER;
        // A null entry is a placeholder that shows the bottom loading layout.
        if (items.get(position) == null)
            return TYPE_LOADING;
        if (items.get(position).isHeader())
            return TYPE_HEADER;
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);

        // Header rows take their text from the entry's getNameHeader.
        if (type == TYPE_HEADER) {

            ((HistoryAdapter.HeaderViewHolder) holder).title.setText(items.get(position).getNameHeader());
        } else if (type == TYPE_ITEM) {
            if (items.size() <= 0)
                return;

            HistoryModel md = this.items.get(position);
            HistoryAdapter.HistoryViewHolder viewHolder = (HistoryAdapter.HistoryViewHolder) holder;

            String name = md.getPayTypeName();
            // Missing or empty names and categories show a fixed Vietnamese "not yet updated" text
            // instead.
            if (name == null || name.equals(""))
                name = "chưa được cập nhật";

            viewHolder.binding.tvTitleHistory.setText(name);
            viewHolder.binding.tvNumberHistory.setText(AppUtils.formatNumber((long) md.getTotalPayment()) + " VNĐ");
            // Parses the creation time with the given pattern into milliseconds, then formats it
            // as hour and minute followed by day-month-year.
            String time = AppUtils.formatDate(AppUtils.parseDateToMillis(md.getCreatedTime(), "yyyy-MM-dd'T'HH:mm:sss"), "HH:mm dd-MM-yyyy");
            viewHolder.binding.tvDateTime.setText(time);

            String category = md.getCategoryName();
            if (category == null || category.equals(""))
                category = "Chưa được cập nhật";
            viewHolder.binding.tvDescription.setText(category);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {

        if (type == TYPE_HEADER) {
            View vw = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_header_history, viewGroup, false);
            return new HistoryAdapter.HeaderViewHolder(vw);
        } else if (type == TYPE_ITEM) {
            HistoryItemBinding itemView = DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.getContext()),
                    R.layout.item_history_365,
                    viewGroup,
                    false);

            return new HistoryAdapter.HistoryViewHolder(itemView);
        } else {
            View vw = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading_bottom, viewGroup, false);
            return new HistoryAdapter.LoadingViewHolder(vw);
        }
    }

    class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvHeader);
        }
    }


    class HistoryViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        private HistoryItemBinding binding;

        public HistoryViewHolder(HistoryItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;

            // The click listener is attached only if the list had entries when this holder was
            // created, and the holder keeps that state when it is recycled.
            if (items != null && items.size() > 0)
                this.binding.rootLayout.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // NO_POSITION appears while a row is being removed or rebound, so the click is dropped
            // rather than indexing with -1.
            if (items == null || items.size() <= 0 || getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            itemClickListener.onItemSelected(getAdapterPosition(), items.get(getAdapterPosition()));

        }

    }
}
