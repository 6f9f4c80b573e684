/*
 * Abstract binding for fragment_payment_phone_before. It exposes the category row, logo, texts,
 * next-step button and product container, plus two included bindings: the product list and the
 * phone input. No variables are declared; it only wraps the views and child bindings found when
 * the layout is bound.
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

public abstract class PaymentPhoneBeforeFragmentBinding extends ViewDataBinding {
  public final TextView btnNextStep;

  public final ImageView imgLogo;

  public final LinearLayout layoutCategory;

  /**
   * This field and the next hold included bindings rather than plain views; each is registered
   * below as a contained binding so it is rebound through this parent.
   */
  public final AbstractProductListBinding layoutPaymentListProduct;

  public final AbstractPhoneBinding layoutPaymentPhoneInput;

  public final LinearLayout layoutProduct;

  public final TextView tvCategory;

  public final TextView tvDiscount;

  protected PaymentPhoneBeforeFragmentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView btnNextStep, ImageView imgLogo,
      LinearLayout layoutCategory,
      AbstractProductListBinding layoutPaymentListProduct,
      AbstractPhoneBinding layoutPaymentPhoneInput, LinearLayout layoutProduct,
      TextView tvCategory, TextView tvDiscount) {
    super(bindingComponent, root, localFieldCount);
    this.btnNextStep = btnNextStep;
    this.imgLogo = imgLogo;
    this.layoutCategory = layoutCategory;
    this.layoutPaymentListProduct = layoutPaymentListProduct;
    setContainedBinding(this.layoutPaymentListProduct);
    this.layoutPaymentPhoneInput = layoutPaymentPhoneInput;
    setContainedBinding(this.layoutPaymentPhoneInput);
    this.layoutProduct = layoutProduct;
    this.tvCategory = tvCategory;
    this.tvDiscount = tvDiscount;
  }

  public static PaymentPhoneBeforeFragmentBinding bind(View view,
      DataBindingComponent component) {
    // The cast holds only for views inflated from fragment_payment_phone_before.
    return (PaymentPhoneBeforeFragmentBinding)bind(component, view, R.layout.fragment_payment_phone_before);
  }

  /**
   * Same as bind, but it uses the default component returned by DataBindingUtil.
   */
  public static PaymentPhoneBeforeFragmentBinding bindDefault(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
