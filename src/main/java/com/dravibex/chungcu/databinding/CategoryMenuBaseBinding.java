/*
 * Abstract base for a category menu row with no bound variables. It exposes the button, logo,
 * category and discount views as public final fields for callers to fill in directly, storing them
 * as passed after forwarding the local field count.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryMenuBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout btnCategory;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvDiscount;

    /**
     * Callers pass the views in the order button, logo, category text, discount text.
     */
    protected CategoryMenuBaseBinding(DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount,
                                      @NonNull LinearLayout btnCategory, @NonNull ImageView imgLogo,
                                      @NonNull TextView tvCategory, @NonNull TextView tvDiscount) {
        super(bindingComponent, root, localFieldCount);
        this.btnCategory = btnCategory;
        this.imgLogo = imgLogo;
        this.tvCategory = tvCategory;
        this.tvDiscount = tvDiscount;
    }
}
