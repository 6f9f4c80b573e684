/*
 * Binds the value-and-price layout, which has no data variables. It maps three slots, the
 * container in slot 0, the value view in slot 1 and the price view in slot 2, and passes them to
 * the base type. setVariable rejects every id, and each pass only clears the dirty flags.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

public class ValuePriceBinding extends ValueBaseBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views With Id
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvValue, 1);
        // These slot numbers must match the constructor's casts: slot 2 becomes the price view and
        // slot 1 the value view.
        sViewsWithIds.put(R.id.tvPrice, 2);
    }

    private long mDirtyFlags = -1L;

    public ValuePriceBinding(@NonNull final DataBindingComponent bindings, @NonNull final View root) {
        this(bindings, root, mapBindings(bindings, root, 3, sIncludes, sViewsWithIds));
    }

    private ValuePriceBinding(@NonNull final DataBindingComponent bindings,
        @NonNull final View root,
        @NonNull final Object[] bindings_array) {
        // Reorders the slots into the base parameter order (container, price, value), so slot 2
        // goes before slot 1.
        super(bindings, root, 0, (LinearLayout) bindings_array[0], (TextView) bindings_array[2], (TextView) bindings_array[1]);
        // Only the container's tag is cleared, since the two text views came from the id map.
        this.container.setTag(null);
        setRootTag(root);
        // Schedules one pass, which only clears the flags.
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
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
        // True from construction until the first pass, because the flags start at -1 and
        // invalidateAll leaves 0x1.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


}
