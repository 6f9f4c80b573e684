/*
 * Binds a phone row layout with no data variables. The constructor maps the root and two id'd
 * views, passes layoutPhone and tvPhone to AbstractPhoneBinding, and schedules one rebind.
 * Rebinding only takes and clears the dirty flag, since no view depends on data.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

public class PhoneBinding extends AbstractPhoneBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // These slot numbers decide which array element each view lands in; slot 0 stays the root.
        viewsWithIds.put(R.id.layoutPhone, 1);
        viewsWithIds.put(R.id.tvPhone, 2);
    }
    // views
    private final LinearLayout layoutRoot;
    private long dirtyFlags = -1L;

    public PhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, layoutPhone at 1, tvPhone at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private PhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected with false.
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    }
