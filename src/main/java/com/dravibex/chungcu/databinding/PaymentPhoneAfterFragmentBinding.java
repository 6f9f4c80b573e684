/*
 * Abstract binding for fragment_payment_phone_after. It gives typed access to the category row,
 * logo, category and discount texts, product frame, amount field, next-step button and the
 * included phone input layout. No variables are declared; the class only wraps views found when
 * the layout is bound.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dravibex.chungcu.R;

public abstract class PaymentPhoneAfterFragmentBinding extends ViewDataBinding {
  public final TextView btnNextStep;

  public final TextInputEditText edAmount;

  public final ImageView imgLogo;

  public final LinearLayout layoutCategory;

  /**
   * Binding of the included phone input layout, not a plain view.
   */
  public final AbstractPhoneBinding layoutPaymentPhoneInput;

  public final FrameLayout layoutProduct;

  public final TextView tvCategory;

  public final TextView tvDiscount;

  protected PaymentPhoneAfterFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView btnNextStep, TextInputEditText edAmount, ImageView imgLogo,
      LinearLayout layoutCategory, AbstractPhoneBinding layoutPaymentPhoneInput,
      FrameLayout layoutProduct, TextView tvCategory, TextView tvDiscount) {
    super(bindingComponent, root, localFieldCount);
    this.btnNextStep = btnNextStep;
    this.edAmount = edAmount;
    this.imgLogo = imgLogo;
    this.layoutCategory = layoutCategory;
    this.layoutPaymentPhoneInput = layoutPaymentPhoneInput;
    // Registers the phone input binding as a contained binding, so its rebinds are tied to this
    // parent.
    setContainedBinding(this.layoutPaymentPhoneInput);
    this.layoutProduct = layoutProduct;
    this.tvCategory = tvCategory;
    this.tvDiscount = tvDiscount;
  }

  /**
   * The cast holds only for views inflated from fragment_payment_phone_after.
   */
  public static PaymentPhoneAfterFragmentBinding bind(View view,
      DataBindingComponent component) {
    return (PaymentPhoneAfterFragmentBinding)bind(component, view, R.layout.fragment_payment_phone_after);
  }

  /**
   * Same as bind, but it uses the default component returned by DataBindingUtil.
   */
  public static PaymentPhoneAfterFragmentBinding bindDefault(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
