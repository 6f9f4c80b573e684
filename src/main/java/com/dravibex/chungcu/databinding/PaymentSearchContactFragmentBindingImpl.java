/*
 * Concrete binding for the contact search layout: it maps nine slots onto the base fields and
 * keeps the included loading overlay as a child binding. It binds no variables and observes no
 * fields, so executeBindings only clears its flag and runs the loading binding. Invalidation and
 * pending checks are forwarded to that child.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;

public class PaymentSearchContactFragmentBindingImpl extends PaymentSearchContactFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: the root includes layout_loading into slot 2, and slots 3 to 8 are found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(
        0,
        new String[] {"layout_loading"},
        new int[] {2},
        new int[] { R.layout.layout_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edSearch, 3);
    sViewsWithIds.put(R.id.layoutPhoneEmpty, 4);
    sViewsWithIds.put(R.id.layourPhoneNoHave, 5);
    sViewsWithIds.put(R.id.tvNumberNoHave, 6);
    sViewsWithIds.put(R.id.btnPhoneNoHave, 7);
    sViewsWithIds.put(R.id.rvContact, 8);
  }

  private final FrameLayout mboundView0;

  private final LinearLayout mboundView1;

  private final VisibilityBaseBinding mboundView20;

  private long mDirtyFlags = -1L;

  public PaymentSearchContactFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private PaymentSearchContactFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields; the views found by id are passed in the base class's parameter order.
    super(bindingComponent, root, 0
        , (TextView) bindings[7]
        , (EditText) bindings[3]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView20 = (VisibilityBaseBinding) bindings[2];
    // Registers the loading binding as a child, so its rebinds are driven from this binding.
    setContainedBinding(this.mboundView20);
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
    // Pending while its own flag is set, or else if the loading binding has work.
    if (mboundView20.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single full-rebind bit; the child is invalidated as well so both bind on the next pass.
      mDirtyFlags = 1L;
    }
    mboundView20.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts no variable; every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered, so a change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The included loading layout's bindings are the only work done here.
    executeBindingsOn(mboundView20);
  }
}
