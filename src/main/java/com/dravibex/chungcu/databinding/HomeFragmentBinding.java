/*
 * Holds typed references to a home screen's hotline button, page indicator, container layout, two
 * recycler views and banner pager. It also holds two bindable values, a PaymentViewModel and a
 * hotline string. A subclass passes the views to the constructor and implements both setters. In
 * the shown implementation, each setter stores its value, sets a dirty bit and schedules a rebind.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.athbk.indicatorview.IndicatorView;
import com.dravibex.chungcu.home.main.viewmodel.PaymentViewModel;
import com.dravibex.chungcu.utils.customview.BannerViewPager;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnHotLine;

  @Bindable
  protected String hotline;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RecyclerView rvHouse;

  @NonNull
  public final RecyclerView rvUtils;

  @Bindable
  protected PaymentViewModel viewModel;

  @NonNull
  public final BannerViewPager bannerViewPager;

  protected HomeFragmentBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView btnHotLine, @NonNull IndicatorView indicator,
      @NonNull LinearLayout layoutContainer, @NonNull RecyclerView rvHouse,
      @NonNull RecyclerView rvUtils, @NonNull BannerViewPager bannerViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHotLine = btnHotLine;
    this.indicator = indicator;
    this.layoutContainer = layoutContainer;
    this.rvHouse = rvHouse;
    this.rvUtils = rvUtils;
    this.bannerViewPager = bannerViewPager;
  }

  /**
   * Null is allowed. The value is handed on to the included header on the next rebind.
   */
  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);
  public abstract void setHotline(@Nullable String hotline);
}
