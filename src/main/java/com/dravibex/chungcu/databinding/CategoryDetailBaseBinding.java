/*
 * Abstract base for a category detail row. It exposes four views, resolved by the subclass, as
 * public final fields and holds the detail model, whose setter the subclass implements to schedule
 * a rebind. The constructor only forwards the local field count to ViewDataBinding and stores the
 * views.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;

public abstract class CategoryDetailBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout btnCategoryDetail;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final TextView tvCategoryName;
    @NonNull
    public final TextView tvDiscount;
    // variables
    protected CategoryDetailInfoModel mCategoryDetail;

    /**
     * The parameter order differs from the field order: callers pass the discount text before the
     * name text.
     */
    protected CategoryDetailBaseBinding(DataBindingComponent bindingComponent, @NonNull View root,
                                                int localFieldCount, @NonNull LinearLayout btnCategoryDetail,
                                                @NonNull ImageView imgLogo, @NonNull TextView tvDiscount,
                                                @NonNull TextView tvCategoryName) {
        super(bindingComponent, root, localFieldCount);
        this.btnCategoryDetail = btnCategoryDetail;
        this.imgLogo = imgLogo;
        this.tvDiscount = tvDiscount;
        this.tvCategoryName = tvCategoryName;
    }

    public abstract void setCategoryDetail(@Nullable CategoryDetailInfoModel categoryDetail);
}
