/*
 * Abstract base for a home category row. It holds the logo, title and count views as public final
 * fields, plus three variables: a payment item, a view model and a position, whose setters the
 * subclass implements. The constructor stores the views in the order passed and forwards the local
 * field count.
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

import com.dravibex.chungcu.home.main.model.PaymentItem;
import com.dravibex.chungcu.home.main.viewmodel.HomeViewModel;

public abstract class CategoryItemBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout btnCategory;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvCategory;
    // variables
    protected PaymentItem mCategoryItem;
    /**
     * This is a boxed Integer and may be null; the subclass unboxes it with
     * ViewDataBinding.safeUnbox, which turns null into 0.
     */
    protected Integer mPosition;
    protected HomeViewModel mViewModel;

    protected CategoryItemBaseBinding(DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount,
                                              @NonNull LinearLayout btnCategory, @NonNull ImageView imgLogo,
                                              @NonNull TextView tvCount, @NonNull TextView tvCategory) {
        super(bindingComponent, root, localFieldCount);
        this.btnCategory = btnCategory;
        this.imgLogo = imgLogo;
        this.tvCount = tvCount;
        this.tvCategory = tvCategory;
    }

    public abstract void setCategoryItem(@Nullable PaymentItem categoryItem);

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    public abstract void setPosition(@Nullable Integer position);
}
