/*
 * Finds the root frame and three text views of a bill summary layout and binds no data to them. It
 * accepts no variables, and executeBindings only clears the dirty flag. The views keep whatever
 * text the layout or the caller gives them.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

public class BillSummaryBindingImpl extends BillSummaryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // All three text views are found by id and go into slots 1 to 3; slot 0 is the tagged
        // root.
        sViewsWithIds.put(R.id.tvHoaDon, 1);
        sViewsWithIds.put(R.id.tvKiNoCuoc, 2);
        sViewsWithIds.put(R.id.tvTienNoCuoc, 3);
    }

    private final FrameLayout mboundView0;

    // bit 0: full rebind requested
    private long mDirtyFlags = -1L;

    public BillSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BillSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so hasPendingBindings reports true until the first pass runs, even
        // though that pass writes nothing.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout knows no variable id, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass; there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
