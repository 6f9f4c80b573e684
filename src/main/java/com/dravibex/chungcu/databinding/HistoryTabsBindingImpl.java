/*
 * Supplies the concrete view lookup for the history screen and, at bind time, only forwards to the
 * included toolbar. mapBindings fills a four-slot array from the include table and the id table,
 * and the constructor casts those slots into the base fields. executeBindings clears the dirty
 * bits and runs the toolbar's own bindings. No variables exist, so setVariable rejects every id.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.athbk.ultimatetablayout.UltimateTabLayout;
import com.dravibex.chungcu.R;

public class HistoryTabsBindingImpl extends HistoryTabsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout toolbarContainer;
    private long mDirtyFlags;

    static {
        // Four slots: the root container at slot 0 includes layout_toolbar_history into slot 1,
        // and tabLayout and viewPager are found by id into slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_history"}, new int[]{1}, new int[]{R.layout.layout_toolbar_history});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public HistoryTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HistoryTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, handled by onChangeToolbar.
        super(bindingComponent, root, 1, (UltimateTabLayout) bindings[2], (LinearBaseBinding) bindings[1]
                , (ViewPager) bindings[3]);
        this.mDirtyFlags = -1L;
        this.toolbarContainer = (LinearLayout) bindings[0];
        this.toolbarContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit. executeBindings clears the bits without testing them and
            // runs the toolbar's bindings on every pass.
            mDirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    private boolean onChangeToolbar(LinearBaseBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((LinearBaseBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
