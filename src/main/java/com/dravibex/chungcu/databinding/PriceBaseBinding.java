/*
 * Abstract base for a price row with no variables; it exposes the outer frame and the price text
 * as public final fields.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PriceBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final TextView tvPrice;

    /**
     * The root field takes rootLayout, an argument separate from the root View passed to
     * ViewDataBinding.
     */
    protected PriceBaseBinding(DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount,
                               @NonNull FrameLayout rootLayout, @NonNull TextView tvPrice) {
        super(bindingComponent, root, localFieldCount);
        this.root = rootLayout;
        this.tvPrice = tvPrice;
    }
}
