/*
 * Abstract binding base for a province row. It exposes the row layout and its location text view,
 * and keeps the ProvinceModel that a concrete binding receives through setProvince and shows.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.payment.topup.model.ProvinceModel;

public abstract class ProvinceBaseBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final TextView locationText;

  /**
   * Null is allowed here; ProvinceItemBindingImpl then leaves the location text empty.
   */
  protected ProvinceModel mProvince;

  protected ProvinceBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView locationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.locationText = locationText;
  }

  public abstract void setProvince(ProvinceModel province);
}
