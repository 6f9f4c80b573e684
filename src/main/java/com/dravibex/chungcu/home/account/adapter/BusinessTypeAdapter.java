package com.dravibex.chungcu.home.account.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.service.function.model.response.BusinessType;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for business type rows. Rows reuse the item_province layout and there is a single view
 * type.
 */
public class BusinessTypeAdapter extends RecyclerView.Adapter {

    private List<BusinessType> businessTypes;
    private final Activity activity;
    private static String logTag = "MyRecyclerViewAdapter";
    /**
     * Each BusinessTypeAdapter instance has its own listener. Holders read it when a
     * click happens, not when they are created.
     */
    private ItemClickListener itemClickListener;

    // data is passed into the constructor
    public BusinessTypeAdapter(Activity activity, ArrayList<BusinessType> provinces) {

        this.businessTypes = provinces;
        this.activity = activity;
    }

    // inflates the row layout from xml when needed
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_province, parent, false);
        BusinessTypeAdapter.ProvinceViewHolder holder = new BusinessTypeAdapter.ProvinceViewHolder(view);
        holder.adapter = this;
        return holder;
    }

    public BusinessType getBusinessType(int position) {
        return businessTypes.get(position);
    }

    // binds the data to the TextView in each row
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        bindProvince((ProvinceViewHolder)holder, position);
    }

    public void bindProvince(final BusinessTypeAdapter.ProvinceViewHolder holder, int position){
        holder.nameView.setText(businessTypes.get(position).getBusinessTypeName());
    }
    public void setItemClickListener(ItemClickListener itemClickListener) {
        // Writes this instance's listener. It must
        // be set before any row is clicked, because onClick calls it without a null check.
        this.itemClickListener = itemClickListener;
    }



    public void setBusinessTypes(List<BusinessType> businessTypes) {
        // Stores the given list itself and redraws every row. Later changes to that list are seen
        // only after another notify call.
        this.businessTypes = businessTypes;
        this.notifyDataSetChanged();
    }

    // total number of rows
    public int getItemCount() {
        return businessTypes.size();
    }

    /**
     * A static nested class, so it reaches the log tag through the adapter's static field and
     * the listener through the adapter that created it.
     */
    public static class ProvinceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView nameView;
        BusinessTypeAdapter adapter;
        public ProvinceViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);

            Log.i(logTag, "Adding Listener");
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View view) {
            // Passes the row's current layout position, which may differ from the adapter position
            // while an update is still pending.
            adapter.itemClickListener.onItemClick(this.getLayoutPosition(), view);
        }

    }

    // allows clicks events to be caught
    public interface ItemClickListener {
        void onItemClick(int pos, View view);
    }

}
