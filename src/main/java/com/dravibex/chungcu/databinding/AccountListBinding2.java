/*
 * Shows an included loading layout while a BankListFragment's isLoading flag is true, inside a
 * layout made of a root frame, an inner linear layout and a list. mapBindings finds the views once
 * in the constructor. After that, setAccountModel or a change to the observed flag sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits, then
 * passes the flag to the included binding. The bits are 0x1 for a flag change, 0x2 for a new model
 * and 0x4 for a full invalidation.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.account.BankListFragment;

public class AccountListBinding2 extends BaseAccountListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout flRoot;
    @NonNull
    private final VisibilityBaseBinding layoutLoading;
    @NonNull
    private final LinearLayout llRoot;

    static {
        // Four slots, matching the count given to mapBindings: 0 is the root frame, 1 the inner
        // layout, 2 the included loading layout and 3 the list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The loading layout sits under slot 0, and its binding is stored in slot 2.
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{2}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public AccountListBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AccountListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the loading flag registered in executeBindings; slot
        // 3 becomes the inherited rvList.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[3]
        );
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.layoutLoading = (VisibilityBaseBinding) bindings[2];
        // Registers the included binding as a child, so it rebinds along with this one.
        setContainedBinding(this.layoutLoading);
        this.llRoot = (LinearLayout) bindings[1];
        this.llRoot.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 0x4 is inside the 0x7 mask, so the next pass re-reads
            // everything.
            mDirtyFlags = 0x4L;
        }
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding also counts as pending here.
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 62 is accepted, and the same id is passed to notifyPropertyChanged below;
            // any other id returns false and leaves the model untouched.
            if (62 == variableId) {
                setAccountModel((BankListFragment) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountModel(@Nullable BankListFragment AccountModel) {
        this.accountModel = AccountModel;
    synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the fragment's isLoading flag, as registered in executeBindings.
                return onChangeIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.databinding.ObservableBoolean IsLoading, int fieldId) {
        // Only field id 0, a change of the whole observable, marks the flag dirty; any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a change that arrives during binding
            // sets a fresh bit and is picked up by another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean IsLoadingItem = null;
        com.dravibex.chungcu.home.account.BankListFragment accountModel = this.accountModel;
        boolean FragmentBaseIsLoading = false;

        // Any of the three bits re-reads the flag. For example, after only setAccountModel the
        // bits are 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


                if (accountModel != null) {
                    // read accountModel.isLoading
                    IsLoadingItem = accountModel.isLoading;
                }
                // Moves the observer to the current model's flag. With a null model or a null
                // flag, nothing is observed and false is passed on below.
                updateRegistration(0, IsLoadingItem);


                if (IsLoadingItem != null) {
                    // read accountModel.isLoading.get()
                    FragmentBaseIsLoading = IsLoadingItem.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.layoutLoading.setVisible(FragmentBaseIsLoading);
        }
        // Runs the included binding now, so the visibility set above takes effect in the same
        // pass.
        executeBindingsOn(layoutLoading);
    }
}
