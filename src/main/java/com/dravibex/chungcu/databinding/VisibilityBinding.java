/*
 * Shows or hides a single root LinearLayout from one boolean. setVisible stores the flag, sets a
 * dirty bit and requests a rebind; executeBindings snapshots and clears the bits and turns the
 * flag into VISIBLE or GONE. AccountBinding holds an included copy of this layout and drives it
 * through setVisible.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class VisibilityBinding extends VisibilityBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 setVisible, 0x2 invalidateAll; -1 marks everything for the first pass.
     */
    private long dirtyFlags = -1;

    public VisibilityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private VisibilityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
        );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            // The cast unboxes a Boolean, so a null variable throws NullPointerException here.
            setVisible((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int propertyId) {
        return false;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean visible = this.visible;


        int layoutRootAndroidViewVisibleVisibleGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (visible) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }

            // Example: visible true gives VISIBLE; false, the field's default before any
            // setVisible, gives GONE, which also frees the layout's space.
            layoutRootAndroidViewVisibleVisibleGone = (visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.layoutRoot.setVisibility(layoutRootAndroidViewVisibleVisibleGone);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough because the only mask tested is 0x3.
            dirtyFlags = 0x2L;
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
}
