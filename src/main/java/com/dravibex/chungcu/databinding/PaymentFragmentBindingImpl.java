/*
 * Forwards the item view model and the phone number of the payment screen into the included
 * account-info header binding. Each setter sets its own dirty bit and requests a rebind.
 * executeBindings then pushes only the changed values into the header and runs the header's
 * bindings. Invalidation and pending-work checks are forwarded to the header as well.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.main.viewmodel.PaymentViewModel;

public class PaymentFragmentBindingImpl extends PaymentFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: the root in 0, the included layout_header_account_info binding in 1, and the
    // menu RecyclerView in 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(
        0,
        new String[] {"layout_header_account_info"},
        new int[] {1},
        new int[] { R.layout.layout_header_account_info});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvMenu, 2);
  }

  private final LinearLayout mboundView0;

  private final LayoutHeaderAccountInfoBinding mboundView01;

  private long mDirtyFlags = -1L;

  public PaymentFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PaymentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        );
    // The header binding is registered as a child, so its rebinds are driven from here.
    this.mboundView01 = (LayoutHeaderAccountInfoBinding) bindings[1];
    setContainedBinding(this.mboundView01);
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
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 is a full rebind and appears in both masks used in executeBindings.
      mDirtyFlags = 4L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 2 sets the item and id 75 the phone number, the same ids the setters announce; any other
    // id returns false.
    if (2 == variableId) {
      setItem((PaymentViewModel) variable);
    } else if (75 == variableId) {
      setPhoneNumber((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never requests a rebind.
    return false;
  }

  @Override
  public void setItem(PaymentViewModel item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setPhoneNumber(String phoneNumber) {
    this.mPhoneNumber = phoneNumber;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so bits set during this pass schedule another
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaymentViewModel item = mItem;
    String phoneNumber = mPhoneNumber;

    // 0x5 means the item changed or a full rebind is due. For example, if only setPhoneNumber was
    // called the flags are 0x2: 0x2 & 0x5 is zero, so the view model is not passed again, while
    // 0x2 & 0x6 sends the new hotline.
    if ((dirtyFlags & 0x5L) != 0) {

        this.mboundView01.setViewModel(item);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.mboundView01.setHotline(phoneNumber);
    }
    // Runs the header's own bindings so the values just set reach its views in this pass.
    executeBindingsOn(mboundView01);
  }
}
