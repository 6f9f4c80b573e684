/*
 * Concrete binding for the bank choice screen. It maps six slots, passes the grid and footer to
 * the base class, and keeps the root, a bank container and two included bindings. It declares no
 * variables and watches no fields, so its own flag only records that a rebind was requested;
 * executeBindings clears it and runs the two included bindings, which invalidateAll and
 * hasPendingBindings also cover.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

public class ChooseBankBinding extends BankGridBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout rootLayout;
    private final RelativeLayout bankContainer;
    private final VisibilityBaseBinding loadingLayout;
    private final AbstractProgressInfoBinding progressBar;
    // dirty flag
    private long dirtyFlags = -1;
    static {
        // Slot 1 includes the loading layout into slot 3, and slot 2 includes the horizontal
        // progress bar into slot 4; slot 2 is also the footer passed to the base class.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                1, new String[]{"layout_loading"}, new int[]{3}, new int[]{R.layout.layout_loading});
        sIncludes.setIncludes(
                2, new String[]{"layout_progress_bar_horizontal"}, new int[]{4}, new int[]{R.layout.layout_progress_bar_horizontal});
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is the grid view passed to the base class.
        sViewsWithIds.put(R.id.gvChooseBank, 5);
    }


    public ChooseBankBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }

    private ChooseBankBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.GridView) bindings[5]
                , (android.widget.LinearLayout) bindings[2]);
        // Tags on the mapped layouts are cleared once mapping is done: the footer here, then the
        // root and container below.
        this.footerLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bankContainer = (RelativeLayout) bindings[1];
        this.bankContainer.setTag(null);
        this.loadingLayout = (VisibilityBaseBinding) bindings[3];
        setContainedBinding(this.loadingLayout);

        this.progressBar = (AbstractProgressInfoBinding) bindings[4];
        setContainedBinding(this.progressBar);

        setRootTag(root);
        invalidateAll();
    }





    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so every setVariable call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are swapped to zero under the lock, so a flag set while the bind runs is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.loadingLayout);
        executeBindingsOn(this.progressBar);

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 alone marks this binding dirty; the next executeBindings clears it.
            dirtyFlags = 1;
        }
        this.loadingLayout.invalidateAll();
        this.progressBar.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (this.progressBar.hasPendingBindings()) {
            return true;
        }

        return false;
    }


}
