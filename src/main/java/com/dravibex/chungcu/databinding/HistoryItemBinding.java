/*
 * Abstract binding for a history row that exposes its seven views (root layout, an image, an inner
 * layout and four TextViews) as public fields. The subclass passes in the views found in the
 * inflated layout, and callers fill them directly since the layout binds no variables.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HistoryItemBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final ImageView imgHistory;
    public final LinearLayout linearLayout3;
    public final TextView tvDateTime;
    public final TextView tvDescription;
    public final TextView tvNumberHistory;
    public final TextView tvTitleHistory;

    protected HistoryItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
            , ImageView imgHistory
            , LinearLayout linearLayout3
            , TextView tvDateTime
            , TextView tvDescription
            , TextView tvNumberHistory
            , TextView tvTitleHistory
    ) {
        // localFieldCount is forwarded as given; the subclass passes 0 because no observable
        // fields are watched.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imgHistory = imgHistory;
        this.linearLayout3 = linearLayout3;
        this.tvDateTime = tvDateTime;
        this.tvDescription = tvDescription;
        this.tvNumberHistory = tvNumberHistory;
        this.tvTitleHistory = tvTitleHistory;
    }
}
