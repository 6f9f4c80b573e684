/*
 * Adapter for a RecyclerView that shows FAQModel titles with one view type, inflating each row
 * from item_tut through data binding. It stores the list it was given rather than a copy, and a
 * null list shows zero rows. A click on a row reports the row's position and its item to an
 * optional IndexedItemCallback set through setListener.
 */
package com.dravibex.chungcu.home.tut.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.ItemTutBinding;
import com.dravibex.chungcu.utils.IndexedItemCallback;
import com.dravibex.chungcu.utils.service.function.model.FAQModel;

import java.util.ArrayList;

public class FaqAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<FAQModel> items;
    private IndexedItemCallback<FAQModel> listener;

    public FaqAdapter(ArrayList<FAQModel> items) {
        this.items = items;
    }

    public int getItemCount() {
        if (items == null) return (0);
        return items.size();
    }

    class FaqViewHolder extends RecyclerView.ViewHolder {
        private ItemTutBinding binding;

        public FaqViewHolder(ItemTutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            this.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than bind time, so it stays
                    // correct after items move. A click is dropped when there is no listener or
                    // the position is NO_POSITION during a pending layout change.
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemSelected(position, items.get(position));
                    }
                }
            });
        }
    }

    public FaqViewHolder createHolder(ViewGroup parent, int viewType) {
        ItemTutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_tut, parent, false);
        return (new FaqViewHolder(binding));
    }

    /**
     * Only the question title is bound. An empty title clears the text.
     */
    public void bindHolder(final FaqViewHolder holder, int position) {
        // A null title also falls into the else branch. Clearing the text keeps a recycled holder
        // from showing the previous row's question.
        final FAQModel item = items.get(position);
        String question = item.getTitle();
        if (!TextUtils.isEmpty(question)) {
            holder.binding.titleText.setText(question);
        } else {
            holder.binding.titleText.setText("");
        }
    }

    public void setListener(IndexedItemCallback<FAQModel> listener) {
        // The listener may be set or replaced at any time, because each click reads the field when
        // it happens.
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (createHolder(parent, viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((FaqViewHolder) holder, position);
    }
}
