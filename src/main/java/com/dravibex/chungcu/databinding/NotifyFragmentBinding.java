/*
 * Abstract binding for the fragment_notify layout. It gives typed access to the tab layout and the
 * ViewPager the layout holds, and declares no bound variables.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.athbk.ultimatetablayout.UltimateTabLayout;
import com.dravibex.chungcu.R;

public abstract class NotifyFragmentBinding extends ViewDataBinding {

  public final UltimateTabLayout tabLayout;

  public final ViewPager viewPager;

  protected NotifyFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      UltimateTabLayout tabLayout, ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static NotifyFragmentBinding bind(View view,
      DataBindingComponent component) {
    // Binds an already inflated view; the cast assumes the view was inflated from fragment_notify.
    return (NotifyFragmentBinding)bind(component, view, R.layout.fragment_notify);
  }

  /**
   * Same as bind, but it uses the default component returned by DataBindingUtil.
   */
  public static NotifyFragmentBinding bindDefault(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
