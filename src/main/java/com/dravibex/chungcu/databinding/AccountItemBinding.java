/*
 * Declares the three view references and the view-model field for a layout with a button, an icon
 * and a title. The views arrive through the constructor, and mViewModel is left for a subclass's
 * setViewModel to fill.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.home.account.VietcombankMountCardFragment;

public abstract class AccountItemBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final ImageView iconImage;

  public final TextView titleText;

  /**
   * Protected so the subclass can store it and read it while binding; it is null until set.
   */
  protected VietcombankMountCardFragment mViewModel;

  protected AccountItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  public abstract void setViewModel(VietcombankMountCardFragment viewModel);
}
