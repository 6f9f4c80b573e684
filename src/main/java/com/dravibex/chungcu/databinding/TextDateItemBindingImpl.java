/*
 * Locates the root layout and the date TextView of a date row and passes the TextView up to
 * TextDateItemBinding. No variables are bound, so setVariable refuses every id and executeBindings
 * only clears the pending flag.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

public class TextDateItemBindingImpl extends TextDateItemBinding {

    private static final ViewDataBinding.IncludedLayouts includesBinding;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout dateLayout;
    private long dirtyFlags;

    static {
        includesBinding = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvDate, 1);
    }

    public TextDateItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root layout, 1 for tvDate, which is placed by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includesBinding, viewsWithIds));
    }

    private TextDateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        // All bits are set until invalidateAll narrows them to bit 2, the everything flag here.
        this.dirtyFlags = -1L;
        this.dateLayout = (LinearLayout) bindings[0];
        // The root layout is kept in this private field, since the base class exposes only the
        // TextView.
        this.dateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout has no bound variables; only the pending flags are cleared
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
}
