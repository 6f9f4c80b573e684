/*
 * Binds the OTP confirmation screen, which has no variables of its own, since setVariable rejects
 * every id. Its work is wiring up two included layouts, a KYC progress bar (slot 3, passed to the
 * superclass) and a loading layout (slot 4), and keeping them flushed. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own dirty bits first and then
 * both includes. A notification from the included progress binding marks bit 0 and requests a
 * rebind.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

public class OtpBindingImpl extends FragmentKycUpdateAccountBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    private final VisibilityBaseBinding mboundView4;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;

    // bit 0: included progress binding changed, bit 1: full rebind
    private long mDirtyFlags = -1;

    static {
        // Twenty slots: 0 to 2 are tagged layouts, 3 and 4 hold the included bindings, and 5 to 19
        // are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The progress-bar include sits inside the LinearLayout at slot 2, while the loading
        // include sits directly in the root at slot 0.
        sIncludes.setIncludes(2, new String[]{"layout_progress_bar_kyc"}, new int[]{3}, new int[]{R.layout.layout_progress_bar_kyc});
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{4}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading2, 5);
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.tvCardNumber, 7);
        sViewsWithIds.put(R.id.tvCardName, 8);
        sViewsWithIds.put(R.id.tvTitleODP, 9);
        sViewsWithIds.put(R.id.layoutODP, 10);
        sViewsWithIds.put(R.id.tvCode1, 11);
        sViewsWithIds.put(R.id.tvCode2, 12);
        sViewsWithIds.put(R.id.tvCode3, 13);
        sViewsWithIds.put(R.id.tvCode4, 14);
        sViewsWithIds.put(R.id.tvCode5, 15);
        sViewsWithIds.put(R.id.tvCode6, 16);
        sViewsWithIds.put(R.id.edTranparent, 17);
        sViewsWithIds.put(R.id.tvOtpDes, 18);
        sViewsWithIds.put(R.id.btnConfirm, 19);
    }

    public OtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, which onFieldChange routes to onChangeIncludedKyc; the
        // remaining arguments pass the id-located views and the progress include to the
        // superclass.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[19]
                , (android.widget.EditText) bindings[17]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[5]
                , (com.dravibex.chungcu.databinding.AbstractProgressBinding) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[9]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.dravibex.chungcu.databinding.VisibilityBaseBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Each include tracks its own dirty state, so both are asked after this binding's own
        // bits.
        if (includedKyc.hasPendingBindings()) {
            return true;
        }

        if (mboundView4.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the full-rebind bit; the includes are invalidated as well, so the flush in
            // executeBindings redraws them too.
            mDirtyFlags = 0x2L;
        }

        includedKyc.invalidateAll();
        mboundView4.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object  object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedKyc((com.dravibex.chungcu.databinding.AbstractProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedKyc(com.dravibex.chungcu.databinding.AbstractProgressBinding IncludedKyc, int fieldId) {
        // Only the whole-object notification (field id 0) from the progress include sets bit 0 and
        // returns true, which tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are cleared under lock, and the pass itself flushes the progress include first
        // and then the loading include.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    executeBindingsOn(includedKyc);
    executeBindingsOn(mboundView4);
    }

}
