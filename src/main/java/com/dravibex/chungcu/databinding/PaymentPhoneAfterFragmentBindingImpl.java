/*
 * Concrete binding for the post-paid phone payment layout. It maps eleven slots onto the base
 * class fields and keeps two included bindings, the phone input and the loading overlay. It binds
 * no variables of its own: executeBindings only clears its flags and then runs both included
 * bindings. invalidateAll and hasPendingBindings are forwarded to them too. onFieldChange maps
 * local field 0 to the phone input binding and sets bit 0x1 for it.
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

import com.google.android.material.textfield.TextInputEditText;
import com.dravibex.chungcu.R;

public class PaymentPhoneAfterFragmentBindingImpl extends PaymentPhoneAfterFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots: the root (0) includes layout_loading into slot 3, and the LinearLayout in slot
    // 1 includes layout_payment_phone_input into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(
        0,
        new String[] {"layout_loading"},
        new int[] {3},
        new int[] { R.layout.layout_loading});
    sIncludes.setIncludes(
        1,
        new String[] {"layout_payment_phone_input"},
        new int[] {2},
        new int[] { R.layout.layout_payment_phone_input});
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 10 are views found by id and passed to the base constructor.
    sViewsWithIds.put(R.id.layoutCategory, 4);
    sViewsWithIds.put(R.id.imgLogo, 5);
    sViewsWithIds.put(R.id.tvCategory, 6);
    sViewsWithIds.put(R.id.tvDiscount, 7);
    sViewsWithIds.put(R.id.layoutProduct, 8);
    sViewsWithIds.put(R.id.edAmount, 9);
    sViewsWithIds.put(R.id.btnNextStep, 10);
  }

  private final FrameLayout mboundView0;

  private final LinearLayout mboundView1;

  private final VisibilityBaseBinding mboundView30;

  private long mDirtyFlags = -1L;

  public PaymentPhoneAfterFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private PaymentPhoneAfterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved; onFieldChange uses it for the phone input binding.
    super(bindingComponent, root, 1
        , (TextView) bindings[10]
        , (TextInputEditText) bindings[9]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[4]
        , (AbstractPhoneBinding) bindings[2]
        , (FrameLayout) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView30 = (VisibilityBaseBinding) bindings[3];
    setContainedBinding(this.mboundView30);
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
    // Pending if this binding has bits set, or else if either included binding has work; the first
    // one found ends the check.
    if (layoutPaymentPhoneInput.hasPendingBindings()) {
      return true;
    }
    if (mboundView30.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 marks a full rebind, and 0x1 is the phone input change bit, so the two never overlap.
      mDirtyFlags = 2L;
    }
    layoutPaymentPhoneInput.invalidateAll();
    mboundView30.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts no variable; every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutPaymentPhoneInput((AbstractPhoneBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutPaymentPhoneInput(AbstractPhoneBinding LayoutPaymentPhoneInput, int fieldId) {
    // Only a whole-object change (field id 0) sets bit 0x1 and asks for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clears the flags; the bits select no view here because all the work is done by the
      // included bindings.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The phone input runs before the loading overlay, and both run on every pass whatever bits
    // were set.
    executeBindingsOn(layoutPaymentPhoneInput);
    executeBindingsOn(mboundView30);
  }
}
