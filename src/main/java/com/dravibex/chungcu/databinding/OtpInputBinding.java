/*
 * Binds an OTP layout that has no variables and no observables. The seven views are located once
 * by mapBindings and handed to OtpBaseBinding, while setVariable refuses every id and
 * executeBindings only clears the dirty flags. The static table maps each view id that carries no
 * binding expression to its slot, with slot 0 being the root LinearLayout.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

public class OtpInputBinding extends OtpBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layoutEditTextMaXacThuc, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.tvSuggestOTPMaTran, 3);
        sViewsWithIds.put(R.id.edNhapODP, 4);
        sViewsWithIds.put(R.id.btnDoiMa, 5);
        sViewsWithIds.put(R.id.tvDescriptionODP, 6);
    }

    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings clears
     * it.
     */
    private long dirtyFlags = -1;

    private final LinearLayout rootLayout;

    public OtpInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six ids listed above at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OtpInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 because nothing here is observed, which is also why onFieldChange
        // returns false for any input.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (EditText) bindings[4]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused and the caller gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int propertyId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
