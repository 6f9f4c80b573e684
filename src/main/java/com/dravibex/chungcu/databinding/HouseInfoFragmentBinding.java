/*
 * Holds typed references to the eight text views of a house information screen and the bound
 * HouseInfoViewModel. Static bind methods attach such a binding to an existing view inflated from
 * fragment_house_info. Subclasses fill the fields and implement setViewModel.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.house.viewmodel.HouseInfoViewModel;

public abstract class HouseInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvApartNumber;

  @NonNull
  public final TextView tvHomeOwner;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHotline;

  @NonNull
  public final TextView tvKeyCode;

  @NonNull
  public final TextView tvPhoneSupport;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvResidentCount;

  @Bindable
  protected HouseInfoViewModel viewModel;

  protected HouseInfoFragmentBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView tvApartNumber, @NonNull TextView tvHomeOwner,
      @NonNull TextView tvAddress, @NonNull TextView tvHotline, @NonNull TextView tvKeyCode,
      @NonNull TextView tvPhoneSupport, @NonNull TextView tvMobile,
      @NonNull TextView tvResidentCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvApartNumber = tvApartNumber;
    this.tvHomeOwner = tvHomeOwner;
    this.tvAddress = tvAddress;
    this.tvHotline = tvHotline;
    this.tvKeyCode = tvKeyCode;
    this.tvPhoneSupport = tvPhoneSupport;
    this.tvMobile = tvMobile;
    this.tvResidentCount = tvResidentCount;
  }

  /**
   * Null is allowed. A null model leaves labels without model values and clears the model-driven
   * clicks.
   */
  public abstract void setViewModel(@Nullable HouseInfoViewModel viewModel);

  /**
   * Uses the default DataBindingComponent configured through DataBindingUtil.
   */
  public static HouseInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with the house-info layout id and casts the result to this
   * type.
   */
  public static HouseInfoFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (HouseInfoFragmentBinding)bind(component, view, R.layout.fragment_house_info);
  }
}
