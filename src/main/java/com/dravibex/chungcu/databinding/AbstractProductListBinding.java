/*
 * Exposes the RecyclerView of a product list layout as a final field, filled once by a subclass
 * constructor for callers to set up with an adapter.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractProductListBinding extends ViewDataBinding {

    public final RecyclerView rvProduct;

    protected AbstractProductListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView rvProduct
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rvProduct = rvProduct;
    }

}
