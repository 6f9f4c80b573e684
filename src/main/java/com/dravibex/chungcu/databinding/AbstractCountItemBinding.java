/*
 * Declares the views of a payment count tile and the PaymentItem variable that a concrete binding
 * sets through setCountItem. The views are a container, an icon, a count view and a title. The
 * constructor only stores the views the subclass hands over, and countItem keeps the item last
 * given to the setter.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.home.main.model.PaymentItem;

public abstract class AbstractCountItemBinding extends ViewDataBinding {
    public final LinearLayout layoutContainer;
    public final ImageView imgIcon;
    public final TextView tvCount;
    public final TextView tvTitle;
    protected PaymentItem countItem;

    protected AbstractCountItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutContainer
        , ImageView imgIcon
        , TextView tvCount
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.imgIcon = imgIcon;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    public abstract void setCountItem(PaymentItem countItem);
}
