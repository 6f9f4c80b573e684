/*
 * Exposes the views of the fragment_register_password layout as public final fields. It holds two
 * bound variables: the RegisterPasswordViewModel and a show-password checked flag. The bind
 * methods attach to an inflated view through DataBindingUtil, and a concrete subclass implements
 * setViewModel and drives the views from both variables.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.register.RegisterPasswordViewModel;
import com.dravibex.chungcu.utils.customview.EditTextFocus;

public abstract class FragmentRegisterPasswordBinding extends ViewDataBinding {
  public final FrameLayout flEyeToggle;

  public final FrameLayout flEyeAgainToggle;

  public final Button btnSubmit;

  public final CheckBox cbShowPassword;

  public final EditTextFocus edtPassword;

  public final EditTextFocus edtPasswordAgain;

  public final ImageView imgEye;

  public final ImageView imgEyeAgain;

  /**
   * The subclass ties this flag to cbShowPassword in both directions: the flag is pushed into the
   * checkbox on rebind and updated when the user toggles it.
   */
  protected boolean mChecked;

  protected RegisterPasswordViewModel mViewModel;

  protected FragmentRegisterPasswordBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, FrameLayout flEyeToggle,
      FrameLayout flEyeAgainToggle, Button btnSubmit,
      CheckBox cbShowPassword, EditTextFocus edtPassword,
      EditTextFocus edtPasswordAgain, ImageView imgEye,
      ImageView imgEyeAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEyeToggle = flEyeToggle;
    this.flEyeAgainToggle = flEyeAgainToggle;
    this.btnSubmit = btnSubmit;
    this.cbShowPassword = cbShowPassword;
    this.edtPassword = edtPassword;
    this.edtPasswordAgain = edtPasswordAgain;
    this.imgEye = imgEye;
    this.imgEyeAgain = imgEyeAgain;
  }

  public abstract void setViewModel(RegisterPasswordViewModel viewModel);

  /**
   * Uses the library's default component, so any component-scoped binding adapters come from
   * whatever was registered as the default.
   */
  public static FragmentRegisterPasswordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRegisterPasswordBinding bind(View view,
      DataBindingComponent component) {
    return (FragmentRegisterPasswordBinding)bind(component, view, R.layout.fragment_register_password);
  }
}
