/*
 * Abstract view holder for the fragment_bill_house_list layout, which exposes only its
 * RecyclerView. The static bind methods cast the binding that ViewDataBinding builds for that
 * layout id to this type, and BillHouseRecyclerBinding supplies the concrete mapping.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;

public abstract class BillHouseListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected BillHouseListBinding(DataBindingComponent component, View rootView, int nLabels
            , RecyclerView recyclerView
    ) {
        // nLabels is the number of observed fields; the concrete subclass passes 0.
        super(component, rootView, nLabels);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static BillHouseListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (BillHouseListBinding)bind(bindingComponent, view, R.layout.fragment_bill_house_list);
    }

    @NonNull
    public static BillHouseListBinding bind(@NonNull View view) {
        // The default component is null unless the app has set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
