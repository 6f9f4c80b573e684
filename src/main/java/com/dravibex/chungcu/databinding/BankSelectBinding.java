/*
 * Declares a bank logo cell with a clickable container and a logo image. Its two variables are a
 * BankImageAdapter that receives the selection and the BankModel shown. Concrete bindings
 * implement the setters to store them and schedule a rebind.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.utils.base.selectbank.BankImageAdapter;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

public abstract class BankSelectBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final ImageView logo;

  protected BankImageAdapter mBankSelector;

  protected BankModel mBankModel;

  protected BankSelectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.logo = logo;
  }

  public abstract void setBankSelector(BankImageAdapter bankSelector);

  public abstract void setBankModel(BankModel bankModel);
}
