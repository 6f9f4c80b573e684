/*
 * Feeds a RecyclerView with apartment rows bound through data binding, or with one placeholder row
 * when the list is null or empty. getItemCount and getItemViewType apply the same emptiness test,
 * so on an empty list the one position is TYPE_EMPTY and onCreateViewHolder inflates the empty
 * layout for it. With a non-empty list every position is TYPE_ITEM. Taps on an item row go through
 * ApartViewHolder, which passes the current adapter position and its ApartModel to the listener
 * given to setListener.
 */
package com.dravibex.chungcu.home.house.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.ItemHouseBinding;
import com.dravibex.chungcu.utils.service.function.model.ApartModel;
import com.dravibex.chungcu.utils.IndexedItemCallback;

import java.util.ArrayList;

public class ApartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These two values are the contract between getItemViewType and onCreateViewHolder; any other
     * view type gets no holder.
     */
    private final int TYPE_EMPTY = 0;
    private final int TYPE_ITEM = 1;
    private Context context;
    /**
     * The caller's list object itself is kept, so the caller's later changes to it show here once
     * the adapter is notified.
     */
    private ArrayList<ApartModel> apartments;
    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    private IndexedItemCallback<ApartModel> listener;

    public ApartAdapter(Context context, ArrayList<ApartModel> apartments) {
        this.context = context;
        this.apartments = apartments;
    }

    public void setListener(IndexedItemCallback<ApartModel> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A single empty-state row is shown when there are no apartments
        if (apartments == null || apartments.size() == 0) {
            return 1;
        }
        return apartments.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (apartments == null || apartments.size() == 0) {
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder is skipped because no apartment exists for it; an empty list has
        // no index 0 to read.
        if (holder instanceof ApartViewHolder) {
            ApartViewHolder apartViewHolder = ((ApartViewHolder) holder);
            apartViewHolder.binding.setApartModel(apartments.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_house_empty, parent, false);
            return new EmptyViewHolder(view);
        } else if (viewType == TYPE_ITEM) {
            ItemHouseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_house, parent, false);

            return new ApartViewHolder(binding);
        }

        return null;
    }

    class ApartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemHouseBinding binding;

        public ApartViewHolder(ItemHouseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only itemContainer gets the click listener, so taps elsewhere in the row are not
            // reported.
            this.binding.itemContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time rather than captured at bind, so a row that moved
            // since binding reports its current index; NO_POSITION means the row is no longer tied
            // to an adapter item.
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemSelected(position, apartments.get(position));
            }
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

}
