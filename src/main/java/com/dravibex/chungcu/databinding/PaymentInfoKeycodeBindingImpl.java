/*
 * Passes a KeyCodeViewModel, set through setPaymentInfo, to an included key code layout nested in
 * a content container, then runs the include's bindings in the same pass. With a local field count
 * of 0 nothing is observed, so setPaymentInfo and invalidateAll are the only triggers for a pass
 * on this binding.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.manager.viewmodel.KeyCodeViewModel;

public class PaymentInfoKeycodeBindingImpl extends AbstractPaymentInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: root 0, content container 1, and the key code include at 2, nested inside
        // slot 1 rather than under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, new String[] {"layout_input_keycode"}, new int[] {2}, new int[] {R.layout.layout_input_keycode});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mRoot;
    private final LinearLayout mContent;
    private final PaymentBaseBinding2 mInputKeycode;

    public PaymentInfoKeycodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PaymentInfoKeycodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mContent = (LinearLayout) bindings[1];
        this.mContent.setTag(null);
        this.mInputKeycode = (PaymentBaseBinding2) bindings[2];
        setContainedBinding(this.mInputKeycode);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the single mask 0x3, so the first pass forwards the current
                // model, null until set.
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
    public void setPaymentInfo(KeyCodeViewModel PaymentInfo) {
        this.paymentInfo = PaymentInfo;
        synchronized(this) {
            // Bit 0x1 matches 0x3 just as the invalidate bit does, so either one forwards the
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 29 is the same id that setPaymentInfo announces.
        if (29 == variableId) {
            setPaymentInfo((KeyCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field callback arrives.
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
        KeyCodeViewModel paymentInfo = this.paymentInfo;

        if ((dirtyFlags & 0x3L) != 0) {
            // Hands over null when no model has been set.
            this.mInputKeycode.setPaymentItem(paymentInfo);
        }
        // Flushes the include in the same pass, so it reflects the model at once.
        executeBindingsOn(mInputKeycode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentInfo
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
