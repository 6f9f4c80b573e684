/*
 * Base type for a bill row, holding the BillApartModel shown and the BillSelectListener that
 * receives selections as protected fields, with the date text view exposed publicly. A subclass
 * implements setHandler and setBill to store each value and schedule a rebind.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.payment.manager.adapter.BillSelectListener;
import com.dravibex.chungcu.utils.service.function.model.BillApartModel;

public abstract class PaymentBaseBinding extends ViewDataBinding {
    // Variables

    protected BillApartModel bill;
    /**
     * Set through setHandler; a subclass reads it when a row is clicked.
     */
    protected BillSelectListener paymentHandler;
    // Views
    @NonNull
    public final TextView tvDate;

    /**
     * The date view is found by the subclass and passed in here, so it is final before any binding
     * pass runs.
     */
    protected PaymentBaseBinding(@NonNull final DataBindingComponent bindings, @NonNull final View root, final int layoutId, final TextView tvDate) {
        super(bindings, root, layoutId);
        this.tvDate = tvDate;
    }

    public abstract void setHandler(@Nullable final BillSelectListener handler);
    public abstract void setBill(@Nullable final BillApartModel item);
}
