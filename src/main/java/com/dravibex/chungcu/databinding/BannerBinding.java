/*
 * Binds the banner layout, which has no data variables. The public constructor maps the inflated
 * tree into three slots and hands slot 2 as the indicator and slot 1 as the pager to the base
 * type. Every setVariable call is rejected, and executeBindings only takes and clears the dirty
 * flags, since nothing is bound.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.athbk.indicatorview.IndicatorView;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.customview.BannerViewPager;

public class BannerBinding extends BannerBaseBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views With Id
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor: slot 1 is cast to
        // the pager, slot 2 to the indicator, and slot 0 is left for the root container.
        sViewsWithIds.put(R.id.vpBanner, 1);
        sViewsWithIds.put(R.id.indicator, 2);
    }

    // View
    @NonNull
    private final FrameLayout container;
    // Field
    private long mDirtyFlags = -1L;

    public BannerBinding(@NonNull final DataBindingComponent bindings, @NonNull final View root) {
        // The 3 is the slot count, one for the root container plus the two id-mapped views; a
        // smaller count would leave no slot for the pager or indicator.
        this(bindings, root, mapBindings(bindings, root, 3, sIncludes, sViewsWithIds));
    }

    private BannerBinding(@NonNull final DataBindingComponent bindings,
        @NonNull final View root,
        @NonNull final Object[] bindings_array) {
        super(bindings, root, 0, (IndicatorView) bindings_array[2], (BannerViewPager) bindings_array[1]);
        this.container = (FrameLayout) bindings_array[0];
        // Clears the data-binding tag that mapping found on the root container, so the tag is not
        // read again as a binding marker.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, even though that pass has nothing to set.
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because this layout declares no variables.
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
            // Overwrites the initial -1 with the single "all" bit 0x1; it is the only bit this
            // class ever sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction until the first executeBindings clears the flags to
            // 0, because the flags start at -1 and invalidateAll then sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


}
