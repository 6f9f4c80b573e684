/*
 * Looks up the fourteen bill views once from the tagged root through mapBindings, clears their
 * tags, and exposes them as public final fields for the fragment to fill and show or hide. The
 * usual binding cycle still runs: invalidateAll sets a single flag and executeBindings only clears
 * it. A rebind therefore never touches any view and leaves whatever text or visibility the caller
 * set.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout_bill_checkbillinfo_normal, the customer and reading rows of a utility bill.
 * It has no variables: BillInfoFragment fills the views and shows the optional rows.
 */
public class CheckBillNormalBinding extends ViewDataBinding {
    public final TextView tvCustomerCode;
    public final TextView tvCustomerName;
    public final TextView tvAddress;
    public final LinearLayout layoutMeterNumber;
    public final TextView tvMeterNumber;
    public final LinearLayout layoutStartIndex;
    public final TextView tvStartIndex;
    public final LinearLayout layoutEndIndex;
    public final TextView tvEndIndex;
    public final LinearLayout layoutConsumption;
    public final TextView tvConsumption;
    public final TextView tvTotalMoney;
    public final LinearLayout layoutBillList;
    public final RecyclerView rvBillList;

    private long mDirtyFlags = -1L;

    public CheckBillNormalBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots are mapped, and slots 1 to 14 fill the fields in declaration order; each
        // cast must match the type of the view at its slot or it throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, null));
    }

    private CheckBillNormalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        this.tvCustomerCode = (TextView) bindings[1];
        this.tvCustomerCode.setTag(null);
        this.tvCustomerName = (TextView) bindings[2];
        this.tvCustomerName.setTag(null);
        this.tvAddress = (TextView) bindings[3];
        this.tvAddress.setTag(null);
        this.layoutMeterNumber = (LinearLayout) bindings[4];
        this.layoutMeterNumber.setTag(null);
        this.tvMeterNumber = (TextView) bindings[5];
        this.tvMeterNumber.setTag(null);
        this.layoutStartIndex = (LinearLayout) bindings[6];
        this.layoutStartIndex.setTag(null);
        this.tvStartIndex = (TextView) bindings[7];
        this.tvStartIndex.setTag(null);
        this.layoutEndIndex = (LinearLayout) bindings[8];
        this.layoutEndIndex.setTag(null);
        this.tvEndIndex = (TextView) bindings[9];
        this.tvEndIndex.setTag(null);
        this.layoutConsumption = (LinearLayout) bindings[10];
        this.layoutConsumption.setTag(null);
        this.tvConsumption = (TextView) bindings[11];
        this.tvConsumption.setTag(null);
        this.tvTotalMoney = (TextView) bindings[12];
        this.tvTotalMoney.setTag(null);
        this.layoutBillList = (LinearLayout) bindings[13];
        this.layoutBillList.setTag(null);
        // Nothing here gives the list a layout manager or adapter; the caller supplies both before
        // rows can appear.
        this.rvBillList = (RecyclerView) bindings[14];
        this.rvBillList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is bound, so every id is rejected with false, including any a parent layout
        // tries to pass down.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag only keeps hasPendingBindings true until the next executeBindings;
            // it selects no view update.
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
        // Clearing the flag is all this pass does: no view is written, so text set by the caller
        // survives every rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
