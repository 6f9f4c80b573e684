/*
 * Lists category detail entries in a RecyclerView through a data-binding layout, one
 * CategoryDetailInfoModel per row. A tap on a row's button goes to an optional IndexedItemCallback
 * with the row's position and model. The RecyclerView overrides delegate creation and binding to
 * public helpers. As an inner class, the holder reads the adapter's list and listener directly.
 */
package com.dravibex.chungcu.payment.bill.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.CategoryDetailBaseBinding;
import com.dravibex.chungcu.utils.IndexedItemCallback;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;

import java.util.ArrayList;

public class CategoryDetailAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<CategoryDetailInfoModel> items;
    private IndexedItemCallback<CategoryDetailInfoModel> listener;

    public CategoryDetailAdapter(Context context, ArrayList<CategoryDetailInfoModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than throwing.
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int i) {
        // The cast relies on createItemViewHolder being the only source of holders for this
        // adapter.
        bindViewHolder((CategoryDetailViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
        return  createItemViewHolder(viewGroup, i);
    }

    public CategoryDetailViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent because RecyclerView adds the row itself; attaching
        // here would make it throw.
        CategoryDetailBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_product, parent, false);
        return new CategoryDetailViewHolder(binding);
    }

    public void bindViewHolder(CategoryDetailViewHolder viewHolder, int position) {
        CategoryDetailInfoModel item = items.get(position);
        viewHolder.binding.setCategoryDetail(item);
    }

    public void setOnItemClickListener(IndexedItemCallback<CategoryDetailInfoModel> listener){
        this.listener = listener;
    }

    class CategoryDetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private CategoryDetailBaseBinding binding;

        public CategoryDetailViewHolder(CategoryDetailBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only btnCategoryDetail reacts to taps; the rest of the row never reaches the
            // listener.
            this.binding.btnCategoryDetail.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Read once so the check and the lookup use the same value; NO_POSITION means the row
            // no longer matches a live item.
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION){
                listener.onItemSelected(position, items.get(position));
            }
        }
    }

}
