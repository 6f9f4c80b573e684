/*
 * Finds the ten VTC bill views once through mapBindings, clears their tags and keeps them in
 * public final fields. Everything shown, including the spinner entries and the amount, is set by
 * the caller on those fields. invalidateAll and executeBindings only set and clear one flag, so
 * rebinding neither writes nor resets any view.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout_bill_checkbillinfo_vtc, the subscriber info and the package, period and
 * promotion pickers of a VTC TV bill. It has no variables: BillInfoFragment fills the views.
 */
public class CheckBillVtcBinding extends ViewDataBinding {
    public final TextView tvFullName;
    public final TextView tvSmartCardSerial;
    public final TextView tvChipsetSerial;
    public final TextView tvSetTopBoxModel;
    public final LinearLayout layoutPackage;
    public final RecyclerView rvPackage;
    /**
     * No adapter or selection listener is attached to the three spinners here; the caller supplies
     * them.
     */
    public final Spinner spinnerChannel;
    public final Spinner spinnerPeriod;
    public final Spinner spinnerPromotion;
    public final TextView tvAmount;

    private long mDirtyFlags = -1L;

    public CheckBillVtcBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots are mapped and slots 1 to 10 are read into the fields; each cast must match
        // the view type at its slot or it throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }

    private CheckBillVtcBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        this.tvFullName = (TextView) bindings[1];
        this.tvFullName.setTag(null);
        this.tvSmartCardSerial = (TextView) bindings[2];
        this.tvSmartCardSerial.setTag(null);
        this.tvChipsetSerial = (TextView) bindings[3];
        this.tvChipsetSerial.setTag(null);
        this.tvSetTopBoxModel = (TextView) bindings[4];
        this.tvSetTopBoxModel.setTag(null);
        this.layoutPackage = (LinearLayout) bindings[5];
        this.layoutPackage.setTag(null);
        this.rvPackage = (RecyclerView) bindings[6];
        this.rvPackage.setTag(null);
        this.spinnerChannel = (Spinner) bindings[7];
        this.spinnerChannel.setTag(null);
        this.spinnerPeriod = (Spinner) bindings[8];
        this.spinnerPeriod.setTag(null);
        this.spinnerPromotion = (Spinner) bindings[9];
        this.spinnerPromotion.setTag(null);
        this.tvAmount = (TextView) bindings[10];
        this.tvAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is bound, so every id is rejected with false.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag so that hasPendingBindings turns false; no view is read or written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
