/*
 * Binds one bill row to a TopUpSecurityCode: its totalText, amountText1 and amountText2 are
 * ObservableField<String> values shown in the title, amount and fee text views. setModel stores
 * the item and sets bit 0x8, a field's set() arrives through onFieldChange and sets that field's
 * bit, and invalidateAll sets 0x10. executeBindings tests each view's mask against a snapshot of
 * those bits, and re-reads and re-registers only the fields that match before writing their views.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.base.securitycode.TopUpSecurityCode;

/**
 * Binds a TopUpSecurityCode's total and two amount fields to three text views. Each field is
 * watched separately, so a change to one refreshes only its own view.
 */
public class BillItemBinding extends BillBaseBinding {
  /**
   * No included layouts; sViewsWithIds locates tvDichVuBill at slot 4 and tvPhiGiaoDichBill at
   * slot 5 by id.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // one dirty bit per observed field, then the item variable, then full invalidation
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvDichVuBill, 4);
    sViewsWithIds.put(R.id.tvPhiGiaoDichBill, 5);
  }

  public BillItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 for the root layout, 1 to 3 for the bound text views, and 4 and 5 for the two
    // views located by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private BillItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed fields, local ids 0-2 as used in onFieldChange() and updateRegistration.
    // Slots are passed in the base constructor's parameter order, not in slot order.
    super(bindingComponent, root, 3
      , (LinearLayout) bindings[0]
      , (TextView) bindings[4]
      , (TextView) bindings[2]
      , (TextView) bindings[5]
      , (TextView) bindings[1]
      , (TextView) bindings[3]
    );
    // The super call has already set these base fields, so they can be read here to clear the tags
    // of the views that executeBindings writes.
    this.layoutBill.setTag(null);
    this.tvAmountBill.setTag(null);
    this.tvTitleBill.setTag(null);
    this.tvFeeBill.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs. 0x10 is in every mask in executeBindings(), so all three views are
      // refreshed anyway.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings pass, and again after any setModel,
      // field change or invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setModel(@Nullable TopUpSecurityCode Item) {
    // The item is stored before its bit is set, so the next pass reads the new item.
    this.mItem = Item;
    synchronized(this) {
      // 0x8 is in all three masks, so a new item rereads all three fields and moves each
      // registration onto the new item's fields.
      mDirtyFlags |= 0x8L;
    }
    // Uses the same id that setVariable accepts.
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (20 == variableId) {
      setModel((TopUpSecurityCode) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Cases follow the local ids given to updateRegistration: 0 for totalText, 1 for amountText1
    // and 2 for amountText2. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeAmount((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeFee((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
    // An ObservableField reports its own set() with fieldId 0. Any other id is ignored, and
    // returning false means no rebind is asked for.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAmount(ObservableField<String> Amount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFee(ObservableField<String> Fee, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock; bits that arrive during binding remain for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidDatabindingUtilsJavaLangStringItemAmount = null;
    java.lang.String androidDatabindingUtilsJavaLangStringItemTitle = null;
    TopUpSecurityCode Item = mItem;
    androidx.databinding.ObservableField<java.lang.String> ItemTitle = null;
    java.lang.String androidDatabindingUtilsJavaLangStringItemFee = null;
    androidx.databinding.ObservableField<java.lang.String> ItemAmount = null;
    androidx.databinding.ObservableField<java.lang.String> ItemFee = null;

    // 0x1f covers all five bits, so when none is set no field is read.
    if ((dirtyFlags & 0x1fL) != 0) {
        // 0x19 is 0x10, 0x8 and 0x1. Example: a fee change leaves only 0x4 set, which misses both
        // 0x19 and 0x1a and matches 0x1c, so only tvFeeBill is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {

            if (Item != null) {
              // read item.totalText
              ItemTitle = Item.totalText;
            }
            // Runs even when Item is null, with a null field, so the registration always tracks
            // the current item's field under local id 0.
            updateRegistration(0, ItemTitle);


            if (ItemTitle != null) {
              // read item.totalText.get()
              androidDatabindingUtilsJavaLangStringItemTitle = ItemTitle.get();
            }
        }
        // 0x1a is 0x10, 0x8 and 0x2: a full refresh, a new item or an amountText1 change.
        if ((dirtyFlags & 0x1aL) != 0) {

            if (Item != null) {
              // read item.amountText1
              ItemAmount = Item.amountText1;
            }
            updateRegistration(1, ItemAmount);


            if (ItemAmount != null) {
              // read item.amountText1.get()
              androidDatabindingUtilsJavaLangStringItemAmount = ItemAmount.get();
            }
        }
        // 0x1c is 0x10, 0x8 and 0x4: a full refresh, a new item or an amountText2 change.
        if ((dirtyFlags & 0x1cL) != 0) {

            if (Item != null) {
              // read item.amountText2
              ItemFee = Item.amountText2;
            }
            updateRegistration(2, ItemFee);


            if (ItemFee != null) {
              // read item.amountText2.get()
              androidDatabindingUtilsJavaLangStringItemFee = ItemFee.get();
            }
        }
    }
    // Each view is written under the same mask as its read block, so a null item, field or value
    // empties exactly the views whose bits were set.
    if ((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(this.tvAmountBill, androidDatabindingUtilsJavaLangStringItemAmount);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.tvTitleBill, androidDatabindingUtilsJavaLangStringItemTitle);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      TextViewBindingAdapter.setText(this.tvFeeBill, androidDatabindingUtilsJavaLangStringItemFee);
    }
  }
}
