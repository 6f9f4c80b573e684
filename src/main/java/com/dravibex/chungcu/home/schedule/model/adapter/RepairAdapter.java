/*
 * Shows repair requests in a RecyclerView using data binding. Each row inflates item_repair, gets
 * its RepairModel, and gets a new RepairListViewModel built with the context and the
 * ScheduleListener passed to the constructor. The list is held by reference and is not copied.
 */
package com.dravibex.chungcu.home.schedule.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.RepairBaseBinding;
import com.dravibex.chungcu.home.schedule.model.entities.RepairModel;
import com.dravibex.chungcu.home.schedule.model.presenter.RepairListViewModel;
import com.dravibex.chungcu.home.schedule.view.listener.ScheduleListener;

import java.util.ArrayList;

public class RepairAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<RepairModel> repairs;
    /**
     * The same listener is handed to the handler of every row.
     */
    private ScheduleListener clickListener;

    public RepairAdapter(Context context, ArrayList<RepairModel> repairs, ScheduleListener listener) {
        this.context = context;
        this.repairs = repairs;
        this.clickListener = listener;
        notifyDataSetChanged();
    }

    @Override
    public RepairViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRepairViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindRepairViewHolder((RepairViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        if (repairs == null) {
            return 0;
        }
        return repairs.size();
    }

    /**
     * attachToRoot is false because RecyclerView attaches each row view itself.
     */
    public RepairViewHolder createRepairViewHolder(ViewGroup parent, int viewType) {
        RepairBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_repair, parent, false);
        return new RepairViewHolder(binding);
    }

    public void bindRepairViewHolder(RepairViewHolder holder, int position) {
        RepairModel repair = repairs.get(position);
        holder.binding.setRepair(repair);
        // Each bind creates a fresh handler, so a recycled holder never keeps the handler of the
        // row it showed before.
        holder.binding.setHandler(new RepairListViewModel(context, clickListener));
    }

    /**
     * The holder keeps the binding so that binding can set the row's variables without looking up
     * views.
     */
    class RepairViewHolder extends RecyclerView.ViewHolder {

        private RepairBaseBinding binding;

        public RepairViewHolder(RepairBaseBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
