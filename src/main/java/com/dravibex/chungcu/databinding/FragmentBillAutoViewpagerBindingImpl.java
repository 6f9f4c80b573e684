/*
 * Binds the bill view-pager layout, which has no variables, observables or includes. The
 * constructor takes the root, tab layout and pager from the mapped array and runs invalidateAll.
 * executeBindings only takes and clears the dirty flag, since nothing is written into the views.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.athbk.ultimatetablayout.UltimateTabLayout;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.customview.NonSwipeViewPager;

public class FragmentBillAutoViewpagerBindingImpl extends com.dravibex.chungcu.databinding.FragmentBillAutoViewpagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public FragmentBillAutoViewpagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root LinearLayout, and 1 and 2 hold tabLayout and viewPager,
        // matched by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentBillAutoViewpagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed; slots 1 and 2 go up in the abstract
        // constructor's order.
        super(bindingComponent, root, 0
                , (UltimateTabLayout) bindings[1]
                , (NonSwipeViewPager) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first executeBindings only consumes the 0x1 set here.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough: it keeps hasPendingBindings true until the next pass clears
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id returns false.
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
    }
}
