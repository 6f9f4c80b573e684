/*
 * Exposes the value-and-price layout's container and its two text views as public final fields. A
 * subclass supplies the views it found, and this type has no binding logic.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ValueBaseBinding extends ViewDataBinding {
    // Views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvValue;

    /**
     * The two text views share a type, so the price view must come before the value view; a swap
     * would still compile.
     */
    protected ValueBaseBinding(@NonNull final DataBindingComponent bindings, @NonNull final View root, final int layoutId, final LinearLayout container, final TextView tvPrice, final TextView tvValue) {
        super(bindings, root, layoutId);
        this.container = container;
        this.tvPrice = tvPrice;
        this.tvValue = tvValue;
    }

}
