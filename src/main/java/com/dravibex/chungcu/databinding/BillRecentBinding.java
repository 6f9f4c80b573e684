/*
 * Declares the views of a recent bill row (a container, a logo and an account text) and a
 * BillRecentApiModel variable. The abstract setter is named setBillRecent while the field is
 * mBillModel; concrete bindings store the model there and schedule a rebind.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.utils.service.function.model.BillRecentApiModel;

public abstract class BillRecentBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final ImageView logo;

  public final TextView accountText;

  protected BillRecentApiModel mBillModel;

  protected BillRecentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView logo, TextView accountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.logo = logo;
    this.accountText = accountText;
  }

  public abstract void setBillRecent(BillRecentApiModel billModel);
}
