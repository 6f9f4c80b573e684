/*
 * Binds nine ObservableField<String> values of a TopUpPhoneSecurityCode to nine text views of a
 * payment summary. A field's set() reaches onFieldChange, which sets that field's own bit;
 * setModel sets 0x200 and invalidateAll sets 0x400. executeBindings takes the bits and clears them
 * under the lock, then, for each field whose mask matches, reads the field from the current item,
 * re-registers it under its local id and takes its value. A second pass writes only the matching
 * views. The percent view is the only one with derived text: the field's value followed by a
 * string resource.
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
import com.dravibex.chungcu.utils.base.securitycode.TopUpPhoneSecurityCode;

public class PaymentSummaryBinding extends PaymentBaseBinding3 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Locates layoutSoLuong at slot 10 and layoutGiamGiaPincode at slot 11 by id; executeBindings
   * writes neither of them.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // one dirty bit per observed field, then the item variable, then full invalidation
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutSoLuong, 10);
    sViewsWithIds.put(R.id.layoutGiamGiaPincode, 11);
  }

  public PaymentSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: 0 for the root layout, 1 to 9 for the text views that executeBindings writes,
    // and 10 and 11 for the two layouts located by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private PaymentSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A field count of 9 covers local ids 0 to 8. The views are passed in the base constructor's
    // parameter order, not slot order, so slot 11 comes first and the root slot 0 comes second.
    super(bindingComponent, root, 9
      , (LinearLayout) bindings[11]
      , (LinearLayout) bindings[0]
      , (LinearLayout) bindings[10]
      , (TextView) bindings[4]
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      , (TextView) bindings[5]
      , (TextView) bindings[7]
      , (TextView) bindings[8]
      , (TextView) bindings[3]
      , (TextView) bindings[6]
      , (TextView) bindings[9]
    );
    // Clears the tags of the root and the nine written text views; the two layouts located by id
    // are left unchanged.
    this.layoutPaymentSummary.setTag(null);
    this.tvPercent.setTag(null);
    this.tvDiscount.setTag(null);
    this.tvAmount.setTag(null);
    this.tvGrand.setTag(null);
    this.tvQuantity.setTag(null);
    this.tvPrice.setTag(null);
    this.tvNet.setTag(null);
    this.tvFee.setTag(null);
    this.tvTotal.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Every mask in executeBindings, from 0x601 through 0x700, is 0x600 plus one field bit, so
      // this one bit rewrites all nine views. Assigning the bit instead of OR-ing it drops other
      // pending bits, but 0x400 covers them.
      mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setModel(@Nullable TopUpPhoneSecurityCode Item) {
    // The item is stored before its bit is set, so the next pass reads the new item.
    this.mItem = Item;
    synchronized(this) {
      // 0x200 is also in every mask, so a new item rereads all nine fields and moves each
      // registration onto the new item's fields.
      mDirtyFlags |= 0x200L;
    }
    // Uses the same id that setVariable accepts.
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 20 is handled. Any other id returns false, and a value of another type throws
    // ClassCastException in the cast.
    if (20 == variableId) {
      setModel((TopUpPhoneSecurityCode) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case numbers must match the ids given to updateRegistration in executeBindings(): amount 0, discount 1,
    // quantity 2, percent 3, total 4, price 5, fee 6, net 7, grand 8. Dirty bits follow as 1 <<
    // id, from 0x1 for amount to 0x100 for grand.
    switch (localFieldId) {
      case 0 :
        return onChangeAmount((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeDiscount((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeQuantity((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangePercent((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeTotal((ObservableField<String>) object, fieldId);
      case 5 :
        return onChangePrice((ObservableField<String>) object, fieldId);
      case 6 :
        return onChangeFee((ObservableField<String>) object, fieldId);
      case 7 :
        return onChangeNet((ObservableField<String>) object, fieldId);
      case 8 :
        return onChangeGrand((ObservableField<String>) object, fieldId);
    }
    // A local id outside 0 to 8 reports no change.
    return false;
  }
  private boolean onChangeAmount(ObservableField<String> Amount, int fieldId) {
    // An ObservableField reports its own set() with fieldId 0; any other id is ignored. The eight
    // handlers below differ only in the bit they set.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDiscount(ObservableField<String> Discount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeQuantity(ObservableField<String> Quantity, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePercent(ObservableField<String> Percent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTotal(ObservableField<String> Total, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePrice(ObservableField<String> Price, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFee(ObservableField<String> Fee, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNet(ObservableField<String> Net, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGrand(ObservableField<String> Grand, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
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
    java.lang.String itemPercentJavaLangObjectNullGetResourcesGetStringRString = null;
    androidx.databinding.ObservableField<java.lang.String> itemAmount = null;
    androidx.databinding.ObservableField<java.lang.String> itemQuantity = null;
    java.lang.String androidDatabindingUtilsJavaLangStringItemGrand = null;
    java.lang.String androidDatabindingUtilsJavaLangStringItemPrice = null;
    androidx.databinding.ObservableField<java.lang.String> itemNet = null;
    TopUpPhoneSecurityCode Item = mItem;
    java.lang.String androidDatabindingUtilsJavaLangStringItemDiscount = null;
    androidx.databinding.ObservableField<java.lang.String> itemDiscount = null;
    java.lang.String androidDatabindingUtilsJavaLangStringItemQuantity = null;
    androidx.databinding.ObservableField<java.lang.String> itemFee = null;
    androidx.databinding.ObservableField<java.lang.String> itemPercent = null;
    androidx.databinding.ObservableField<java.lang.String> itemTotal = null;
    java.lang.String androidDatabindingUtilsJavaLangStringItemFee = null;
    androidx.databinding.ObservableField<java.lang.String> itemPrice = null;
    androidx.databinding.ObservableField<java.lang.String> itemGrand = null;
    java.lang.String androidDatabindingUtilsJavaLangStringItemTotal = null;
    java.lang.String androidDatabindingUtilsJavaLangStringItemNet = null;

    // 0x7ff covers all eleven bits, so when none is set no field is read.
    if ((dirtyFlags & 0x7ffL) != 0) {
        // 0x601 is 0x400, 0x200 and 0x1. Example: a set() on amountText4 leaves only 0x4, which of
        // all nine masks matches only 0x604, so only tvQuantity is reread and rewritten.
        if ((dirtyFlags & 0x601L) != 0) {

            if (Item != null) {
              // read item.customerName
              itemAmount = Item.customerName;
            }
            // Runs even when Item is null, with a null field, so each registration always follows
            // the current item.
            updateRegistration(0, itemAmount);


            if (itemAmount != null) {
              // read item.customerName.get()
              androidDatabindingUtilsJavaLangStringItemAmount = itemAmount.get();
            }
        }
        if ((dirtyFlags & 0x602L) != 0) {

            if (Item != null) {
              // read item.discountText
              itemDiscount = Item.discountText;
            }
            updateRegistration(1, itemDiscount);


            if (itemDiscount != null) {
              // read item.discountText.get()
              androidDatabindingUtilsJavaLangStringItemDiscount = itemDiscount.get();
            }
        }
        if ((dirtyFlags & 0x604L) != 0) {

            if (Item != null) {
              // read item.amountText4
              itemQuantity = Item.amountText4;
            }
            updateRegistration(2, itemQuantity);


            if (itemQuantity != null) {
              // read item.amountText4.get()
              androidDatabindingUtilsJavaLangStringItemQuantity = itemQuantity.get();
            }
        }
        // 0x608 selects amountText3, which feeds the percent view.
        if ((dirtyFlags & 0x608L) != 0) {

            if (Item != null) {
              // read item.amountText3
              itemPercent = Item.amountText3;
            }
            updateRegistration(3, itemPercent);


            // read (item.amountText3.get())
            itemPercentJavaLangObjectNullGetResourcesGetStringRString = (itemPercent != null ? itemPercent.get() : null)
            // read ((item.amountText3.get())) + (tvPercent.getResources().getString(R.string.phan_tram))
            + (this.tvPercent.getResources().getString(R.string.phan_tram));
        }
        if ((dirtyFlags & 0x610L) != 0) {

            if (Item != null) {
              // read item.totalText
              itemTotal = Item.totalText;
            }
            updateRegistration(4, itemTotal);


            if (itemTotal != null) {
              // read item.totalText.get()
              androidDatabindingUtilsJavaLangStringItemTotal = itemTotal.get();
            }
        }
        if ((dirtyFlags & 0x620L) != 0) {

            if (Item != null) {
              // read item.amountText1
              itemPrice = Item.amountText1;
            }
            updateRegistration(5, itemPrice);


            if (itemPrice != null) {
              // read item.amountText1.get()
              androidDatabindingUtilsJavaLangStringItemPrice = itemPrice.get();
            }
        }
        if ((dirtyFlags & 0x640L) != 0) {

            if (Item != null) {
              // read item.amountText2
              itemFee = Item.amountText2;
            }
            updateRegistration(6, itemFee);


            if (itemFee != null) {
              // read item.amountText2.get()
              androidDatabindingUtilsJavaLangStringItemFee = itemFee.get();
            }
        }
        if ((dirtyFlags & 0x680L) != 0) {

            if (Item != null) {
              // read item.amountText5
              itemNet = Item.amountText5;
            }
            updateRegistration(7, itemNet);


            if (itemNet != null) {
              // read item.amountText5.get()
              androidDatabindingUtilsJavaLangStringItemNet = itemNet.get();
            }
        }
        // 0x700 is 0x400, 0x200 and 0x100, the bit for payableText.
        if ((dirtyFlags & 0x700L) != 0) {

            if (Item != null) {
              // read item.payableText
              itemGrand = Item.payableText;
            }
            updateRegistration(8, itemGrand);


            if (itemGrand != null) {
              // read item.payableText.get()
              androidDatabindingUtilsJavaLangStringItemGrand = itemGrand.get();
            }
        }
    }
    // The suffix is read from tvPercent's resources on every matching pass. Example: a value of 15
    // gives 15 followed by the phan_tram string. When the item, field or value is null, Java
    // string concatenation gives the text null followed by that string.
    if ((dirtyFlags & 0x608L) != 0) {
      TextViewBindingAdapter.setText(this.tvPercent, itemPercentJavaLangObjectNullGetResourcesGetStringRString);
    }
    // Each write uses the same mask as its read block, so a view whose bits are clear keeps its
    // old text.
    if ((dirtyFlags & 0x602L) != 0) {
      TextViewBindingAdapter.setText(this.tvDiscount, androidDatabindingUtilsJavaLangStringItemDiscount);
    }
    if ((dirtyFlags & 0x601L) != 0) {
      TextViewBindingAdapter.setText(this.tvAmount, androidDatabindingUtilsJavaLangStringItemAmount);
    }
    if ((dirtyFlags & 0x700L) != 0) {
      TextViewBindingAdapter.setText(this.tvGrand, androidDatabindingUtilsJavaLangStringItemGrand);
    }
    if ((dirtyFlags & 0x604L) != 0) {
      TextViewBindingAdapter.setText(this.tvQuantity, androidDatabindingUtilsJavaLangStringItemQuantity);
    }
    if ((dirtyFlags & 0x620L) != 0) {
      TextViewBindingAdapter.setText(this.tvPrice, androidDatabindingUtilsJavaLangStringItemPrice);
    }
    if ((dirtyFlags & 0x680L) != 0) {
      TextViewBindingAdapter.setText(this.tvNet, androidDatabindingUtilsJavaLangStringItemNet);
    }
    if ((dirtyFlags & 0x640L) != 0) {
      TextViewBindingAdapter.setText(this.tvFee, androidDatabindingUtilsJavaLangStringItemFee);
    }
    if ((dirtyFlags & 0x610L) != 0) {
      TextViewBindingAdapter.setText(this.tvTotal, androidDatabindingUtilsJavaLangStringItemTotal);
    }
  }
}
