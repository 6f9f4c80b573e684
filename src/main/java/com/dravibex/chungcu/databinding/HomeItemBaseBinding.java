/*
 * Declares the views of the home list item, four images, a constraint root and five text views, as
 * public final fields that adapter code can reach directly. It also holds the HomeViewModel in the
 * protected field item, for a subclass to fill through setItem. This type has no binding logic of
 * its own; a subclass supplies the views it found and implements setItem.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.home.main.viewmodel.HomeViewModel;

public abstract class HomeItemBaseBinding extends ViewDataBinding {
    // Variables

    protected HomeViewModel item;
    // Views
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStatus;

    /**
     * The parameter order differs from the field order: icon, image, arrow, badge, root layout,
     * then name, description, price, status and count. Neighbouring parameters share the same view
     * type, so passing two of them in swapped order still compiles but wires the wrong view.
     */
    protected HomeItemBaseBinding(@NonNull final DataBindingComponent bindings, @NonNull final View root, final int layoutId, final ImageView ivIcon, final ImageView ivImage, final ImageView ivArrow, final ImageView ivBadge, final ConstraintLayout layoutRoot, final TextView tvName, final TextView tvDescription, final TextView tvPrice, final TextView tvStatus, final TextView tvCount) {
        super(bindings, root, layoutId);
        this.ivIcon = ivIcon;
        this.ivImage = ivImage;
        this.ivArrow = ivArrow;
        this.ivBadge = ivBadge;
        this.layoutRoot = layoutRoot;
        this.tvName = tvName;
        this.tvDescription = tvDescription;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
        this.tvCount = tvCount;
    }

    public abstract void setItem(@Nullable final HomeViewModel item);
}
