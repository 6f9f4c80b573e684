/*
 * Abstract binding that holds a RecyclerView and a NotifyPresenter slot. A subclass passes the
 * view in through the constructor and implements setViewModel, which stores the presenter and
 * schedules a rebind.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.account.notify.viewmodel.NotifyPresenter;

public abstract  class AccountRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Written by the subclass's setViewModel and read by its executeBindings.
     */
    protected NotifyPresenter viewModel;

    protected AccountRecyclerBinding(DataBindingComponent bindingComponent, View root,
                                int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable NotifyPresenter viewModel);

}
