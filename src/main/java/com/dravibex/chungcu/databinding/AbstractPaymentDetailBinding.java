/*
 * Declares the base binding for a payment-detail screen: it exposes the back button, the payment
 * RecyclerView and the empty-state TextView from the layout, and holds a DetailPaymentViewModel
 * that a subclass binds through setViewModel.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.payment.detail.viewmodel.DetailPaymentViewModel;

public abstract class AbstractPaymentDetailBinding extends ViewDataBinding {
    public final Button btnBack;
    public final RecyclerView rvPayment;
    public final TextView tvEmpty;
    protected DetailPaymentViewModel paymentDetail;


    /**
     * The three views arrive already mapped from the layout by the subclass; localFieldCount tells
     * ViewDataBinding how many observables it will watch.
     */
    protected AbstractPaymentDetailBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, Button btnBack,
                                           RecyclerView rvPayment,
                                           TextView tvEmpty) {
        super(bindingComponent, view, localFieldCount);
        this.btnBack = btnBack;
        this.rvPayment = rvPayment;
        this.tvEmpty = tvEmpty;
    }

    public abstract void setViewModel(DetailPaymentViewModel paymentDetail);
}
