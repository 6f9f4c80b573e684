/*
 * Search screen binding with no variables and no watched observables; its only dynamic part is the
 * included loading layout, which it invalidates, checks and flushes whenever the base class asks.
 * mDirtyFlags carries only the full-rebind bit.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

public class SearchBindingImpl extends SearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    private final VisibilityBaseBinding mboundView2;

    // bit 0: full rebind
    private long mDirtyFlags = -1;

    static {
        // The loading include sits inside the FrameLayout at slot 1 and is bound into slot 2;
        // slots 3 and 4 are the keyword field and the list, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"layout_loading"}, new int[]{2}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edKeySearch, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound here.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dravibex.chungcu.databinding.VisibilityBaseBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (mboundView2.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }

        mboundView2.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object  object, int fieldId) {
        // With no observables registered there is nothing to react to, so no rebind is requested
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    // Clearing the bits is the only work of its own; the pass runs the include's pending bindings.
    executeBindingsOn(mboundView2);
    }

}
