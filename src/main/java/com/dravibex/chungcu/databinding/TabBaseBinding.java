/*
 * Exposes the tab strip and ViewPager of a tabbed layout as public final fields, and keeps a
 * PaymentViewModel handler that subclasses set through setHandler.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.athbk.ultimatetablayout.UltimateTabLayout;
import com.dravibex.chungcu.utils.base.payment.PaymentViewModel;

public abstract class TabBaseBinding extends ViewDataBinding {
    public final UltimateTabLayout tabLayout;
    public final ViewPager viewPager;
    protected PaymentViewModel mHandler;

    /**
     * The view fields are final, so only mHandler can change after construction.
     */
    protected TabBaseBinding(DataBindingComponent _bindingComponent, View _root, int localFieldCount, UltimateTabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setHandler(PaymentViewModel handler);
}
