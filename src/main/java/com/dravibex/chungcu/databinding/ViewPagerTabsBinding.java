/*
 * Exposes the tab layout and the view pager of a tabbed layout as public fields; the binding
 * declares no variables and binds no data.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.athbk.ultimatetablayout.UltimateTabLayout;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {
  public final UltimateTabLayout tabLayout;

  public final ViewPager viewPager;

  protected ViewPagerTabsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      UltimateTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
