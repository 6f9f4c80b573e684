/*
 * Abstract holder for the top-up bill rows: the subclass passes the six views to the constructor
 * and implements setModel, and mItem is the bindable field that holds the top-up model.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.utils.base.securitycode.TopUpSecurityCode;

/**
 * Base for layout_security_code_type_topup: the amount, fee and total rows of a top-up summary.
 */
public abstract class BillBaseBinding extends ViewDataBinding {
    public final LinearLayout layoutBill;
    public final TextView tvDichVuBill;
    public final TextView tvFeeBill;
    public final TextView tvPhiGiaoDichBill;
    public final TextView tvAmountBill;
    public final TextView tvTitleBill;

    /**
     * Protected so the concrete subclass can read it during binding; it is null until a model is
     * given.
     */
    @Bindable
    protected TopUpSecurityCode mItem;

    protected BillBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout layoutBill, TextView tvDichVuBill, TextView tvFeeBill, TextView tvPhiGiaoDichBill,
            TextView tvAmountBill, TextView tvTitleBill) {
        super(bindingComponent, root, localFieldCount);
        this.layoutBill = layoutBill;
        this.tvDichVuBill = tvDichVuBill;
        this.tvFeeBill = tvFeeBill;
        this.tvPhiGiaoDichBill = tvPhiGiaoDichBill;
        this.tvAmountBill = tvAmountBill;
        this.tvTitleBill = tvTitleBill;
    }

    /**
     * Takes the TopUpSecurityCode whose amount, fee and total the rows show; how it is stored and
     * when the rows are rebound is up to the concrete subclass.
     */
    public abstract void setModel(TopUpSecurityCode model);
}
