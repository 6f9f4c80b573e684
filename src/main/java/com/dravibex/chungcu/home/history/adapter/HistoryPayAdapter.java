/*
 * Lists HistoryPayModel payment records under one fixed header row, with loading placeholders and
 * the same scroll signals as the plain history list. Adapter position 0 is always the header and
 * position p maps to items.get(p - 1), so getItemCount is the list size plus one. The
 * constructor's scroll listener calls onNegative on the ActionCallback2 to toggle the toolbar and
 * onPositive near the end of the list. Clicks on record rows reach the IndexedItemCallback with
 * the list index and the record.
 */
package com.dravibex.chungcu.home.history.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.UserHistoryItemBinding;
import com.dravibex.chungcu.utils.ActionCallback2;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.IndexedItemCallback;
import com.dravibex.chungcu.utils.service.function.model.HistoryPayModel;

import java.util.ArrayList;

public class HistoryPayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_ITEM = 1;
    private final int TYPE_LOADING = 2;
    private final int TYPE_HEADER = 0;
    private final int PAGE_SIZE = 20;

    private int scrollOffset = 0;
    private boolean toolbarVisible = true;

    private ArrayList<HistoryPayModel> items;
    private int itemCount = 0;
    private int childCount = 0;
    private int firstVisibleIndex = 0;

    private IndexedItemCallback itemClickListener;
    private ActionCallback2 scrollListener;

    public HistoryPayAdapter(ArrayList<HistoryPayModel> items, RecyclerView recyclerView) {
        this.items = items;
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Checked before this event's dy is added, so a drift past 20 pixels in the
                // current direction toggles on the next event; both directions call onNegative.
                if (scrollOffset > 20 && toolbarVisible) {
                    toolbarVisible = false;
                    scrollOffset = 0;
                    scrollListener.onNegative();
                } else if (scrollOffset < -20 && !toolbarVisible) {
                    scrollListener.onNegative();
                    toolbarVisible = true;
                    scrollOffset = 0;
                }

                if ((toolbarVisible && dy > 0) || ((!toolbarVisible) && dy < 0)) {
                    scrollOffset += dy;
                }

                childCount = layoutManager.getChildCount();
                itemCount = layoutManager.getItemCount();
                firstVisibleIndex = layoutManager.findFirstVisibleItemPosition();

                // With 41 adapter positions, 10 children and first visible 31, the test 31 <= 31
                // triggers onPositive. The header counts in itemCount here, and the call repeats
                // on each scroll event while the condition holds.
                if (itemCount - childCount <= firstVisibleIndex) {
                    if (scrollListener != null) {
                        scrollListener.onPositive();
                    }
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
    public void setItems(ArrayList<HistoryPayModel> items) {

        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Adds one position for the header, so three records give four rows and a null list still
        // shows the header.
        if (items == null)
            return 1;
        else
            return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0)
            return TYPE_HEADER;
        // A null entry at p - 1 marks a loading row; the list must be non-null whenever there is a
        // position above 0.
        if (items.get(position - 1) == null) {
            return TYPE_LOADING;
        }
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int pos) {
        int type = getItemViewType(pos);

        // The header text is fixed rather than taken from the data.
        if (type == TYPE_HEADER) {

            ((HeaderViewHolder) holder).title.setText("Thành công");
        } else if (type == TYPE_ITEM) {
            if (items.size() <= 0)
                return;

            HistoryPayModel md = this.items.get(pos - 1);
            PayViewHolder viewHolder = (PayViewHolder) holder;

            // Records with service ID 500000 or 600000 are collapsed to zero size instead of being
            // removed, so they still take up an adapter position and list index. Rows are
            // recycled, so the else branch restores full width and wrapped height on a view that
            // was collapsed earlier.
            if (md.getServiceID() == 500000L || md.getServiceID() == 600000L) {
                viewHolder.itemView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                return;
            } else {
                viewHolder.itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            // The sign is read from the amount's text, so negative amounts get one color and zero
            // or positive amounts get the other. Both cases cast the amount to long and append
            // VNĐ.
            if (String.valueOf(md.getAmount()).contains("-")) {
                viewHolder.binding.tvNumberHistory.setText(AppUtils.formatNumber((long) md.getAmount()) + " VNĐ");
                viewHolder.binding.tvNumberHistory.setTextColor(Color.parseColor("#f6b54f"));
            } else {

                viewHolder.binding.tvNumberHistory.setText(AppUtils.formatNumber((long) md.getAmount()) + " VNĐ");
                viewHolder.binding.tvNumberHistory.setTextColor(Color.parseColor("#6eb46c"));
            }

            viewHolder.binding.tvTitleHistory.setText(md.getPayTypeName());
            // The second line shows the description, or the related account when the description
            // is null or empty.
            if (!TextUtils.isEmpty(md.getDescription())) {
                viewHolder.binding.tvUser.setText(md.getDescription());
            } else {
                viewHolder.binding.tvUser.setText(md.getRelatedAccount());
            }
            // The creation time is shown as received, without reformatting.
            viewHolder.binding.tvDateTime.setText(md.getCreatedTime());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {

        if (type == TYPE_HEADER) {
            View vw = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_header_history, viewGroup, false);
            return new HeaderViewHolder(vw);
        } else if (type == TYPE_ITEM) {
            UserHistoryItemBinding itemView = DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.getContext()),
                    R.layout.item_history_pay,
                    viewGroup,
                    false);

            return new PayViewHolder(itemView);
        } else {
            View vw = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading_bottom, viewGroup, false);
            return new LoadingViewHolder(vw);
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
            title = (TextView) itemView.findViewById(R.id.tvHeader);
        }
    }


    class PayViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        private UserHistoryItemBinding binding;

        public PayViewHolder(UserHistoryItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;

            // As in the plain history adapter, the listener is attached only if records existed
            // when the holder was built.
            if (items != null && items.size() > 0)
                this.binding.rootLayout.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // Positions below 1 cover both the header at 0 and NO_POSITION, which is -1; a click
            // at position 3 reports index 2.
            if (items == null || items.size() <= 0 || getAdapterPosition() < 1)
                return;
            itemClickListener.onItemSelected(getAdapterPosition() - 1, items.get(getAdapterPosition() - 1));

        }

    }
}
