/*
 * Binds a search layout that has no variables and no observed fields. It locates its views, hands
 * the keyword input, the text view in slot 4 and the list to the base class, and manages an
 * included loading layout. executeBindings only clears the pending flag and runs the include's
 * bindings. invalidateAll and hasPendingBindings also forward to the include.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;

public class SearchFragmentBinding extends SearchListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final FrameLayout frameLayout;
    private final VisibilityBaseBinding loadingInclude;
    private final LinearLayout linearLayout;

    static {
        // Six slots: the root in slot 0 hosts the included layout_loading binding in slot 2, slots
        // 3 to 5 are found by view id, and slots 0 and 1 by binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{2}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edKeySearch, 3);
        sViewsWithIds.put(R.id.btnHuy, 4);
        sViewsWithIds.put(R.id.recycleView, 5);
    }

    public SearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (TextView)bindings[4], (EditText)bindings[3], (RecyclerView)bindings[5]);
        this.dirtyFlags = -1L;
        this.frameLayout = (FrameLayout)bindings[0];
        this.frameLayout.setTag((Object)null);
        this.loadingInclude = (VisibilityBaseBinding)bindings[2];
        setContainedBinding(this.loadingInclude);
        this.linearLayout = (LinearLayout)bindings[1];
        this.linearLayout.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        executeBindingsOn(this.loadingInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 only keeps hasPendingBindings true until executeBindings clears it; the
            // include is invalidated separately.
            this.dirtyFlags = 1L;
        }

        this.loadingInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.loadingInclude.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }
}
