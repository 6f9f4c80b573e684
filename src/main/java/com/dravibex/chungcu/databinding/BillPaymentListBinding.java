/*
 * Abstract view holder for a bill payment list entry. It exposes text views for customer, bill
 * code, total, date, description and period, a pay-type container, an icon, a content container
 * and a nested RecyclerView. It also holds two bindable variables, a PaymentViewModel click
 * handler and a BillPaymentViewModel bill item. Their setters are abstract, so a concrete subclass
 * decides which views each variable drives and when they are refreshed.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.payment.bill.viewmodel.BillPaymentViewModel;
import com.dravibex.chungcu.utils.base.payment.PaymentViewModel;

public abstract class BillPaymentListBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCustomerName;

    @NonNull
    public final TextView tvBillCode;

    @NonNull
    public final LinearLayout layoutPayType;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final RecyclerView recyclerBills;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvPeriod;

    @Nullable
    protected PaymentViewModel clickHandler;

    @Nullable
    protected BillPaymentViewModel billItem;

    protected BillPaymentListBinding(DataBindingComponent component, View rootView, int nLabels
            , TextView tvCustomerName
            , TextView tvBillCode
            , LinearLayout layoutPayType
            , ImageView imgIcon
            , LinearLayout layoutContainer
            , RecyclerView recyclerBills
            , TextView tvTotal
            , TextView tvDate
            , TextView tvDescription
            , TextView tvPeriod
    ) {
        // nLabels is the number of observable fields the concrete subclass listens to.
        super(component, rootView, nLabels);
        this.tvCustomerName = tvCustomerName;
        this.tvBillCode = tvBillCode;
        this.layoutPayType = layoutPayType;
        this.imgIcon = imgIcon;
        this.layoutContainer = layoutContainer;
        // This RecyclerView is only exposed here; its adapter has to be set up by the code that
        // owns the binding.
        this.recyclerBills = recyclerBills;
        this.tvTotal = tvTotal;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvPeriod = tvPeriod;
    }

    /**
     * Like setBillItem, this must flag the value and request a rebind in the subclass for the
     * views to change.
     */
    public abstract void setClickHandler(@Nullable PaymentViewModel clickHandler);

    public abstract void setBillItem(@Nullable BillPaymentViewModel billItem);
}
