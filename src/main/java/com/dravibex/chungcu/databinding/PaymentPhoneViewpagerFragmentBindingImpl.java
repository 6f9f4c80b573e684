/*
 * Concrete binding for the phone payment pager layout: it finds the type-card row, its three
 * buttons and the pager by id, and has no data to bind. With no variables and no observed fields,
 * its single dirty bit only records whether the first bind has run.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.customview.NonSwipeViewPager;

public class PaymentPhoneViewpagerFragmentBindingImpl extends PaymentPhoneViewpagerFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout includes no other layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 are views found by id; slot 0 is the root.
    sViewsWithIds.put(R.id.layoutTypeCard, 1);
    sViewsWithIds.put(R.id.btnPrepaid, 2);
    sViewsWithIds.put(R.id.btnAfter, 3);
    sViewsWithIds.put(R.id.btnPinCode, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public PaymentPhoneViewpagerFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PaymentPhoneViewpagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields; the views are passed in the base class's parameter order, not slot
    // order (after is slot 3, pin code 4, prepaid 2).
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[1]
        , (NonSwipeViewPager) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit marks a full rebind.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts no variable; every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Only clears the flags, because there are no views to update.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
