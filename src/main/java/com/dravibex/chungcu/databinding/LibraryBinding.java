/*
 * Holds typed references to the library screen's empty-state layout and its list view, plus the
 * view model that a concrete binding subclass reads when it refreshes them.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.home.library.model.viewmodel.LibraryViewModel;

public abstract class LibraryBinding extends ViewDataBinding {

    public final RelativeLayout rlLibraryEmpty;
    public final RecyclerView recyclerView;
    protected LibraryViewModel mViewModel;

    protected LibraryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , RelativeLayout rlLibraryEmpty
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rlLibraryEmpty = rlLibraryEmpty;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations store the view model in the field above and schedule a rebind; their binding
     * pass reads that field.
     */
    public abstract void setViewModel(LibraryViewModel viewModel);

}
