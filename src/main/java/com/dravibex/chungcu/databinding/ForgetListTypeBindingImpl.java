/*
 * Concrete binding for the three-choice list, with no variables or observables. It only locates
 * the views and keeps a dirty flag, so executeBindings has nothing to update. The constructor
 * finds the views through mapBindings and then requests a rebind that just clears the flag.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

public class ForgetListTypeBindingImpl extends ForgetListTypeBinding {

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includeIds = null;
    private static final SparseIntArray sparseIds;

    static {
                // The three buttons are found by id and put in slots 1 to 3; slot 0 is the root.
                sparseIds = new SparseIntArray();
                sparseIds.put(R.id.btnForgetSMS, 1);
                sparseIds.put(R.id.btnForgetEmail, 2);
                sparseIds.put(R.id.btnForgetCall, 3);
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public ForgetListTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includeIds, sparseIds));
        }

    private ForgetListTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // localFieldCount is 0 since nothing is observed. Slot 3 (btnForgetCall) becomes
            // callButton, 2 becomes emailButton and 1 becomes smsButton.
            super(bindingComponent, root, 0, (LinearLayout)bindings[3], (LinearLayout)bindings[2], (LinearLayout)bindings[1]);
        this.dirtyFlags = -1L;

        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        ForgetListTypeBindingImpl forgetListTypeBindingImpl = this;
        synchronized(this) {
            // Clearing the flag is all a pass does; hasPendingBindings then reports false.
            long dirtyFlags1 = forgetListTypeBindingImpl.dirtyFlags;
            forgetListTypeBindingImpl.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        ForgetListTypeBindingImpl forgetListTypeBindingImpl = this;
        synchronized(this) {
            // 1 marks the binding stale, so hasPendingBindings is true until the next pass.
            forgetListTypeBindingImpl.dirtyFlags = 1L;
        }

        forgetListTypeBindingImpl.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }
}
