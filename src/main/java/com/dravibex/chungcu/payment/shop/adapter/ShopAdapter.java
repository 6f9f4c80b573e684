/*
 * Lists ad shops, or shows a single empty-state row when the list is null or empty. getItemCount
 * and getItemViewType use the same test, so that single row gets TYPE_EMPTY. onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills only shop rows with an icon and name.
 * Each ShopViewHolder sets its click listeners once, when created, and looks up the adapter
 * position at click time. A tap on the row goes to the listener from setItemClickListener, and the
 * call button dials that row's shop phone.
 */
package com.dravibex.chungcu.payment.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.ItemShopBinding;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.ImageLoader;
import com.dravibex.chungcu.utils.IndexedItemCallback;
import com.dravibex.chungcu.utils.service.function.model.AdShopModel;

import java.util.ArrayList;

public class ShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_EMPTY = 0;
    private final int TYPE_ITEM = 1;

    private Context context;
    private ArrayList<AdShopModel> shops;
    private IndexedItemCallback<AdShopModel> listener;

    public ShopAdapter(Context context, ArrayList<AdShopModel> shops) {
        this.context = context;
        this.shops = shops;
    }

    public void setItemClickListener(IndexedItemCallback<AdShopModel> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // An empty or null list still yields one row, for the empty state: zero shops give 1 and
        // three shops give 3.
        return shops == null || shops.size() == 0 ? 1 : shops.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the list's state, not the position, so all rows share one type:
        // every position is TYPE_ITEM when shops exist.
        return shops == null || shops.size() == 0 ? TYPE_EMPTY : TYPE_ITEM;
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The empty-state holder fails this check, so nothing is bound for it and shops is never
        // indexed while empty.
        if (holder instanceof ShopViewHolder) {
            AdShopModel model = shops.get(position);
            String iconUrl = model.getIconName();
            String nameShop = model.getShopName();

            // An empty icon URL or shop name resets the view, so a recycled holder does not keep
            // what it showed before.
            if (!TextUtils.isEmpty(iconUrl)) {
                // The logo serves as both the placeholder and the error image, so a row never
                // shows a blank icon while loading or after a failed load.
                RequestOptions requestOption = new RequestOptions()
                        .placeholder(R.drawable.img_logo)
                        .error(R.drawable.img_logo);
                ImageLoader.withContext(context).load(iconUrl).apply(requestOption).into(((ShopViewHolder) holder).binding.imgIcon);
            } else {
                // Clearing before setting the logo keeps an earlier image request on this recycled
                // view from replacing the logo later.
                ImageLoader.withContext(context).clear(((ShopViewHolder) holder).binding.imgIcon);
                ((ShopViewHolder) holder).binding.imgIcon.setImageResource(R.drawable.img_logo);
            }
            if (!TextUtils.isEmpty(nameShop)) {
                ((ShopViewHolder) holder).binding.txtShopName.setText(nameShop);
            } else {
                ((ShopViewHolder) holder).binding.txtShopName.setText("");
            }
            ((ShopViewHolder) holder).binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_empty, parent, false);
            return new EmptyViewHolder(view);
        } else if (viewType == TYPE_ITEM) {
            ItemShopBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_shop, parent, false);
            return new ShopViewHolder(binding);
        }
        return null;
    }

    class ShopViewHolder extends RecyclerView.ViewHolder {
        private ItemShopBinding binding;

        public ShopViewHolder(ItemShopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // During layout changes a holder can lack a position, and shops.get(-1) would
                    // throw. The listener is optional.
                    if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onItemSelected(getAdapterPosition(), shops.get(getAdapterPosition()));
                    }
                }
            });

            binding.btnCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same guard as the row click, for the call button.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    AdShopModel model = shops.get(getAdapterPosition());
                    // Null entries in the list are skipped instead of dialling.
                    if (model != null) {
                        AppUtils.dialPhoneNumber(v.getContext(), model.getShopPhone());
                    }
                }
            });
        }
    }
}
