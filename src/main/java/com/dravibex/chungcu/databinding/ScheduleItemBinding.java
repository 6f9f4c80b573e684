/*
 * Abstract binding for one schedule list item. It exposes the form container view to callers and
 * holds the ScheduleModel that a concrete subclass reads when it binds. setModel is left to that
 * subclass to implement.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.home.schedule.model.entities.ScheduleModel;

public abstract class ScheduleItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout formLayout;

    /**
     * Stays null until setModel is called, and is read again on each binding pass.
     */
    protected ScheduleModel model;

    protected ScheduleItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout formlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formLayout = formlayout;
    }

    public abstract void setModel(@Nullable ScheduleModel model);
}
