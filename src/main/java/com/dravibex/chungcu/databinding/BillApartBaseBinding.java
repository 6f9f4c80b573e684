/*
 * Abstract base for the bill row binding. It holds the two variables the layout binds, the bill
 * model and the selection handler, and leaves their setters to the concrete subclass, which stores
 * them and schedules a rebind.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.payment.manager.adapter.BillSelectListener;
import com.dravibex.chungcu.utils.service.function.model.BillApartModel;

public abstract class BillApartBaseBinding extends ViewDataBinding {

    // variables
    protected BillApartModel mBillApart;
    /**
     * The subclass reads this field only when a click happens, so replacing it needs no view
     * update.
     */
    protected BillSelectListener mPaymentHandler;

    protected BillApartBaseBinding(DataBindingComponent bindingComponent, @NonNull View root,
                                           int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPaymentHandler(@Nullable BillSelectListener paymentHandler);

    public abstract void setBillApart(@Nullable BillApartModel billApart);
}
