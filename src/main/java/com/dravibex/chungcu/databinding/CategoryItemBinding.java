/*
 * Binds a payment item and a home view model to a category row. The item supplies the icon and
 * title. The count text is shown or hidden according to the view model's observable notification
 * count and the row position. Setters and the observable callback set bits in mDirtyFlags (0x1
 * count, 0x2 item, 0x4 position, 0x8 view model, 0x10 full invalidation) and request a rebind;
 * executeBindings then computes only the values whose bits are set. A tap on the row forwards the
 * item's icon to the view model.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.listeners.PositionClickListener;
import com.dravibex.chungcu.home.main.model.PaymentItem;
import com.dravibex.chungcu.home.main.viewmodel.HomeViewModel;
import com.dravibex.chungcu.utils.ImageUtils;

public class CategoryItemBinding extends CategoryItemBaseBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public CategoryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the observed notification count.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0], (ImageView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3]);
        this.btnCategory.setTag(null);
        this.imgLogo.setTag(null);
        this.tvCount.setTag(null);
        this.tvCategory.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for slot 0. Only a change reported with field id 0 sets the
     * count bit; other ids return false and cause no rebind.
     */
    private boolean onChangeCount(ObservableInt count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void onPositionClick(int position, android.view.View callbackArg_0) {
        // categoryItem
        PaymentItem categoryItem = mCategoryItem;
        // viewModel
        HomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // categoryItem != null
        boolean categoryItemJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Nothing happens unless both the view model and the item are set. The icon is read at
        // click time, so it reflects the latest item.
        if (viewModelJavaLangObjectNull) {


            // categoryItem != null
            categoryItemJavaLangObjectNull = (categoryItem) != (null);
            if (categoryItemJavaLangObjectNull) {
                if (viewModel != null) {
                    viewModel.onMoneyItemClick(categoryItem.getIcon());
                }
            }
        }
    }

    // setters
    @Override
    public void setCategoryItem(@Nullable PaymentItem categoryItem) {
        this.mCategoryItem = categoryItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setCategoryItem((PaymentItem) variable);
        } else if (79 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else if (42 == variableId) {
            // Position is also accepted here, under the same id that setPosition reports.
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, and executeBindings registers it.
        switch (localFieldId) {
            case 0:
                return onChangeCount((ObservableInt) object, fieldId);
        }
        return false;
    }

    // executeBindings
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // categoryItem
        PaymentItem categoryItem = mCategoryItem;
        // position
        Integer position = mPosition;
        // viewModel
        HomeViewModel viewModel = mViewModel;

        int tvCountVisibilityViewDataBindingSafeUnboxPositionIntegerValueTargetsClicksInt2OneZero = 0;
        String categoryItemTitle = null;
        int categoryItemIcon = 0;
        ObservableInt viewModelNotificationCount = null;
        boolean viewModelNotificationCountGreater0Int1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxPositionIntegerValueTargetsClicksInt2Value = false;

        // 0x12 means item or full invalidation; with a null item the icon stays 0 and the title
        // stays null.
        if ((dirtyFlags & 0x12L) != 0) {
            if (categoryItem != null) {
                // read categoryItem.icon
                categoryItemIcon = categoryItem.getIcon();
                // read categoryItem.title
                categoryItemTitle = categoryItem.getTitle();
            }
        }
        // 0x1d covers count, position, view model and full invalidation, which are all the inputs
        // to the count's visibility.
        if ((dirtyFlags & 0x1dL) != 0) {


            if (viewModel != null) {
                // read viewModel.notificationCount
                viewModelNotificationCount = viewModel.notificationCount;
            }
            // Registering again on each pass moves the observation to the current view model's
            // counter, or drops it when that counter is null, so later count changes still arrive
            // through onChangeCount.
            updateRegistration(0, viewModelNotificationCount);


            // read viewModel.notificationCount.get() > 0
            viewModelNotificationCountGreater0Int1 = ((viewModelNotificationCount != null)
                    ? (viewModelNotificationCount.get()) : (0)) > (0);
            // 0x40 and 0x20 are branch bits local to this pass that record whether the count is
            // positive; they are never written back to mDirtyFlags.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModelNotificationCountGreater0Int1) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // Position is read only when the count is positive; a null position unboxes to 0 and so
        // never equals 2.
        if ((dirtyFlags & 0x40L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxPosition = ViewDataBinding.safeUnbox(position);

            // read position == 2
            androidxDatabindingViewDataBindingSafeUnboxPositionIntegerValueTargetsClicksInt2Value = (androidxDatabindingViewDataBindingSafeUnboxPosition) == (2);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // the count is shown only at position 2 and while it is above zero
            if (!viewModelNotificationCountGreater0Int1) {
                androidxDatabindingViewDataBindingSafeUnboxPositionIntegerValueTargetsClicksInt2Value = false;
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                // 0x100 and 0x80 are pass-local branch bits, like 0x40 and 0x20.
                if (androidxDatabindingViewDataBindingSafeUnboxPositionIntegerValueTargetsClicksInt2Value) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Examples: count 3 at position 2 gives VISIBLE; count 3 at position 1, or count 0 at
            // position 2, gives GONE.
            tvCountVisibilityViewDataBindingSafeUnboxPositionIntegerValueTargetsClicksInt2OneZero = ((androidxDatabindingViewDataBindingSafeUnboxPositionIntegerValueTargetsClicksInt2Value) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The icon is a resource id passed to ImageUtils.loadImageResource; with no item it is
            // 0.
            ImageUtils.loadImageResource(this.imgLogo, categoryItemIcon);
            TextViewBindingAdapter.setText(this.tvCategory, categoryItemTitle);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            this.tvCount.setVisibility(tvCountVisibilityViewDataBindingSafeUnboxPositionIntegerValueTargetsClicksInt2OneZero);
        }
        // Only a full invalidation attaches the click listener, and it is the same object each
        // time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnCategory.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any pending bits; 0x10 falls inside every mask, so the next
            // pass rebinds everything.
            mDirtyFlags = 0x10L;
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
}
