/*
 * Declares the views and the bank model variable of a bank list divider row: a divider view and a
 * title text. Concrete bindings implement the abstract setter to store the model and schedule a
 * rebind.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

public abstract class BankDividerBinding extends ViewDataBinding {
  public final View divider;

  public final TextView titleView;

  protected BankModel mBankModel;

  protected BankDividerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleView = titleView;
  }

  public abstract void setBankModel(BankModel bankModel);
}
