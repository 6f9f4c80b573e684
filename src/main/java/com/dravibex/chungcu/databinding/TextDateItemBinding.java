/*
 * Abstract binding that exposes a row's date TextView for callers to fill; the subclass binds no
 * variables.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextDateItemBinding extends ViewDataBinding {

    public final TextView tvDate;

    protected TextDateItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tvDate) {
        super(bindingComponent, root, localFieldCount);
        this.tvDate = tvDate;
    }
}
