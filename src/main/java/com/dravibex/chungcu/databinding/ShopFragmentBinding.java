/*
 * Abstract binding for the shop screen that exposes the list view and holds a ShopAdsPresenter,
 * which the subclass reads when binding. The static helpers bind an inflated view against the
 * fragment_shop layout id, either with a given component or with the default one.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.shop.ads.ShopAdsPresenter;

public abstract class ShopFragmentBinding extends ViewDataBinding {
    public final RecyclerView shopList;

    /**
     * Set through the subclass's setShop and null until then.
     */
    protected ShopAdsPresenter shop;

    protected ShopFragmentBinding(
            DataBindingComponent component
            , View view
            , int localFieldCount
            , RecyclerView list) {
        super(component, view, localFieldCount);
        this.shopList = list;
    }

    public abstract void setShop(@Nullable ShopAdsPresenter shop);

    public static ShopFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ShopFragmentBinding)
                bind(component, view, R.layout.fragment_shop);
    }

    public static ShopFragmentBinding bindDefault(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
