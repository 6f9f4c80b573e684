/*
 * Abstract binding for the automatic bill-payment layout. It exposes the balance text, a
 * RecyclerView and a next-step button, and holds two included layout bindings, one for bill
 * payment and one for reminders. The constructor links both includes to this binding so they bind
 * with it. The static bind methods get the binding for an already inflated view, checked against
 * R.layout.fragment_bill_auto_payment.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;

public abstract class FragmentBillAutoPaymentBinding extends ViewDataBinding {

    public final TextView btnNextStep;

    /**
     * Included layout_auto_bill_payment binding; its own views are reached through this field.
     */
    public final LayoutAutoBillPaymentBinding autoBillPaymentLayout;

    /**
     * Included layout_auto_reminder binding, linked as a child in the constructor like
     * autoBillPaymentLayout.
     */
    public final LayoutAutoReminderBinding autoReminderLayout;

    public final RecyclerView recyclerView;

    public final TextView tvBalance;

    protected FragmentBillAutoPaymentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView btnNextStep
        , LayoutAutoBillPaymentBinding autoBillPaymentLayout
        , LayoutAutoReminderBinding autoReminderLayout
        , RecyclerView recyclerView
        , TextView tvBalance
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNextStep = btnNextStep;
        this.autoBillPaymentLayout = autoBillPaymentLayout;
        // setContainedBinding makes this binding the include's parent, so the include's rebind
        // requests go through this binding.
        setContainedBinding(this.autoBillPaymentLayout);
        this.autoReminderLayout = autoReminderLayout;
        setContainedBinding(this.autoReminderLayout);
        this.recyclerView = recyclerView;
        this.tvBalance = tvBalance;
    }

    public static FragmentBillAutoPaymentBinding bind(@NonNull View view) {
        // Passes the default DataBindingComponent on to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBillAutoPaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentBillAutoPaymentBinding)bind(component, view, R.layout.fragment_bill_auto_payment);
    }
}
