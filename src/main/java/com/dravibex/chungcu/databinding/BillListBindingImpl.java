/*
 * Binds one RecyclerView to a BillCategoryViewModel. Setting the model, or any change to its items
 * list, marks mDirtyFlags; executeBindings then re-registers the list and passes the recycler,
 * list and model to BillCategoryViewModel.setupCategoryList.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.payment.bill.viewmodel.BillCategoryViewModel;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;

public class BillListBindingImpl extends BillListBaseBinding {
    /**
     * Both are null: the layout has no includes, and mapBindings finds its two views, the root and
     * the recycler, without an id map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 items list changed, 0x2 model replaced, 0x4 full rebind from invalidateAll.
     */
    private long mDirtyFlags;
    private final LinearLayout mRoot;
    private final RecyclerView mRecycler;

    public BillListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private BillListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field: the items list, observed in slot 0.
        super(bindingComponent, view, 1);
        mDirtyFlags = -1L;
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mRecycler = (RecyclerView) bindings[1];
        this.mRecycler.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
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
        boolean variableSet = true;
        // Only id 91 is accepted; it matches the id setBillList passes to notifyPropertyChanged.
        if (91 == variableId) {
            setBillList((BillCategoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItems((ObservableArrayList<CategoryDetailInfoModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(ObservableArrayList<CategoryDetailInfoModel> Items, int fieldId) {
        // Change id 0 marks the list dirty and returns true so a rebind is scheduled; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBillList(BillCategoryViewModel BillList) {
        this.mBillList = BillList;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillCategoryViewModel billList = this.mBillList;
        ObservableArrayList<CategoryDetailInfoModel> itemsBillList = null;

        // Mask 0x7 covers all three bits, so any change re-reads billList.items. Registering null
        // when the model is null drops the listener on the previous list.
        if ((dirtyFlags & 0x7L) != 0) {

            if (billList != null) {
                // read billList.items
                itemsBillList = billList.items;
            }

            updateRegistration(0, itemsBillList);

        }
        // Uses the same mask, so the setup call runs once per pass after registration, with a null
        // list and model when nothing is set.
        if ((dirtyFlags & 0x7L) != 0) {

            BillCategoryViewModel.setupCategoryList(this.mRecycler, itemsBillList, billList);
        }
    }
}
