/*
 * Abstract binding for a payment home tile. It exposes the root layout, an icon and two TextViews,
 * and holds three bound values (a BannerItem, a HomeViewModel and an Integer count) for a subclass
 * to bind.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.payment.home.loader.HomeViewModel;
import com.dravibex.chungcu.payment.home.adapter.BannerItem;

public abstract class PaymentHomeItemBinding extends ViewDataBinding {

    protected BannerItem paymentItem;
    protected HomeViewModel paymentDetail;
    /**
     * Boxed, so it starts as null until assigned.
     */
    protected Integer paymentCount;
    public final LinearLayout rootLayout;
    public final ImageView imgIcon;
    public final TextView tvTitle;
    public final TextView tvCount;

    protected PaymentHomeItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
            , ImageView imgIcon
            , TextView tvTitle
            , TextView tvCount
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imgIcon = imgIcon;
        this.tvTitle = tvTitle;
        this.tvCount = tvCount;
    }
}
