/*
 * Binding for a category menu row that declares no variables and observes nothing. It resolves the
 * views by id, clears the root's binding tag and leaves all view content to callers. The
 * dirty-flag cycle still runs, so hasPendingBindings returns true until the first executeBindings
 * clears the bit set by invalidateAll.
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

import com.dravibex.chungcu.R;

public class CategoryMenuItemBinding extends CategoryMenuBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // All four child views are looked up by id into indexes 1 to 4; index 0 is the root, so
        // mapBindings is sized for 5.
        sViewsWithIds.put(R.id.btnCategory, 1);
        sViewsWithIds.put(R.id.imgLogo, 2);
        sViewsWithIds.put(R.id.tvCategory, 3);
        sViewsWithIds.put(R.id.tvDiscount, 4);
    }

    // views
    @NonNull
    private final FrameLayout root;
    private long mDirtyFlags = -1L;

    public CategoryMenuItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CategoryMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4]);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // executeBindings
    @Override
    protected void executeBindings() {
        // This only clears the pending bits; there are no values to push to views.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 only marks that a pass is pending.
            mDirtyFlags = 0x1L;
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
