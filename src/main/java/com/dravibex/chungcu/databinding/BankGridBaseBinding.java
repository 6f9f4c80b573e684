/*
 * Abstract binding that exposes a GridView and a footer LinearLayout, which a concrete layout
 * binding looks up and passes in; it declares no variables.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BankGridBaseBinding extends ViewDataBinding {


    @NonNull
    public final GridView gridView;

    @NonNull
    public final LinearLayout footerLayout;


    /**
     * localFieldCount is passed straight to ViewDataBinding and sets how many observable fields
     * the binding can watch.
     */
    protected BankGridBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            ,GridView gridView
            ,  LinearLayout footerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.gridView = gridView;
        this.footerLayout = footerLayout;

    }
}
