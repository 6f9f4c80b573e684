/*
 * Makes a bank logo cell report its BankModel to a BankImageAdapter when it is tapped. The
 * container's click passes through a PositionClickListener to onPositionClick, which reads the
 * selector and model fields at that moment and calls notifyBankSelected. The setters only record
 * dirty bits and schedule a rebind. executeBindings attaches the click listener on a full rebind.
 * The logo, found by id in slot 2, is not set here.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.listeners.PositionClickListener;
import com.dravibex.chungcu.utils.base.selectbank.BankImageAdapter;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

public class BankSelectBindingImpl extends BankSelectBinding implements PositionClickListener.OnPositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgLogo, 2);
    }

    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback1;

    // bit 0: bankSelector changed, bit 1: bankModel changed, bit 2: full rebind requested
    private long mDirtyFlags = -1L;

    public BankSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout and 1 the container, both found by binding tags; 2 is
        // the logo, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BankSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the container and the root; the logo keeps
        // its own tag.
        this.container.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPositionClick(int position, View view) {
        // bankSelector
        BankImageAdapter bankSelector = mBankSelector;
        // bankModel
        BankModel bankModel = mBankModel;
        // bankSelector != null
        boolean bankSelectorJavaLangObjectNull = false;



        // With no selector set the tap is ignored; the model is passed as it stands, null
        // included.
        bankSelectorJavaLangObjectNull = (bankSelector) != (null);
        if (bankSelectorJavaLangObjectNull) {



            bankSelector.notifyBankSelected(bankModel);
        }
    }

    @Override
    public void setBankSelector(BankImageAdapter bankSelector) {
        this.mBankSelector = bankSelector;
        synchronized(this) {
            // Bit 0 records that the selector changed. executeBindings updates no view for it,
            // because the selector is used only at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setBankModel(BankModel bankModel) {
        this.mBankModel = bankModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 22 and 13 route to the selector and model setters; any other id is refused with
        // false.
        if (22 == variableId) {
            setBankSelector((BankImageAdapter) variable);
        } else if (13 == variableId) {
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
        // bankSelector
        BankImageAdapter bankSelector = mBankSelector;
        // bankModel
        BankModel bankModel = mBankModel;

        // Example: construction leaves 0x4, so the first pass attaches the listener. A
        // setBankModel afterwards adds only 0x2, and the next pass skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full rebind resets the flags to just 0x4, dropping the smaller bits that it
            // already covers.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until the pass after the latest setter or invalidateAll has run.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
