/*
 * Holds the empty-state container of the automatic payment list so code can toggle it, with
 * nothing bound through data. One slot is mapped and cast to emptyLayout. The constructor then
 * attaches the binding to the root and marks a full rebind, which executeBindings clears without
 * changing the view.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_auto_bill_payment, the empty state of the automatic bill payment list. Its
 * root is emptyLayout, which AutoPaymentFragment shows or hides. It has no variables.
 */
public class LayoutAutoBillPaymentBinding extends ViewDataBinding {
    public final LinearLayout emptyLayout;

    /**
     * The initial all-ones value is replaced by 0x1 in the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public LayoutAutoBillPaymentBinding(DataBindingComponent bindingComponent, View root) {
        // A single slot is enough because the only mapped view is at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LayoutAutoBillPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.emptyLayout = (LinearLayout) bindings[0];
        this.emptyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is refused with false.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
