/*
 * Binds the bill input-info layout, whose root hosts a layout_loading include. It has no variables
 * or observed fields of its own. invalidateAll marks this binding and the include dirty.
 * executeBindings clears the flag and only flushes the include, so all its work is keeping the
 * include's bindings running with this one's.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

public class FragmentBillAutoInputInfoBindingImpl extends com.dravibex.chungcu.databinding.FragmentBillAutoInputInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    private final VisibilityBaseBinding mboundView01;

    private long mDirtyFlags = -1L;

    static {
        // Eleven slots: the root at 0 hosts the layout_loading include, whose binding lands at 1.
        // Slots 2 to 10 hold the views found by id in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{1}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtCode, 2);
        sViewsWithIds.put(R.id.layoutSelectPayType, 3);
        sViewsWithIds.put(R.id.spPayment, 4);
        sViewsWithIds.put(R.id.layoutSelectCard, 5);
        sViewsWithIds.put(R.id.spCard, 6);
        sViewsWithIds.put(R.id.tv_guide_payment_remember, 7);
        sViewsWithIds.put(R.id.btnCancel, 8);
        sViewsWithIds.put(R.id.btnTiepTuc, 9);
        sViewsWithIds.put(R.id.tvNextAutoBill, 10);
    }

    public FragmentBillAutoInputInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentBillAutoInputInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; the include is linked through setContainedBinding rather than
        // through a registered field.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[3]
                , (AppCompatSpinner) bindings[6]
                , (AppCompatSpinner) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
        );
        this.mboundView01 = (VisibilityBaseBinding) bindings[1];
        // Linking the include makes its own rebind requests run through this binding.
        setContainedBinding(this.mboundView01);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Reports pending work when only the include is dirty, even though this binding's flags
        // are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x1 and also invalidates the include, so one executeBindings pass refreshes
            // both.
            mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions here, flushing the include is the only work each pass does.
        executeBindingsOn(mboundView01);
    }
}
