/*
 * Holds typed references to an indicator view, a recycler view and a view pager, plus a bindable
 * HomeViewModel. The subclass fills the views through the constructor.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.athbk.indicatorview.IndicatorView;
import com.dravibex.chungcu.payment.home.loader.HomeViewModel;

public abstract class IndicatorListBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected HomeViewModel mViewModel;

  @NonNull
  public final ViewPager viewPager;

  protected IndicatorListBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull IndicatorView indicator,
      @NonNull RecyclerView recyclerView, @NonNull ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }
}
