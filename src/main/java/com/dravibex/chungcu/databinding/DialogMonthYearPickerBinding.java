/*
 * Binds a dialog layout with a title, two number pickers and two buttons. It maps the five
 * id-tagged views into slots and hands them to the TimePickerBinding constructor. It accepts no
 * variables and observes nothing, so the single dirty bit set by invalidateAll is its only state,
 * and executeBindings just consumes that bit.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

public class DialogMonthYearPickerBinding extends TimePickerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root
     * layout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.npMonth, 2);
        sViewsWithIds.put(R.id.npYear, 3);
        sViewsWithIds.put(R.id.btnDongY, 4);
        sViewsWithIds.put(R.id.btnHuy, 5);
    }

    private final LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public DialogMonthYearPickerBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five id-tagged views, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogMonthYearPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing here calls updateRegistration; the views are passed
        // up in slot order 4, 5, 2, 3, 1.
        super(bindingComponent, root, 0, (TextView)bindings[4], (TextView)bindings[5], (NumberPicker)bindings[2], (NumberPicker)bindings[3], (TextView)bindings[1]);
        this.mRoot = (LinearLayout)bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flag is what lets hasPendingBindings return false after a pass; there
            // is no value to write to any view.
            this.mDirtyFlags = 0;
        }
    }
}
