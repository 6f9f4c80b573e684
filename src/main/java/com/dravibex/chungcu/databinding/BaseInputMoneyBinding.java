/*
 * Abstract binding for the fragment_base_input_money layout. It holds final references to the
 * layout's views and the AmountInputViewModel that the layout reads from, while a subclass
 * supplies setViewModel and the code that copies view-model values into the views. The static bind
 * methods turn an already inflated view into this binding through the data binding library.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.base.moneyinput.AmountInputViewModel;
import com.dravibex.chungcu.utils.customview.AutoResizeTextView;
import com.dravibex.chungcu.utils.customview.ExpandableLayout;

public abstract class BaseInputMoneyBinding extends ViewDataBinding {
  public final LinearLayout button100;

  public final LinearLayout button200;

  public final LinearLayout button500;

  public final ImageView btnConfirm;

  public final ExpandableLayout expandableLayout;

  public final LinearLayout layout;

  public final AutoResizeTextView tvAmount;

  public final TextView tvUnit;

  public final TextView tvHint;

  public final AutoResizeTextView tvInput;

  public final TextView tvLabel1;

  public final TextView tvLabel2;

  public final TextView tvLabel3;

  /**
   * In InputMoneyBindingImpl this is set through setViewModel, which also marks the binding dirty
   * and schedules a rebind.
   */
  protected AmountInputViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; each view argument
   * is stored unchanged.
   */
  protected BaseInputMoneyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout button100, LinearLayout button200, LinearLayout button500,
      ImageView btnConfirm, ExpandableLayout expandableLayout, LinearLayout layout,
      AutoResizeTextView tvAmount, TextView tvUnit, TextView tvHint, AutoResizeTextView tvInput,
      TextView tvLabel1, TextView tvLabel2, TextView tvLabel3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button100 = button100;
    this.button200 = button200;
    this.button500 = button500;
    this.btnConfirm = btnConfirm;
    this.expandableLayout = expandableLayout;
    this.layout = layout;
    this.tvAmount = tvAmount;
    this.tvUnit = tvUnit;
    this.tvHint = tvHint;
    this.tvInput = tvInput;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
  }

  public abstract void setViewModel(AmountInputViewModel viewModel);

  public static BaseInputMoneyBinding bind(View view) {
    // The one-argument form uses the default DataBindingComponent; the two-argument form lets a
    // caller supply the component used for binding adapters.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BaseInputMoneyBinding bind(View view, DataBindingComponent component) {
    return (BaseInputMoneyBinding)bind(component, view, R.layout.fragment_base_input_money);
  }
}
