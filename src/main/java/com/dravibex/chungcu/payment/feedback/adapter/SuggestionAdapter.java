/*
 * Lists SuggestionModel entries in a RecyclerView and supplies sticky date headers to
 * StickyHeaderDecoration. Rows and headers use separate holders. A header is bound from the header
 * id of a row position, which is that row's creation date parsed to milliseconds, and that same
 * value is formatted back as dd/MM/yyyy for display. Each item row gets its model and a newly
 * built SuggestionListViewModel as its feedback listener.
 */
package com.dravibex.chungcu.payment.feedback.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.SuggestionItemBinding;
import com.dravibex.chungcu.databinding.TextDateItemBinding;
import com.dravibex.chungcu.payment.feedback.viewmodel.SuggestionListViewModel;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.customview.StickyHeaderDecoration;
import com.dravibex.chungcu.utils.service.function.model.SuggestionModel;

import java.util.ArrayList;

public class SuggestionAdapter extends RecyclerView.Adapter<SuggestionAdapter.ItemViewHolder>
        implements StickyHeaderDecoration.StickyHeaderAdapter<SuggestionAdapter.HeaderViewHolder> {

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TextDateItemBinding binding;

        public HeaderViewHolder(TextDateItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        private SuggestionItemBinding binding;

        public ItemViewHolder(SuggestionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // Items created on the same day share one header
    @Override
    public long getHeaderId(int position) {
        // The date is parsed with a day-only pattern, so rows created on the same calendar date
        // yield the same millisecond value and thus the same id.
        long headerId = AppUtils.parseDateToMillis(suggestions.get(position).getCreatedDate(),
                "yyyy-MM-dd");
        return headerId;
    }

    public HeaderViewHolder createHeaderViewHolder(ViewGroup parent) {
        TextDateItemBinding binding = DataBindingUtil.inflate(LayoutInflater
                .from(parent.getContext()), R.layout.item_feedback_header, parent, false);
        return new HeaderViewHolder(binding);
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        SuggestionItemBinding binding = DataBindingUtil.inflate(LayoutInflater
                .from(parent.getContext()), R.layout.item_feedback, parent, false);
        return new ItemViewHolder(binding);
    }

    public void bindHeader(HeaderViewHolder holder, int position) {
        // The header id is itself a millisecond timestamp, so it can be formatted straight back
        // into a date. Any position in a day group therefore shows that day.
        holder.binding.tvDate.setText(AppUtils.formatDate(getHeaderId(position), "dd/MM/yyyy"));
    }

    public void bindItem(ItemViewHolder holder, int position) {
        holder.binding.setSuggestion(suggestions.get(position));
        // A new view model is built on every bind, including rebinds of recycled rows, and it uses
        // the adapter's stored context.
        holder.binding.setFeedbackListener(new SuggestionListViewModel(context));
    }

    private Context context;
    private ArrayList<SuggestionModel> suggestions;

    public SuggestionAdapter(Context context, ArrayList<SuggestionModel> suggestions) {
        this.context = context;
        this.suggestions = suggestions;
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return createHeaderViewHolder(parent);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so neither rows nor headers are asked for.
        if (suggestions == null)
            return 0;
        return suggestions.size();
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder headerviewHolder, int position) {
        bindHeader(headerviewHolder, position);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public SuggestionAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
}
