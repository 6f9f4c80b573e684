/*
 * Holds a dialog's views, two TextViews, a ProgressBar and a nested OtpBaseBinding, inside a root
 * and a content LinearLayout, and binds no data to them. invalidateAll() and the field-change
 * callback only set bits and request a rebind. executeBindings() clears the bits and runs the
 * nested binding, so the included layout refreshes through this one.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import com.dravibex.chungcu.R;

/**
 * A dialog binding with no bound variables. Its only watched field is the nested loadingInclude binding
 * at localFieldId 0.
 */
public class OtpDialogBindingImpl extends FeedbackBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 6 slots: 0 and 1 are the root and content layouts, 2 is the included
        // layout_nhap_ma_odp_sms binding under slot 1, and 3 to 5 are the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            1
            , new String[] {"layout_nhap_ma_odp_sms"}
            , new int[] {2}
            , new int[] {R.layout.layout_nhap_ma_odp_sms});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.btnOK, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
    }
    // views
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.LinearLayout layoutContent;

    public OtpDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OtpDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 matches the single localFieldId, 0, handled in onFieldChange, and the casts follow the
        // superclass's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.dravibex.chungcu.databinding.OtpBaseBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutContent = (android.widget.LinearLayout) bindings[1];
        this.layoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            if (loadingInclude.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-pass bit. executeBindings() pushes no values of its own, so these flags are
                // only ever cleared there.
                mDirtyFlags = 0x2L;
            }
        loadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOtpLayout((com.dravibex.chungcu.databinding.OtpBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOtpLayout(com.dravibex.chungcu.databinding.OtpBaseBinding OtpLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other fieldId leaves the flags alone
        // and returns false.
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
        // The flags are taken and cleared under the same lock that invalidateAll and
        // onChangeOtpLayout use, so a bit set during the pass survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.loadingInclude);
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): otpLayout
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
