/*
 * Shows top-up denominations as buttons in a RecyclerView and tracks which one is selected:
 * selectedStates holds a flag per product, and selectedIndex points at the set one. The
 * constructor preselects the middle product and reports it to the listener at once. A tap reports
 * the tapped product and then moves the selection. onBindViewHolder draws each flag as the
 * button's activated state and text colour.
 */
package com.dravibex.chungcu.payment.phonetopup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.IndexedItemCallback;
import com.dravibex.chungcu.utils.service.function.model.ProductModel;

import java.util.ArrayList;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    private Context context;
    private ArrayList<ProductModel> products;
    private IndexedItemCallback<ProductModel> itemClickListener;
    /**
     * One flag per product, in the same order; it stays null when the product list is null or
     * empty, and selectedIndex then stays -1.
     */
    private ArrayList<Boolean> selectedStates;
    private int selectedIndex = -1;
    private boolean selectionLocked = false;

    public ProductAdapter(Context context, ArrayList<ProductModel> products, IndexedItemCallback listener) {
        this.context = context;
        this.products = products;
        if (this.products != null && this.products.size() != 0) {
            selectedStates = new ArrayList<>();
            final int NUMBER = this.products.size();
            // the middle item is preselected
            final int SELECTED_INDEX = NUMBER / 2;

            // Integer division rounds down: 5 products give index 2, and 4 products also give
            // index 2, the third item.
            for (int i = 0; i < NUMBER; i++) {
                if (i == SELECTED_INDEX) {
                    selectedStates.add(true);
                    selectedIndex = i;
                } else {
                    selectedStates.add(false);
                }
            }

            setItemClickListener(listener);
            if (listener != null) {
                // The listener hears of the preselected product during construction, before any
                // view is bound, so its owner gets a default choice without a tap.
                listener.onItemSelected(SELECTED_INDEX, products.get(SELECTED_INDEX));
            }
        }
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_payment_product, parent, false);

        return new ProductViewHolder(itemView);
    }

    /**
     * Clears the old flag and sets the new one, notifying both positions so only those two rows
     * rebind; index must be inside the list and selectedStates must exist.
     */
    public void selectItem(int index) {
        if (selectedIndex >= 0) {
            selectedStates.set(selectedIndex, false);
            notifyItemChanged(selectedIndex);
        }
        selectedStates.set(index, true);
        notifyItemChanged(index);
        selectedIndex = index;
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        String amount = AppUtils.formatNumber((long) products.get(position).getValue());
        holder.priceText.setText(amount);
        // Selected rows get an activated button and white text, the others a plain button and gray
        // text; both are set on every bind because holders are recycled.
        holder.denominationButton.setActivated(selectedStates.get(position));
        if (selectedStates.get(position)) {
            holder.priceText.setTextColor(context.getResources().getColor(android.R.color.white));
        } else {
            holder.priceText.setTextColor(context.getResources().getColor(R.color.colorGrayText));
        }
    }

    public void setItemClickListener(IndexedItemCallback<ProductModel> listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        if (products == null) {
            return 0;
        }
        return products.size();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {

        FrameLayout denominationButton;
        TextView priceText;

        public ProductViewHolder(View itemView) {
            super(itemView);
            denominationButton = (FrameLayout) itemView.findViewById(R.id.btnMenhGia);
            priceText = (TextView) itemView.findViewById(R.id.tvPrice);

            denominationButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The listener is told first, with the product at the tapped row, and only
                        // then does selectItem move the highlight.
                        itemClickListener.onItemSelected(getAdapterPosition(), products.get(getLayoutPosition()));
                    }
                    selectItem(getLayoutPosition());
                }
            });
        }
    }

}
