/*
 * Backs a RecyclerView of apartments with a single data-bound row type. onCreateViewHolder
 * inflates item_house_info into a HouseViewHolder, which hands the adapter's current click
 * listener to the row binding. onBindViewHolder fills the row with the apartment name, the full
 * model and the compact flag. The item count follows the list reference given to the constructor,
 * which the adapter keeps and never modifies.
 */
package com.dravibex.chungcu.account.manager.house.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.HouseItemBinding;
import com.dravibex.chungcu.utils.service.function.model.ApartModel;

import java.util.ArrayList;

public class HouseListAdapter extends RecyclerView.Adapter {
    private ArrayList<ApartModel> houses;
    private Context context;
    private OnHouseClickListener listener;
    /**
     * Passed to every row binding; it stays false unless the three-argument constructor is used.
     */
    private boolean isCompact = false;

    public HouseListAdapter(Context context, ArrayList<ApartModel> houses) {
        this.context = context;
        this.houses = houses;
    }

    public HouseListAdapter(Context context, ArrayList<ApartModel> houses, boolean isCompact) {
        this.context = context;
        this.houses = houses;
        this.isCompact = isCompact;
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of failing.
        if (houses == null)
            return 0;

        return houses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns HouseViewHolder instances.
        bindHouseViewHolder((HouseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHouseViewHolder(parent, viewType);
    }

    public HouseViewHolder createHouseViewHolder(ViewGroup parent, int viewType) {
        HouseItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_house_info, parent, false);
        return new HouseViewHolder(binding);
    }

    public void bindHouseViewHolder(HouseViewHolder holder, int position) {
        // RecyclerView only passes positions from 0 to getItemCount()-1, so houses is non-null
        // whenever this runs.
        String apartment = houses.get(position).getTenCanHoDD();
        holder.binding.setTenCanHoDD(apartment);
        holder.binding.setApartModel(houses.get(position));
        holder.binding.setIsCompact(isCompact);
        // Applies the new values at once, so a recycled row does not keep the previous apartment
        // until the next frame.
        holder.binding.executePendingBindings();
    }

    /**
     * Only holders created after this call receive l, because each holder copies the listener into
     * its binding in its constructor.
     */
    public void setOnHouseClickListener(OnHouseClickListener l) {
        this.listener = l;
    }

    class HouseViewHolder extends RecyclerView.ViewHolder {
        private HouseItemBinding binding;

        public HouseViewHolder(HouseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is read once, at construction time; a later setOnHouseClickListener
            // does not reach existing rows.
            this.binding.setListener(listener);
            this.binding.executePendingBindings();
        }

    }

    public interface OnHouseClickListener {
        void onHouseClick(ApartModel apartModel);
    }
}
