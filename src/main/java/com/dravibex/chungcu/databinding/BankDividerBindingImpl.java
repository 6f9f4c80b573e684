/*
 * Fills the title of a divider row with the header title of a BankModel. setBankModel stores the
 * model, marks it dirty and schedules a rebind. executeBindings later reads getNameHeaderTitle and
 * writes it to the title view. The root layout and the title are found by binding tags, and the
 * divider view by its id in slot 2.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

public class BankDividerBindingImpl extends BankDividerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvDivider, 2);
    }

    private final LinearLayout mboundView0;

    // bit 0: bankModel changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public BankDividerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the title text and 2 the divider, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BankDividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setBankModel(BankModel bankModel) {
        this.mBankModel = bankModel;
        synchronized(this) {
            // Bit 0 is checked together with the full-rebind bit in executeBindings, so the title
            // follows each new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 13 is the same id that setBankModel announces through notifyPropertyChanged; other
        // ids are rejected with false.
        if (13 == variableId) {
            setBankModel((BankModel) variable);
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
        // bankModel.getNameHeaderTitle()
        String bankModelGetNameHeaderTitle = null;
        // bankModel
        BankModel bankModel = mBankModel;
        // bankModel != null
        boolean bankModelJavaLangObjectNull = false;

        // Mask 0x3 covers a model change (0x1) or a full rebind (0x2). A null model leaves the
        // title string null, so the title view is cleared instead of keeping earlier text.
        if ((dirtyFlags & 0x3L) != 0) {
            bankModelJavaLangObjectNull = (bankModel) != (null);
            if (bankModelJavaLangObjectNull) {


                bankModelGetNameHeaderTitle = bankModel.getNameHeaderTitle();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, bankModelGetNameHeaderTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with the full-rebind bit; the title is still refreshed because
            // its mask includes that bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit set by a setter or by invalidateAll remains.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
