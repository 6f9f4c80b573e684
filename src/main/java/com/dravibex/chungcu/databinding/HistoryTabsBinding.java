/*
 * Holds the views of a history screen: a tab strip, a ViewPager and an included toolbar binding.
 * The constructor registers the toolbar as a contained binding so it follows this binding's
 * lifecycle and rebind scheduling. There are no bindable variables.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.athbk.ultimatetablayout.UltimateTabLayout;

public abstract class HistoryTabsBinding extends ViewDataBinding {

    public final UltimateTabLayout tabLayout;


    public final LinearBaseBinding toolbar;


    public final ViewPager viewPager;


    protected HistoryTabsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , UltimateTabLayout tabLayout, LinearBaseBinding toolbar, ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        setContainedBinding(toolbar);
        this.viewPager = viewPager;
    }


}
