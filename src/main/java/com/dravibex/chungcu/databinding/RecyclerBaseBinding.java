/*
 * Abstract binding that only exposes a RecyclerView, set once by the concrete layout binding's
 * constructor; it declares no variables, and its observed field count goes straight to
 * ViewDataBinding.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    // views

    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;

    }
}
