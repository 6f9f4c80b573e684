/*
 * Makes a bank row clickable and reports the row's BankModel to a SelectedBankAdapter when it is
 * tapped. The container's click goes through a PositionClickListener to onPositionClick, which
 * reads the handler and model fields at click time and passes the model to notifyBankSelected.
 * Because both fields are read only at that moment, the two setters just record dirty bits and
 * schedule a rebind. executeBindings does nothing but attach the click listener on a full rebind.
 * The logo, name, description and divider are found by id and left untouched here.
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
import com.dravibex.chungcu.listeners.PositionClickListener;
import com.dravibex.chungcu.utils.base.selectbank.SelectedBankAdapter;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

public class BankItemBindingImpl extends BankItemBinding implements PositionClickListener.OnPositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views without a binding tag are mapped by id to slots 2 to 5; slots 0 and 1 are the root
        // and the container, found by tag.
        sViewsWithIds.put(R.id.imgLogo, 2);
        sViewsWithIds.put(R.id.tvBankName, 3);
        sViewsWithIds.put(R.id.tvDes, 4);
        sViewsWithIds.put(R.id.tvDivider, 5);
    }

    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback1;

    // bit 0: bankHandler changed, bit 1: bankModel changed, bit 2: full rebind requested
    private long mDirtyFlags = -1L;

    public BankItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BankItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[5]
            );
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
        // bankHandler
        SelectedBankAdapter bankHandler = mBankHandler;
        // bankModel
        BankModel bankModel = mBankModel;
        // bankHandler != null
        boolean bankHandlerJavaLangObjectNull = false;



        // With no handler the tap is dropped. The model is not checked, so a row whose model was
        // never set passes null to notifyBankSelected.
        bankHandlerJavaLangObjectNull = (bankHandler) != (null);
        if (bankHandlerJavaLangObjectNull) {



            bankHandler.notifyBankSelected(bankModel);
        }
    }

    @Override
    public void setBankHandler(SelectedBankAdapter bankHandler) {
        this.mBankHandler = bankHandler;
        synchronized(this) {
            // Sets bit 0. executeBindings never tests it, since the handler is read only when a
            // click arrives.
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
        // Id 22 selects the handler and id 13 the model, matching the ids the setters announce;
        // any other id returns false.
        if (22 == variableId) {
            setBankHandler((SelectedBankAdapter) variable);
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
            // Takes a snapshot of the flags and clears them under the lock, so a setter that races
            // with this pass keeps its bit for the next one.
            mDirtyFlags = 0;
        }
        // bankHandler
        SelectedBankAdapter bankHandler = mBankHandler;
        // bankModel
        BankModel bankModel = mBankModel;

        // Only the full-rebind bit matters here. When both setters have run, the flags are 0x3 and
        // no view changes, because the listener is already in place from the pass that followed
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x4, which is enough because executeBindings checks no other
            // bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
