/*
 * Shows one PaymentItem as an icon, a title and a count view whose visibility depends on the
 * count. setCountItem and invalidateAll set dirty bits and request a rebind. executeBindings then
 * reads the item's count, icon and title once and applies them. The item is read through plain
 * getters, and no observable slot is registered. So changes inside an item reach the views only
 * when setCountItem or invalidateAll runs again.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.home.main.model.PaymentItem;
import com.dravibex.chungcu.utils.ImageUtils;

public class CountItemBinding extends AbstractCountItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIds = null;

    /**
     * Bit 1 means the item was replaced and bit 2 means a full pass. The constructor's
     * invalidateAll overwrites the -1 start value with 2.
     */
    private long dirtyFlags = -1;

    public CountItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }

    private CountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable slots, and bound views 0 to 3 are the container, icon, count and
        // title.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );

        this.layoutContainer.setTag(null);
        this.imgIcon.setTag(null);
        this.tvCount.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCountItem(PaymentItem countItem) {
        this.countItem = countItem;
        synchronized (this) {
            // Bit 1 marks every value from the item as stale.
            this.dirtyFlags |= 1;
        }
        // 21 is the variable id that setVariable also matches.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setCountItem((PaymentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are ever registered, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxCountItemCountGtZeroViewVISIBLEViewGONE = 0;
        int countItemIcon = 0;
        String countItemTitle = null;
        PaymentItem countItem = this.countItem;

        // 3 means the item was replaced (1) or a full pass is running (2), and either case
        // refreshes all three views.
        if ((dirtyFlags & 3) != 0) {

            int countItemCount = 0;
            // A null item leaves count 0, icon 0 and a null title, which hides tvCount and clears
            // the title.
            if (countItem != null) {
                countItemCount = countItem.getCount();
                countItemIcon = countItem.getIcon();
                countItemTitle = countItem.getTitle();
            }

            // Example: count 3 gives VISIBLE, while a count of 0 or below gives GONE, so tvCount
            // takes no space.
            boolean countItemCountGtZero = countItemCount > 0;
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= countItemCountGtZero ? 8 : 4;
            }

            androidxDatabindingViewDataBindingSafeUnboxCountItemCountGtZeroViewVISIBLEViewGONE = (countItemCountGtZero) ? (View.VISIBLE) : (View.GONE);
        }

        if ((dirtyFlags & 3) != 0) {

            // countItemIcon is the int returned by getIcon and is passed to
            // ImageUtils.loadImageResource unchanged.
            ImageUtils.loadImageResource(this.imgIcon, countItemIcon);
            this.tvCount.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCountItemCountGtZeroViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvTitle, countItemTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced with bit 2, which lies in mask 3, so the next pass rebinds
            // all views.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
