/*
 * Concrete binding for the connected banks layout. It maps eight slots, passes five views to the
 * base class, and keeps the root, a loading container and one included loading binding. With no
 * variables or observed fields, its flag only records a pending rebind; executeBindings clears it
 * and runs the included binding, and invalidateAll and hasPendingBindings cover both.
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

public class ConnectedBankBinding extends ConnectedBankBaseBinding {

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
        // Slot 1, the loading container, includes the loading layout into slot 2; slots 3 to 7 are
        // found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                1, new String[]{"layout_loading"}, new int[]{2}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvKYCNote, 3);
        sViewsWithIds.put(R.id.recycleViewConnectedBank, 4);
        sViewsWithIds.put(R.id.btnConnectedDinhDanh, 5);
        sViewsWithIds.put(R.id.tvConnectedBankSuggest, 6);
        sViewsWithIds.put(R.id.btnConnectedOtherBank, 7);
    }


    public ConnectedBankBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));

    }

    private ConnectedBankBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // btnLeft is slot 5 and btnRight is slot 7, while tvNote takes slot 3 and tvSuggest takes
        // slot 6, matching the ids mapped above.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[7]
                , (RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]);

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
        // Every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing under the lock means a flag set after this point survives for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.loadingLayout);

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1 and invalidates the child, so both report pending work until the next
            // bind.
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
        // A child that is still pending makes this binding pending too.
        if (this.loadingLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

}
