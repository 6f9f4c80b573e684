/*
 * Abstract binding for a user history row. It exposes seven views (a root and an inner layout, an
 * image and four TextViews including tvUser) as public fields that the constructor receives from
 * the subclass. Callers write to these views directly, as the layout binds no variables.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class UserHistoryItemBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final ImageView imgHistory;
    public final LinearLayout linearLayout3;
    public final TextView tvDateTime;
    public final TextView tvNumberHistory;
    public final TextView tvTitleHistory;
    public final TextView tvUser;

    protected UserHistoryItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
            , ImageView imgHistory
            , LinearLayout linearLayout3
            , TextView tvDateTime
            , TextView tvNumberHistory
            , TextView tvTitleHistory
            , TextView tvUser
    ) {
        // localFieldCount is forwarded as given; the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imgHistory = imgHistory;
        this.linearLayout3 = linearLayout3;
        this.tvDateTime = tvDateTime;
        this.tvNumberHistory = tvNumberHistory;
        this.tvTitleHistory = tvTitleHistory;
        this.tvUser = tvUser;
    }
}
