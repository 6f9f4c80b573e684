/*
 * Abstract binding for the bill view-pager layout, exposing an UltimateTabLayout and a
 * NonSwipeViewPager. The subclass supplies both views from the inflated tree. The static bind
 * methods get the binding for an already inflated view, checked against
 * R.layout.fragment_bill_auto_viewpager.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.athbk.ultimatetablayout.UltimateTabLayout;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.customview.NonSwipeViewPager;

public abstract class FragmentBillAutoViewpagerBinding extends ViewDataBinding {

    public final UltimateTabLayout tabLayout;

    public final NonSwipeViewPager viewPager;

    protected FragmentBillAutoViewpagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , UltimateTabLayout tabLayout
        , NonSwipeViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static FragmentBillAutoViewpagerBinding bind(@NonNull View view) {
        // Hands the default DataBindingComponent to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBillAutoViewpagerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the layout id matching the binding registered for this layout.
        return (FragmentBillAutoViewpagerBinding)bind(component, view, R.layout.fragment_bill_auto_viewpager);
    }
}
