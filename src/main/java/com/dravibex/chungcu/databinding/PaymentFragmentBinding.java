/*
 * Abstract binding for fragment_payment. It exposes the menu RecyclerView and holds two layout
 * variables, a PaymentViewModel item and a phone number string, which a subclass passes into an
 * included header.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.main.viewmodel.PaymentViewModel;

public abstract class PaymentFragmentBinding extends ViewDataBinding {
  public final RecyclerView rvMenu;

  protected PaymentViewModel mItem;

  protected String mPhoneNumber;

  protected PaymentFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      RecyclerView rvMenu) {
    super(bindingComponent, root, localFieldCount);
    this.rvMenu = rvMenu;
  }

  /**
   * Casts the binding made for a view inflated from fragment_payment.
   */
  public static PaymentFragmentBinding bind(View view,
      DataBindingComponent component) {
    return (PaymentFragmentBinding)bind(component, view, R.layout.fragment_payment);
  }

  public static PaymentFragmentBinding bindDefault(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations store the value and schedule a rebind; setPhoneNumber works the same way.
   */
  public abstract void setItem(PaymentViewModel item);

  public abstract void setPhoneNumber(String phoneNumber);
}
