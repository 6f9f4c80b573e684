/*
 * Exposes the views of the fragment_register_new_step_3 layout as public final fields and holds
 * the RegisterActivationViewModel they show. The static bind methods attach to an already inflated
 * view through DataBindingUtil. A concrete subclass supplies setViewModel and the logic that
 * copies view-model values into these views.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.register.activation.RegisterActivationViewModel;
import com.dravibex.chungcu.utils.customview.EditTextFocus;

public abstract class FragmentRegisterNewStep3Binding extends ViewDataBinding {
  public final TextView tvAction1;

  public final EditTextFocus edtCode;

  public final TextView tvAccountNumber;

  public final TextView tvGuide1;

  public final TextView tvGuide2;

  public final TextView tvGuide3;

  public final TextView tvGuide4;

  /**
   * Set only through setViewModel. The subclass reads it on each rebind and from its text watcher,
   * and skips view-model writes while it is null.
   */
  protected RegisterActivationViewModel mViewModel;

  protected FragmentRegisterNewStep3Binding(
      DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvAction1, EditTextFocus edtCode,
      TextView tvAccountNumber, TextView tvGuide1, TextView tvGuide2,
      TextView tvGuide3, TextView tvGuide4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction1 = tvAction1;
    this.edtCode = edtCode;
    this.tvAccountNumber = tvAccountNumber;
    this.tvGuide1 = tvGuide1;
    this.tvGuide2 = tvGuide2;
    this.tvGuide3 = tvGuide3;
    this.tvGuide4 = tvGuide4;
  }

  public abstract void setViewModel(RegisterActivationViewModel viewModel);

  public static FragmentRegisterNewStep3Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding to build for the view. The cast assumes that
   * binding is this class.
   */
  public static FragmentRegisterNewStep3Binding bind(View view, DataBindingComponent component) {
    return (FragmentRegisterNewStep3Binding)bind(component, view, R.layout.fragment_register_new_step_3);
  }
}
