/*
 * Concrete binding for the pre-paid phone payment layout. It maps eleven slots onto the base
 * fields and keeps three included bindings: the phone input, the product list and the loading
 * overlay. It has no variables: executeBindings clears its flags and runs the three included
 * bindings in a fixed order. invalidateAll and hasPendingBindings are forwarded to the same three.
 * Local fields 0 and 1 stand for the product list and phone input bindings, each with its own
 * dirty bit.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

public class PaymentPhoneBeforeFragmentBindingImpl extends PaymentPhoneBeforeFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Three includes: layoutProduct (slot 2) holds the product list in slot 4, the LinearLayout in
    // slot 1 holds the phone input in slot 3, and the root holds the loading layout in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(
        2,
        new String[] {"layout_payment_list_product"},
        new int[] {4},
        new int[] { R.layout.layout_payment_list_product});
    sIncludes.setIncludes(
        1,
        new String[] {"layout_payment_phone_input"},
        new int[] {3},
        new int[] { R.layout.layout_payment_phone_input});
    sIncludes.setIncludes(
        0,
        new String[] {"layout_loading"},
        new int[] {5},
        new int[] { R.layout.layout_loading});
    sViewsWithIds = new SparseIntArray();
    // Slots 6 to 10 are found by id.
    sViewsWithIds.put(R.id.layoutCategory, 6);
    sViewsWithIds.put(R.id.imgLogo, 7);
    sViewsWithIds.put(R.id.tvCategory, 8);
    sViewsWithIds.put(R.id.tvDiscount, 9);
    sViewsWithIds.put(R.id.btnNextStep, 10);
  }

  private final FrameLayout mboundView0;

  private final LinearLayout mboundView1;

  private final VisibilityBaseBinding mboundView50;

  private long mDirtyFlags = -1L;

  public PaymentPhoneBeforeFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private PaymentPhoneBeforeFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: 0 for the product list and 1 for the phone input, as in onFieldChange.
    super(bindingComponent, root, 2
        , (TextView) bindings[10]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[6]
        , (AbstractProductListBinding) bindings[4]
        , (AbstractPhoneBinding) bindings[3]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    // layoutProduct hosts an include, and like the other containers its binding tag is cleared
    // once it has been mapped.
    this.layoutProduct.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView50 = (VisibilityBaseBinding) bindings[5];
    setContainedBinding(this.mboundView50);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if this binding or any of the three included bindings has work; the first one found
    // ends the check.
    if (layoutPaymentPhoneInput.hasPendingBindings()) {
      return true;
    }
    if (layoutPaymentListProduct.hasPendingBindings()) {
      return true;
    }
    if (mboundView50.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-rebind bit, above the two field bits 0x1 and 0x2.
      mDirtyFlags = 4L;
    }
    layoutPaymentPhoneInput.invalidateAll();
    layoutPaymentListProduct.invalidateAll();
    mboundView50.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts no variable; every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 sets bit 0x1 and local field 1 sets bit 0x2; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutPaymentListProduct((AbstractProductListBinding) object, fieldId);
      case 1 :
        return onChangeLayoutPaymentPhoneInput((AbstractPhoneBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutPaymentListProduct(AbstractProductListBinding LayoutPaymentListProduct, int fieldId) {
    // Only a whole-object change (field id 0) marks the product list dirty and asks for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutPaymentPhoneInput(AbstractPhoneBinding LayoutPaymentPhoneInput, int fieldId) {
    // Same rule for the phone input binding, but it sets bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clears the flags; no view here depends on them.
      mDirtyFlags = 0;
    }
    // Order: phone input, then product list, then loading overlay, and each runs on every pass.
    executeBindingsOn(layoutPaymentPhoneInput);
    executeBindingsOn(layoutPaymentListProduct);
    executeBindingsOn(mboundView50);
  }
}
