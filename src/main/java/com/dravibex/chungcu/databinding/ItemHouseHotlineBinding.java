/*
 * Hooks the item_house_hotline row into the data binding runtime with nothing to bind, so the
 * binding only sits on the root and reports pending state. A single bit, 0x1, stands for a full
 * rebind. The constructor sets it through invalidateAll, and executeBindings clears it without
 * touching any view.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_house_hotline, a building row of the hotline list; ListHouseAdapter inflates it
 * without binding. It has no variables and no bound views.
 */
public class ItemHouseHotlineBinding extends ViewDataBinding {
    private long mDirtyFlags = -1L;

    public ItemHouseHotlineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
