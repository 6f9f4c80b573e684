/*
 * Declares the view fields of a payment progress row plus a PaymentViewModel variable. The views
 * are fixed at construction, while the item arrives later through setItem, which a subclass
 * implements to store it and schedule a rebind from its fields.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.utils.base.payment.PaymentViewModel;

public abstract class AbstractProgressInfoBinding extends ViewDataBinding {

    public final LinearLayout layoutProgress;
    public final ProgressBar progressBar;
    public final TextView tvProgressPercent;
    public final TextView tvAmount;
    public final TextView tvPaymentStatus;
    /**
     * Starts null and is assigned only through a subclass's setItem; the subclass reads it when
     * rebinding the views.
     */
    protected PaymentViewModel item;

    protected AbstractProgressInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout layoutProgress
        , ProgressBar progressBar
        , TextView tvProgressPercent
        , TextView tvAmount
        , TextView tvPaymentStatus
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutProgress = layoutProgress;
        this.progressBar = progressBar;
        this.tvProgressPercent = tvProgressPercent;
        this.tvAmount = tvAmount;
        this.tvPaymentStatus = tvPaymentStatus;
    }
    /**
     * Implemented by the subclass, which stores the item, marks its own dirty flag and requests a
     * rebind.
     */
    public abstract void setItem(PaymentViewModel item);

}
