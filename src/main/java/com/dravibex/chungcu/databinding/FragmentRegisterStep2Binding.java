/*
 * Holds typed references to the views of the fragment_register_step_2 layout (four EditTextFocus
 * inputs, a country spinner and two text views) and a RegisterViewModel slot. Subclasses bind the
 * view model to these views through setViewModel, and the static bind methods attach an instance
 * to an inflated view.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.resigter.viewmodel.RegisterViewModel;
import com.dravibex.chungcu.utils.customview.EditTextFocus;

public abstract class FragmentRegisterStep2Binding extends ViewDataBinding {

  @NonNull
  public final EditTextFocus confirmInput;

  @NonNull
  public final EditTextFocus emailInput;

  @NonNull
  public final EditTextFocus passwordInput;

  @NonNull
  public final EditTextFocus phoneInput;

  @NonNull
  public final AppCompatSpinner countrySpinner;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  /**
   * Set only through the abstract setViewModel, which subclasses implement; it stays null until
   * then.
   */
  protected RegisterViewModel mViewModel;

  /**
   * The view parameters do not follow the field order: statusText comes second and titleText
   * fourth. A subclass must pass its views in exactly this parameter order.
   */
  protected FragmentRegisterStep2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditTextFocus confirmInput, TextView statusText,
      EditTextFocus emailInput, TextView titleText, EditTextFocus passwordInput,
      EditTextFocus phoneInput, AppCompatSpinner countrySpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmInput = confirmInput;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.countrySpinner = countrySpinner;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  public static FragmentRegisterStep2Binding bind(@NonNull View view) {
    // Uses the application-wide default DataBindingComponent, which is null unless one was
    // installed through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRegisterStep2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the base bind call which binding class to create for the view, and the
    // result is cast down to this abstract type.
    return (FragmentRegisterStep2Binding)bind(component, view, R.layout.fragment_register_step_2);
  }
}
