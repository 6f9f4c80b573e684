/*
 * Binds a category detail model to a row: its logo goes through ImageUtils into the image view and
 * its name into the name text. setCategoryDetail stores the model, sets bit 0x1 and requests a
 * rebind; invalidateAll sets 0x2. executeBindings reads and clears the bits and writes both views
 * when either bit is set.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.ImageUtils;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;

public class CategoryDetailItemBinding extends CategoryDetailBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Two of the five mapped views are found by id rather than by tag: index 3 becomes
        // btnCategoryDetail and index 4 becomes tvDiscount. Indexes 0 to 2 are the tagged root,
        // logo and name views.
        sViewsWithIds.put(R.id.btnNextStep, 3);
        sViewsWithIds.put(R.id.tvDiscount, 4);
    }

    // views
    @NonNull
    private final FrameLayout root;
    private long mDirtyFlags = -1L;

    public CategoryDetailItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CategoryDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow the base constructor's order of button, logo, discount and name,
        // which gives 3, 1, 4, 2.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (ImageView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[2]);
        // Binding tags are cleared only on the tagged views; the two views found by id keep
        // theirs.
        this.imgLogo.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.tvCategoryName.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    // setters
    @Override
    public void setCategoryDetail(@Nullable CategoryDetailInfoModel categoryDetail) {
        this.mCategoryDetail = categoryDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than the one passed to notifyPropertyChanged returns false.
        if (91 == variableId) {
            setCategoryDetail((CategoryDetailInfoModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // executeBindings
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // categoryDetail
        CategoryDetailInfoModel categoryDetail = mCategoryDetail;

        String categoryDetailLogo = null;
        String categoryDetailCategoryName = null;

        // 0x3 means model or full invalidation. A null model leaves the logo and name null, and
        // both nulls are still passed to ImageUtils.loadImage and setText.
        if ((dirtyFlags & 0x3L) != 0) {

            if (categoryDetail != null) {
                // read categoryDetail.categoryName
                categoryDetailCategoryName = categoryDetail.getCategoryName();
                // read categoryDetail.logo
                categoryDetailLogo = categoryDetail.getLogo();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ImageUtils.loadImage(this.imgLogo, categoryDetailLogo);
            TextViewBindingAdapter.setText(this.tvCategoryName, categoryDetailCategoryName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x2 alone, which still passes the 0x3 mask, so the next pass
            // binds both views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
