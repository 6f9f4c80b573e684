/*
 * Shows recent bills in a RecyclerView, binding each BillRecentApiModel to a data-binding layout.
 * Taps on an item's container are reported to an optional IndexedItemCallback. The holder reads
 * the adapter's list at click time. The item sent to the callback is therefore whatever sits at
 * the holder's current adapter position, not necessarily the one first bound.
 */
package com.dravibex.chungcu.payment.bill.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.BillRecentBinding;
import com.dravibex.chungcu.utils.IndexedItemCallback;
import com.dravibex.chungcu.utils.service.function.model.BillRecentApiModel;

import java.util.ArrayList;

public class BillRecentAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<BillRecentApiModel> items;
    private IndexedItemCallback<BillRecentApiModel> listener;

    public BillRecentAdapter(Context context, ArrayList<BillRecentApiModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind is requested and items is never indexed.
        if (items == null)
            return 0;
        else
            return items.size();
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns a BillRecentViewHolder.
        bindViewHolder((BillRecentViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    public BillRecentViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        BillRecentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_bill_recent, parent, false);
        return new BillRecentViewHolder(binding);
    }

    public void bindViewHolder(BillRecentViewHolder viewHolder, int position) {
        BillRecentApiModel item = items.get(position);
        viewHolder.binding.setBillRecent(item);
    }

    /**
     * May be set at any time, even after rows are shown; taps before that, or after passing null,
     * are ignored.
     */
    public void setOnItemClickListener(IndexedItemCallback<BillRecentApiModel> listener) {
        this.listener = listener;
    }

    class BillRecentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private BillRecentBinding binding;

        public BillRecentViewHolder(BillRecentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only the container view is clickable, and the click listener is attached once per
            // holder rather than on every bind.
            this.binding.container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION appears when the item was removed or the adapter is mid-update; indexing
            // the list with it would throw.
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onItemSelected(getAdapterPosition(), items.get(getAdapterPosition()));
            }
        }


    }
}
