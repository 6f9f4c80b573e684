/*
 * Concrete binding for a list with a loading overlay. It maps four slots, passes the RecyclerView
 * to the base class, and keeps the root, the loading container and an included loading binding. It
 * has no variables or observed fields, so its flag only tracks a requested rebind; executeBindings
 * clears it and runs the child, and invalidateAll and hasPendingBindings include the child too.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;

public class RecyclerLoadingBinding extends RecyclerBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout rootLayout;
    private final FrameLayout loadingContainer;
    private final VisibilityBaseBinding loadingLayout;
    // dirty flag
    private long dirtyFlags = -1;
    static {
        // Slot 1 includes the loading layout into slot 2, and slot 3 is the list found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                1, new String[]{"layout_loading"}, new int[]{2}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycleView, 3);
    }


    public RecyclerLoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }

    private RecyclerLoadingBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // Zero local fields means nothing is watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingContainer = (FrameLayout) bindings[1];
        this.loadingContainer.setTag(null);
        this.loadingLayout = (VisibilityBaseBinding) bindings[2];
        setContainedBinding(this.loadingLayout);

        setRootTag(root);
        invalidateAll();
    }





    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Swapped to zero under the lock, so flags set after this point wait for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.loadingLayout);

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1 and invalidates the child, so both report pending work.
            dirtyFlags = 1;
        }
        this.loadingLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work makes this binding pending too.
        if (this.loadingLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

}
