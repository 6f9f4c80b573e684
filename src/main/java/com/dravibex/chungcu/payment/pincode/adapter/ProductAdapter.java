/*
 * Shows a category's products as selectable tiles and keeps at most one of them highlighted. A
 * click goes from the view holder to the external listener first, then to selectItem, which flips
 * the selection flags and rebinds the old and new rows; bindItem then colors each tile from its
 * flag. The selections list is built once in the constructor with one flag per product, so it must
 * stay the same length as products for bindItem and selectItem to index it.
 */
package com.dravibex.chungcu.payment.pincode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.ValueBaseBinding;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.IndexedItemCallback;
import com.dravibex.chungcu.utils.service.function.model.ProductModel;

import java.util.ArrayList;

public class ProductAdapter extends RecyclerView.Adapter {

    private ArrayList<ProductModel> products;
    private Context context;
    private IndexedItemCallback<ProductModel> itemClickListener;
    /**
     * Runs parallel to products: selections.get(i) tells whether products.get(i) is the
     * highlighted tile.
     */
    private ArrayList<Boolean> selections;

    public ProductAdapter(Context context, ArrayList<ProductModel> products) {
        this.context = context;
        this.products = products;
        // Initial selection status for each item in list
        selections = new ArrayList<>();
        for (int index = 0; index < products.size(); index++) {
            selections.add(false);
        }
    }

    /**
     * -1 means nothing is selected yet, so the first click has no previous row to clear.
     */
    private int selectedPosition = -1;

    /**
     * Example: with row 2 selected and a click on row 5, flag 2 is cleared and row 2 rebound, then
     * flag 5 is set, row 5 rebound and selectedPosition becomes 5. Clicking the selected row again
     * clears it and sets it back, so it stays selected.
     */
    private void selectItem(int position) {
        if (selectedPosition >= 0) {
            selections.set(selectedPosition, false);
            notifyItemChanged(selectedPosition);
        }
        selections.set(position, true);
        notifyItemChanged(position);
        selectedPosition = position;
    }

    public ProductViewHolder createItemHolder(ViewGroup parent, int viewType) {
        ValueBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_menhgia_phone, parent, false);
        return new ProductViewHolder(binding);
    }

    public void bindItem(ProductViewHolder viewHolder, int position) {
        // The top label always shows getPartnerValue(). The price line shows getValue() when the
        // discount rate is 0 and getPrice() for any other rate, both formatted by
        // AppUtils.formatNumber.
        ProductModel item = products.get(position);

        // Display value of product
        viewHolder.binding.tvValue.setText(AppUtils.formatNumber(item.getPartnerValue()));
        // Display cost of product
        long cost = item.getDiscountRate() == 0 ? item.getValue() : item.getPrice();
        viewHolder.binding.tvPrice.setText("Giá: " + AppUtils.formatNumber(cost) + " VNĐ");

        // Change color if item selected
        if (selections.get(position)) {
            // Both branches set the text colors and the container state, because a recycled holder
            // still shows the look of the row it last displayed.
            viewHolder.binding.tvValue.setTextColor(ContextCompat.getColor(context, android.R.color.white));
            viewHolder.binding.tvPrice.setTextColor(ContextCompat.getColor(context, android.R.color.white));
            viewHolder.binding.container.setSelected(true);
        } else {
            viewHolder.binding.tvValue.setTextColor(ContextCompat.getColor(context, R.color.colorGrayText));
            viewHolder.binding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
            viewHolder.binding.container.setSelected(false);
        }
    }

    class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ValueBaseBinding binding;

        public ProductViewHolder(ValueBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.container.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition() is NO_POSITION while the row is being removed or its layout is
            // pending, so such clicks are dropped. With no listener set, clicks do not move the
            // highlight either.
            if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                // Notify the listener of the clicked item
                itemClickListener.onItemSelected(getAdapterPosition(), products.get(getAdapterPosition()));
                // Update status of this item
                selectItem(getAdapterPosition());
            }
        }
    }

    public void setItemClickListener(IndexedItemCallback<ProductModel> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        if (products == null) {
            return 0;
        } else {
            return products.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int row) {
        bindItem((ProductViewHolder) viewHolder, row);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }
}
