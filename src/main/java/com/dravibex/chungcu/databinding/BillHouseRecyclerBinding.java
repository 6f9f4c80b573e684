/*
 * Binds a layout with a FrameLayout root, an inner LinearLayout and one RecyclerView found by id,
 * and passes the RecyclerView to BillHouseListBinding. No includes, variables or observed fields
 * exist. setVariable and onFieldChange always return false, and executeBindings only clears the
 * dirty flag. hasPendingBindings is therefore true only between invalidateAll (or construction)
 * and the next executeBindings pass.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;

public class BillHouseRecyclerBinding extends BillHouseListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1;
    private final FrameLayout rootFrame;
    private final LinearLayout contentLayout;

    static {
        // A null includes table tells mapBindings that this layout has no included layouts.
        sIncludes = null;
        // Slot 0 is the root, slot 1 the inner LinearLayout, and slot 2 the RecyclerView, the only
        // view located by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public BillHouseRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots match the three views: root, inner layout and RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BillHouseRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so the views carry no binding
        // tag afterwards.
        this.rootFrame.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag under the lock is the whole pass; nothing is written to any view.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit only marks the binding as pending so that hasPendingBindings returns
            // true until the next pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
