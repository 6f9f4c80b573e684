/*
 * Shows a list of PIN-code categories, each row with a logo, name and discount rate, and reports
 * taps through an IndexedItemCallback. Rows are inflated through data binding and held in
 * PincodeViewHolder. Its click handler looks up the category at the row's current adapter position
 * in the same list the adapter binds from. The list is kept by reference, so the caller's changes
 * show once the adapter is notified.
 */
package com.dravibex.chungcu.payment.phonetopup.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.CategoryMenuBaseBinding;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.ImageLoader;
import com.dravibex.chungcu.utils.IndexedItemCallback;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;

import java.util.ArrayList;

public class PincodeCategoryAdapter extends RecyclerView.Adapter
{

    private Context context;
    /**
     * May be null, in which case getItemCount reports 0 rows.
     */
    private ArrayList<CategoryDetailInfoModel> categories;
    private IndexedItemCallback<CategoryDetailInfoModel> listener;

    public PincodeCategoryAdapter(Context mContext, ArrayList<CategoryDetailInfoModel> categories)
    {
        this.context = mContext;
        this.categories = categories;
    }

    @Override
    public PincodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return inflateViewHolder(parent, viewType);
    }

    public PincodeViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // item_payment_pincode is inflated and cast to CategoryMenuBaseBinding, so that layout's
        // generated binding must be this class or the cast fails.
        CategoryMenuBaseBinding binding = (CategoryMenuBaseBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_payment_pincode,
                parent,
                false
        );

        return new PincodeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        this.bindViewHolder((PincodeViewHolder) holder, position);
    }

    public void bindViewHolder(PincodeViewHolder holder, int position) {
        CategoryDetailInfoModel item = this.categories.get(position);
        String logo = item.getLogo();
        String name = item.getCategoryName();
        float discount = item.getDiscountRate();

        // An empty logo or name resets the view, so a recycled row does not keep the value it
        // showed before.
        if(!TextUtils.isEmpty(logo)) {
            ImageLoader.withContext(this.context)
                    .load(logo)
                    .into(holder.binding.imgLogo);
        } else {
            ImageLoader.withContext(this.context).clear(holder.binding.imgLogo);
            holder.binding.imgLogo.setImageResource(R.drawable.img_logo);
        }

        if(!TextUtils.isEmpty(name)) {
            holder.binding.tvCategory.setText(name);
        } else {
            holder.binding.tvCategory.setText("");
        }

        // The discount is shown as "CK " plus the float's string form and "%". For example, 2.5
        // gives "CK 2.5%" and 3 gives "CK 3.0%", because String.valueOf(float) keeps a decimal.
        holder.binding.tvDiscount.setText(AppUtils.createRedSpannable("CK ", String.valueOf(discount) + "%"), TextView.BufferType.SPANNABLE);

        // Applies pending binding changes now, so the row's content is set before RecyclerView
        // measures and draws it.
        holder.binding.executePendingBindings();
    }

    public void setListener(IndexedItemCallback<CategoryDetailInfoModel> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if(this.categories == null) {
            return 0;
        }

        return this.categories.size();
    }

    class PincodeViewHolder extends RecyclerView.ViewHolder
    {
        private CategoryMenuBaseBinding binding;
        public PincodeViewHolder(CategoryMenuBaseBinding itemView)
        {
            super(itemView.getRoot());
            this.binding = itemView;

            // listener is read at click time, so setListener can be called after rows have been
            // created.
            this.binding.btnCategory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null) {
                        int position = getAdapterPosition();
                        // getAdapterPosition returns NO_POSITION while a row is being removed or
                        // the data has changed but not yet been laid out. Skipping that case
                        // avoids categories.get(-1).
                        if(position != RecyclerView.NO_POSITION) {
                            listener.onItemSelected(position, categories.get(position));
                        }
                    }
                }
            });
        }
    }
}
