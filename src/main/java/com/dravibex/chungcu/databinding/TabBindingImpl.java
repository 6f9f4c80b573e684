/*
 * Binds a tabbed layout whose only dynamic part is an included progress layout. setHandler marks a
 * dirty bit, and executeBindings passes the handler to that include and then runs its bindings. No
 * observables are registered, so field changes never cause a rebind here.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.athbk.ultimatetablayout.UltimateTabLayout;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.base.payment.PaymentViewModel;

public class TabBindingImpl extends TabBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root (0), the progress include inside it (1), and the tab layout and
        // pager found by id (2 and 3).
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_progress_bar_horizontal"}, new int[]{1}, new int[]{R.layout.layout_progress_bar_horizontal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    /**
     * Bits: 0x1 handler replaced, 0x2 full rebind from invalidateAll.
     */
    private long mDirtyFlags;
    private final LinearLayout mRoot;

    public TabBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private TabBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero local fields, matching onFieldChange always returning false.
        super(bindingComponent, view, 0, (UltimateTabLayout) bindings[2], (ViewPager) bindings[3]);
        mDirtyFlags = -1L;
        this.mLayoutProgress = (AbstractProgressInfoBinding) bindings[1];
        setContainedBinding(this.mLayoutProgress);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }

        // The include is invalidated too, because executeBindingsOn rebinds only what it marks
        // dirty.
        this.mLayoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.mLayoutProgress.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 90 is the same id BillDetailBindingImpl uses for its PaymentViewModel click handler.
        if (90 == variableId) {
            setHandler((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHandler(PaymentViewModel Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentViewModel handler = this.mHandler;


        // Either bit sends the current handler, which may be null, to the include. Its own
        // bindings then run on every pass, so its pending changes apply even when this binding had
        // none.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mLayoutProgress.setItem(handler);
        }
        executeBindingsOn(this.mLayoutProgress);
    }

    /**
     * Assigned once in the constructor from slot 1 and registered there as a contained binding.
     */
    private final AbstractProgressInfoBinding mLayoutProgress;
}
