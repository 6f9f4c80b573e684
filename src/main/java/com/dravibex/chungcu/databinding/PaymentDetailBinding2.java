/*
 * Abstract binding for the payment-detail layout. It exposes the bill RecyclerView and the
 * total-amount TextView, and holds one BillListViewModel variable that the concrete subclass
 * applies through setPaymentDetailViewModel.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.payment.detail.viewmodel.BillListViewModel;

public abstract class PaymentDetailBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerViewBill;
    public final TextView textViewTotalAmount;

    /**
     * Protected so the concrete subclass can read it when it fills the text views.
     */
    protected BillListViewModel paymentDetailViewModel;

    protected PaymentDetailBinding2(DataBindingComponent bindingComponent, View root_, int localFieldCount, RecyclerView recyclerViewBill, TextView textViewTotalAmount) {
        super(bindingComponent, root_, localFieldCount);
        this.recyclerViewBill = recyclerViewBill;
        this.textViewTotalAmount = textViewTotalAmount;
    }

    public abstract void setPaymentDetailViewModel(BillListViewModel PaymentDetailViewModel);
}
