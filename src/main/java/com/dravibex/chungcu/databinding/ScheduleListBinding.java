/*
 * Declares the views and view-model slot for a schedule-list screen: an add button, a no-data
 * LinearLayout and a RecyclerView, held in public final fields the constructor sets once. A
 * subclass implements setViewModel and chooses which of these views it binds.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.home.schedule.model.presenter.ScheduleListViewModel;

public abstract class ScheduleListBinding extends ViewDataBinding {
    // variables
    protected ScheduleListViewModel viewModel;

    // views
    public final ImageView addButton;
    public final LinearLayout noDataLayout;
    public final RecyclerView scheduleList;
    /**
     * The local field count is the number of observables the subclass registers;
     * ScheduleListBindingImpl passes 2.
     */
    protected ScheduleListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView addButton, LinearLayout noDataLayout, RecyclerView scheduleList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.noDataLayout = noDataLayout;
        this.scheduleList = scheduleList;
    }
    public abstract void setViewModel(ScheduleListViewModel ViewModel);
}
