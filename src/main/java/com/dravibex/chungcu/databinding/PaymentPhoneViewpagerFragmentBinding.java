/*
 * Abstract binding for fragment_payment_phone_viewpager. It gives typed access to a row of three
 * card-type buttons (btnPrepaid, btnAfter, btnPinCode) and the NonSwipeViewPager below them, and
 * declares no variables.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.customview.NonSwipeViewPager;

public abstract class PaymentPhoneViewpagerFragmentBinding extends ViewDataBinding {
  public final TextView btnAfter;

  public final TextView btnPinCode;

  public final TextView btnPrepaid;

  public final LinearLayout layoutTypeCard;

  public final NonSwipeViewPager viewPager;

  protected PaymentPhoneViewpagerFragmentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView btnAfter, TextView btnPinCode, TextView btnPrepaid,
      LinearLayout layoutTypeCard, NonSwipeViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.btnAfter = btnAfter;
    this.btnPinCode = btnPinCode;
    this.btnPrepaid = btnPrepaid;
    this.layoutTypeCard = layoutTypeCard;
    this.viewPager = viewPager;
  }

  public static PaymentPhoneViewpagerFragmentBinding bind(View view,
      DataBindingComponent component) {
    // The cast holds only for views inflated from fragment_payment_phone_viewpager.
    return (PaymentPhoneViewpagerFragmentBinding)bind(component, view, R.layout.fragment_payment_phone_viewpager);
  }

  /**
   * Same as bind, but it uses the default component returned by DataBindingUtil.
   */
  public static PaymentPhoneViewpagerFragmentBinding bindDefault(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
