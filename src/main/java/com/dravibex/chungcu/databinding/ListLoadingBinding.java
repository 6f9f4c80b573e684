/*
 * Binds an account list screen whose state comes from a HouseListPresenter that exposes two
 * ObservableBooleans, isLoading and isEmpty. setAccountItem stores the presenter and sets bit 0x4.
 * When either boolean fires, onFieldChange maps observer slot 0 or 1 to dirty bit 0x1 or 0x2.
 * executeBindings re-reads only the booleans whose bits, or the presenter or full-refresh bits,
 * are set. It pushes loading into the included loading layout and isEmpty into the error layout
 * and empty text, then runs the included binding's own pass. invalidateAll and hasPendingBindings
 * also cover that included binding.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.manager.house.viewmodel.HouseListPresenter;

public class ListLoadingBinding extends AccountListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table is sized to the 6 binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The layout_loading include sits inside the root container (slot 0), and its binding is
        // stored in slot 4, which the constructor casts to VisibilityBaseBinding.
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{4}, new int[]{R.layout.layout_loading});
        // init
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by id into slot 5 and handed to the base type as its list
        // view.
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    // View
    @NonNull
    private final FrameLayout container;
    @Nullable
    private final VisibilityBaseBinding loadingLayout;
    @Nullable
    private final LinearLayout emptyLayout;
    @Nullable
    private final LinearLayout errorLayout;
    @Nullable
    private final TextView tvEmpty;
    // Field; dirty bits: 0x1 isLoading, 0x2 isEmpty, 0x4 accountItem, 0x8 all
    private long mDirtyFlags = -1L;

    public ListLoadingBinding(@NonNull final DataBindingComponent bindings, @NonNull final View root) {
        this(bindings, root, mapBindings(bindings, root, 6, sIncludes, sViewsWithIds));
    }

    private ListLoadingBinding(@NonNull final DataBindingComponent bindings,
        @NonNull final View root,
        @NonNull final Object[] bindings_array) {
        // The 2 reserves two observer slots, matching updateRegistration(0, ...) for isLoading and
        // updateRegistration(1, ...) for isEmpty.
        super(bindings, root, 2, (RecyclerView) bindings_array[5]);
        this.container = (FrameLayout) bindings_array[0];
        this.container.setTag(null);
        this.loadingLayout = (VisibilityBaseBinding) bindings_array[4];
        // Registers the included binding as a child of this one, so it is tied to this binding
        // rather than standing alone.
        setContainedBinding(this.loadingLayout);
        this.emptyLayout = (LinearLayout) bindings_array[1];
        this.emptyLayout.setTag(null);
        this.errorLayout = (LinearLayout) bindings_array[2];
        this.errorLayout.setTag(null);
        this.tvEmpty = (TextView) bindings_array[3];
        this.tvEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 70 is accepted; it must match the id that setAccountItem reports through
        // notifyPropertyChanged.
        if (70 == variableId) {
            setAccountItem((HouseListPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local field id is the observer slot given to updateRegistration: 0 is isLoading and
        // 1 is isEmpty.
        switch (localFieldId) {
            case 0:
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeIsEmpty((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIsLoading(final ObservableBoolean isLoading, final int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the value dirty; returning true tells the base class that a
            // rebind is needed.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;

            default:
                return false;

        }
    }

    private boolean onChangeIsEmpty(final ObservableBoolean isEmpty, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                return true;

            default:
                return false;

        }
    }


    @Override
    public void setAccountItem(@Nullable final HouseListPresenter accountItem) {
        this.accountItem = accountItem;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final HouseListPresenter presenter = this.accountItem;
        boolean isLoadingAndAccountItem = false;
        // 0xd is 0x1 | 0x4 | 0x8: the loading value, the presenter or a full refresh. For example,
        // when only isEmpty changes the flags are 0x2, 0x2 & 0xd is 0, and this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            // read isLoading
            final ObservableBoolean isLoading = presenter != null ? presenter.isLoading : null;
            // Re-registers slot 0 on each pass, so a new presenter's observable replaces the old
            // one; with null the slot no longer watches anything.
            updateRegistration(0, isLoading);
            if (isLoading != null) {
                // read isLoading.get()
                isLoadingAndAccountItem = isLoading.get();
            }
        }
        boolean isEmptyAndAccountItem = false;
        // 0xe is 0x2 | 0x4 | 0x8: the empty value, the presenter or a full refresh.
        if ((dirtyFlags & 0xeL) != 0) {
            // read isEmpty
            final ObservableBoolean isEmpty = presenter != null ? presenter.isEmpty : null;
            updateRegistration(1, isEmpty);
            if (isEmpty != null) {
                // read isEmpty.get()
                isEmptyAndAccountItem = isEmpty.get();
            }
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= isEmptyAndAccountItem ? 0x20L : 0x10L;
            }
        }
        int accountItemIsEmptyBooleanGONEViewGONEViewVISIBLE = 0;
        if ((dirtyFlags & 0xeL) != 0) {
            // isEmpty true gives VISIBLE and false gives GONE, so a null presenter hides both
            // views.
            accountItemIsEmptyBooleanGONEViewGONEViewVISIBLE = (isEmptyAndAccountItem ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Passes the loading flag on to the included binding, which decides how to show it.
            this.loadingLayout.setVisible(isLoadingAndAccountItem);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.errorLayout.setVisibility(accountItemIsEmptyBooleanGONEViewGONEViewVISIBLE);
            this.tvEmpty.setVisibility(accountItemIsEmptyBooleanGONEViewGONEViewVISIBLE);
        }
        // Runs the included binding's pending work after this binding's views are set, on the same
        // pass.
        executeBindingsOn(this.loadingLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-refresh bit 0x8, which hits both the 0xd and the
            // 0xe masks.
            mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its own views are redrawn in the same pass.
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work for this binding.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }


}
