/*
 * Gives code direct handles on a FAQ row's layout and title text while binding no data itself.
 * Construction maps both views, attaches the binding to the root and sets the single full-rebind
 * bit. executeBindings later clears that bit without writing to any view.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_tut, a question row of the FAQ list. It has no variables: FaqAdapter sets the
 * title and listens for taps on itemLayout.
 */
public class ItemTutBinding extends ViewDataBinding {
    public final LinearLayout itemLayout;
    public final TextView titleText;

    /**
     * Bit 0x1 is the only bit used, and it means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemTutBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: index 0 becomes itemLayout and index 1 becomes titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemTutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write, so a pass only resets the bit that hasPendingBindings
        // reports.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
