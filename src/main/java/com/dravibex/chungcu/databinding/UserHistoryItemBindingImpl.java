/*
 * Locates the views of a user history row and hands them to UserHistoryItemBinding. setVariable
 * refuses every id and executeBindings only clears the pending flag, so callers set the views'
 * contents through the public fields.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

public class UserHistoryItemBindingImpl extends UserHistoryItemBinding {

    private static final ViewDataBinding.IncludedLayouts includesBinding;
    /**
     * Slots in the mapped array by id: tvDateTime 1, imgHistory 2, tvTitleHistory 3, tvUser 4,
     * linearLayout3 5, tvNumberHistory 6. The root layout takes slot 0.
     */
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;

    static {
        includesBinding = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvDateTime, 1);
        viewsWithIds.put(R.id.imgHistory, 2);
        viewsWithIds.put(R.id.tvTitleHistory, 3);
        viewsWithIds.put(R.id.tvUser, 4);
        viewsWithIds.put(R.id.linearLayout3, 5);
        viewsWithIds.put(R.id.tvNumberHistory, 6);
    }

    public UserHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includesBinding, viewsWithIds));
    }

    private UserHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // All bits are set until invalidateAll narrows them to bit 1, the only flag used here.
        this.dirtyFlags = -1L;
        // The root's tag is cleared once the views have been mapped, before setRootTag stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
        // Always false, since there are no variables to set.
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
