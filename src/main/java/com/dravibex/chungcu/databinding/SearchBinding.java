/*
 * Holds typed references to a search screen's keyword field and result list; it declares no bound
 * variables and adds nothing beyond storing the two views.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBinding extends ViewDataBinding {

    public final EditText edKeySearch;
    public final RecyclerView recyclerView;

    protected SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , EditText edKeySearch
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.edKeySearch = edKeySearch;
        this.recyclerView = recyclerView;
    }

}
