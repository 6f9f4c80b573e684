/*
 * Shows an included loading layout on the bank-selection screen while a BaseBankSelectFragment's
 * loading flag is true. The views are the app bar with account name, balance and search, a
 * collapsing search bar with a cancel button, and a bank list, mapped into the inherited fields.
 * setSelectBankModel or a change to the observed flag sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears the bits, then passes the flag to the included
 * binding. The bits are 0x1 for a flag change, 0x2 for a new fragment and 0x4 for a full
 * invalidation.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.customview.AutoResizeTextView;
import com.dravibex.chungcu.utils.base.selectbank.BaseBankSelectFragment;

public class SelectBankBinding extends BaseSelectBankBinding {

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
        // Fifteen slots: 0 is the root frame, 1 the inner layout, 2 the included loading layout,
        // and 3 to 14 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The loading layout sits under slot 0, and its binding is stored in slot 2.
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{2}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.tvAccountName, 5);
        sViewsWithIds.put(R.id.tvSoDu, 6);
        sViewsWithIds.put(R.id.btnSearch, 7);
        sViewsWithIds.put(R.id.tvMoney, 8);
        sViewsWithIds.put(R.id.btnConfirm, 9);
        // Slots 10 and 11 become the inherited toolbarCollapse and layoutCollapse fields.
        sViewsWithIds.put(R.id.toolbarCollape, 10);
        sViewsWithIds.put(R.id.layoutCollape, 11);
        sViewsWithIds.put(R.id.edKeySearch, 12);
        sViewsWithIds.put(R.id.btnHuy, 13);
        sViewsWithIds.put(R.id.recycleView, 14);
    }

    public SelectBankBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SelectBankBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the fragment's loading flag registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[3]
                , (ImageView) bindings[9]
                , (TextView) bindings[13]
                , (ImageView) bindings[7]
                , (EditText) bindings[12]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[11]
                , (RecyclerView) bindings[14]
                , (Toolbar) bindings[10]
                , (TextView) bindings[5]
                , (AutoResizeTextView) bindings[8]
                , (TextView) bindings[6]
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
            // Assigns instead of ORing; 0x4 is inside the 0x7 mask, so the next pass re-reads the
            // flag.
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
            // Only id 3 is accepted, and the same id is passed to notifyPropertyChanged below;
            // other ids return false and leave the fragment unchanged.
            if (3 == variableId) {
                setSelectBankModel((BaseBankSelectFragment) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectBankModel(@Nullable BaseBankSelectFragment SelectBankModel) {
        this.selectBankModel = SelectBankModel;
    synchronized (this) {
            // Marks 0x2 so the next pass reads the new fragment's loading flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds selectBankModel.loading, as registered in executeBindings.
                return onChangeIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.databinding.ObservableBoolean IsLoading, int fieldId) {
        // Only field id 0, a change of the whole observable, marks the flag dirty; any other id
        // returns false.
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
            // sets a fresh bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean IsLoadingItem = null;
        com.dravibex.chungcu.utils.base.selectbank.BaseBankSelectFragment selectBankModel = this.selectBankModel;
        boolean FragmentBaseIsLoading = false;

        // Any of the three bits re-reads the flag. For example, a loading change alone gives 0x1,
        // and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


                if (selectBankModel != null) {
                    // read selectBankModel.loading
                    IsLoadingItem = selectBankModel.loading;
                }
                // Moves the observer to the current fragment's flag. With a null fragment or a
                // null flag, nothing is observed and false is passed on below.
                updateRegistration(0, IsLoadingItem);


                if (IsLoadingItem != null) {
                    // read selectBankModel.loading.get()
                    FragmentBaseIsLoading = IsLoadingItem.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the loading value, or false when there is no fragment or flag, to the
            // included binding.
            this.layoutLoading.setVisible(FragmentBaseIsLoading);
        }
        // Runs the included binding now, so the visibility change applies in this same pass.
        executeBindingsOn(layoutLoading);
    }
}
