/*
 * Shows schedule entries in a RecyclerView using data binding. Each row inflates item_schedule, is
 * bound to its ScheduleModel, and gets a new ScheduleListViewModel built with the context and no
 * listener. A null list yields zero rows.
 */
package com.dravibex.chungcu.home.schedule.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.ScheduleBaseBinding;
import com.dravibex.chungcu.home.schedule.model.entities.ScheduleModel;
import com.dravibex.chungcu.home.schedule.model.presenter.ScheduleListViewModel;

import java.util.ArrayList;

public class ScheduleAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<ScheduleModel> schedules;

    public ScheduleAdapter(Context context, ArrayList<ScheduleModel> schedules) {
        this.context = context;
        // The list is stored by reference, so changes the caller makes show up only after it
        // notifies the adapter.
        this.schedules = schedules;
    }

    @Override
    public ScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createScheduleViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindScheduleViewHolder((ScheduleViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (schedules == null) {
            return 0;
        }
        return schedules.size();
    }

    public ScheduleViewHolder createScheduleViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ScheduleBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_schedule, parent, false);
        return new ScheduleViewHolder(binding);
    }

    public void bindScheduleViewHolder(ScheduleViewHolder holder, int position) {
        ScheduleModel schedule = schedules.get(position);
        holder.binding.setSchedule(schedule);
        // A new handler is made for each bind, with a null second argument. Schedule rows get no
        // listener, unlike repair rows.
        holder.binding.setHandler(new ScheduleListViewModel(context, null));
    }

    class ScheduleViewHolder extends RecyclerView.ViewHolder {

        private ScheduleBaseBinding binding;

        /**
         * The holder keeps the binding so binding can set the row's variables directly.
         */
        public ScheduleViewHolder(ScheduleBaseBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
