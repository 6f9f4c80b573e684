/*
 * Abstract binding for the repair screen. The constructor takes the three views once and keeps
 * them in final public fields. The bindable view model is filled only through setViewModel, and
 * each concrete subclass decides how that call rebinds the views.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.home.schedule.model.presenter.RepairListViewModel;

/**
 * Base for fragment_repair: the repair list, its empty view and the add button.
 */
public abstract class RepairBinding extends ViewDataBinding {
    public final ImageView addButton;
    public final LinearLayout noDataLayout;
    public final RecyclerView scheduleList;

    @Bindable
    protected RepairListViewModel viewModel;

    protected RepairBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView addButton, LinearLayout noDataLayout, RecyclerView scheduleList) {
        // The local field count tells the superclass how many observable fields this binding may
        // watch.
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.noDataLayout = noDataLayout;
        this.scheduleList = scheduleList;
    }

    public abstract void setViewModel(RepairListViewModel viewModel);
}
