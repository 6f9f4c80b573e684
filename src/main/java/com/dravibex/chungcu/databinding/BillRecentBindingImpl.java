/*
 * Shows the receive account of a BillRecentApiModel in a recent bill row. setBillRecent stores the
 * model, marks bit 0 and schedules a rebind. executeBindings then reads getReceiveAccount and
 * writes it to the account text. The container is the root view itself, so there is no separate
 * root field.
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
import com.dravibex.chungcu.utils.service.function.model.BillRecentApiModel;

public class BillRecentBindingImpl extends BillRecentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgLogo, 2);
    }

    // bit 0: billModel changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public BillRecentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the container, which is the root; 1 is the account text; 2 is the
        // logo, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BillRecentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.container.setTag(null);
        this.accountText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag so the first pass writes the account text even before a model
        // arrives.
        invalidateAll();
    }

    @Override
    public void setBillRecent(BillRecentApiModel billModel) {
        this.mBillModel = billModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 40, the same id that setVariable accepts for this model.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setBillRecent((BillRecentApiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // billModel.getReceiveAccount()
        String billModelGetReceiveAccount = null;
        // billModel
        BillRecentApiModel billModel = mBillModel;
        // billModel != null
        boolean billModelJavaLangObjectNull = false;

        // Mask 0x3 joins the model bit and the full-rebind bit. With no model the account string
        // stays null and the text view is cleared, so the row does not keep an account bound
        // earlier.
        if ((dirtyFlags & 0x3L) != 0) {
            billModelJavaLangObjectNull = (billModel) != (null);
            if (billModelJavaLangObjectNull) {


                billModelGetReceiveAccount = billModel.getReceiveAccount();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountText, billModelGetReceiveAccount);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x2; the text is still refreshed because its mask includes
            // that bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
