/*
 * Connects fragment_tut_detail to its view references without binding any data. mapBindings fills
 * six slots: the four views that have ids go to the superclass, and the two unnamed LinearLayouts
 * are kept privately. The dirty-bit methods only track whether a pass is pending. executeBindings
 * clears that bit and updates nothing.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

public class FragmentTutDetailBindingImpl extends FragmentTutDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;

    public FragmentTutDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 is the root, 1 is an inner LinearLayout, and 2–5 are the views that have ids,
        // in sViewsWithIds order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentTutDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass argument order differs from slot order: tvTitle comes from slot 4 and
        // tvTutTitle from slot 3.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (WebView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Both layouts are found by their layout tags, which are cleared once the views are
        // located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgLogo, 2);
        sViewsWithIds.put(R.id.tvTutTitle, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.webView, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single pending bit is enough, since no variable or observable feeds this layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id returns false.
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
