/*
 * Shows the pin-code card categories in a RecyclerView through data binding. Each row is bound to
 * its category model and to a CategoryViewModel that handles the row's actions. The list is held
 * by reference, so the caller's later changes appear only after a notify call on this adapter.
 */
package com.dravibex.chungcu.payment.pincode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.CategoryDetailBinding;
import com.dravibex.chungcu.payment.pincode.viewmodel.CategoryViewModel;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter {

    private ArrayList<CategoryDetailInfoModel> categories;
    private Context context;

    public CategoryAdapter(Context context, ArrayList<CategoryDetailInfoModel> categories) {
        this.context = context;
        this.categories = categories;
    }

    public CategoryViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context so the row picks up the RecyclerView's theme; the
        // stored context is used only for the view models.
        CategoryDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_cateogories, parent, false);
        return new CategoryViewHolder(binding);
    }

    public void bindItem(CategoryViewHolder viewHolder, int position) {
        CategoryDetailInfoModel item = categories.get(position);
        viewHolder.binding.setCategoryDetail(item);
        // A new CategoryViewModel is built on every bind, so rows never share handler state; it
        // gets the adapter's context rather than the row view's.
        viewHolder.binding.setPincodeHandler(new CategoryViewModel(context));
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        private CategoryDetailBinding binding;

        public CategoryViewHolder(CategoryDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty RecyclerView rather than a NullPointerException.
        if (categories == null) {
            return 0;
        } else {
            return categories.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int row) {
        bindItem((CategoryViewHolder) viewHolder, row);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }
}
