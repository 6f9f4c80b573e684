/*
 * Passes a KeyCodeViewModel, stored through setReceipt, to an included key code layout binding and
 * runs that include in the same pass. Nothing is observed (local field count 0), so only
 * setReceipt or invalidateAll starts a pass on this binding.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.manager.viewmodel.KeyCodeViewModel;

public class PaymentInfoBindingImpl extends ReceiptBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at 0 and the key code include at 1, under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"layout_input_keycode"}, new int[] {1}, new int[] {R.layout.layout_input_keycode});
        sViewsWithIds = null;
    }
    // views
    private final PaymentBaseBinding2 mInputKeycode;
    private final LinearLayout mRoot;

    public PaymentInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PaymentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mInputKeycode = (PaymentBaseBinding2) bindings[1];
        setContainedBinding(this.mInputKeycode);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the only mask, 0x3, so the first pass hands the current
                // receipt to the include, which is null until one is set.
                mDirtyFlags = 0x2L;
        }
        mInputKeycode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mInputKeycode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setReceipt(KeyCodeViewModel Receipt) {
        this.mReceipt = Receipt;
        synchronized(this) {
            // Bit 0x1 also matches 0x3, so a new receipt is forwarded on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 74 is the id that setReceipt also announces.
        if (74 == variableId) {
            setReceipt((KeyCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        KeyCodeViewModel receipt = mReceipt;

        if ((dirtyFlags & 0x3L) != 0) {
            // Hands over null when no receipt has been set.
            this.mInputKeycode.setPaymentItem(receipt);
        }
        // Runs the include's pending bindings now, so it shows the new item in this pass.
        executeBindingsOn(mInputKeycode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receipt
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
