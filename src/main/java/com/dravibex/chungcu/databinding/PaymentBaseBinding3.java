/*
 * Holds the views of the top-up summary layout in public final fields and declares the model
 * contract for subclasses. The constructor forwards the local field count to ViewDataBinding and
 * stores each view as given. A subclass supplies the inflated views and implements setModel to
 * fill them from a TopUpPhoneSecurityCode.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.utils.base.securitycode.TopUpPhoneSecurityCode;

/**
 * Base for layout_security_code_type_topup_phone: the summary of a phone top-up or card purchase,
 * from the phone number down to the amount payable.
 */
public abstract class PaymentBaseBinding3 extends ViewDataBinding {
    public final LinearLayout layoutGiamGiaPincode;
    public final LinearLayout layoutPaymentSummary;
    public final LinearLayout layoutSoLuong;
    public final TextView tvQuantity;
    public final TextView tvAmount;
    public final TextView tvFee;
    public final TextView tvPercent;
    public final TextView tvTotal;
    public final TextView tvDiscount;
    public final TextView tvPrice;
    public final TextView tvNet;
    public final TextView tvGrand;

    @Bindable
    protected TopUpPhoneSecurityCode mItem;

    protected PaymentBaseBinding3(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout layoutGiamGiaPincode, LinearLayout layoutPaymentSummary, LinearLayout layoutSoLuong,
            TextView tvQuantity, TextView tvAmount, TextView tvFee, TextView tvPercent, TextView tvTotal,
            TextView tvDiscount, TextView tvPrice, TextView tvNet, TextView tvGrand) {
        // The count sizes ViewDataBinding's table of observable registrations.
        super(bindingComponent, root, localFieldCount);
        this.layoutGiamGiaPincode = layoutGiamGiaPincode;
        this.layoutPaymentSummary = layoutPaymentSummary;
        this.layoutSoLuong = layoutSoLuong;
        this.tvQuantity = tvQuantity;
        this.tvAmount = tvAmount;
        this.tvFee = tvFee;
        this.tvPercent = tvPercent;
        this.tvTotal = tvTotal;
        this.tvDiscount = tvDiscount;
        this.tvPrice = tvPrice;
        this.tvNet = tvNet;
        this.tvGrand = tvGrand;
    }

    /**
     * Each subclass decides which of the views above it fills from the model and how it tracks
     * later changes.
     */
    public abstract void setModel(TopUpPhoneSecurityCode model);
}
