/*
 * Shows a user's account details in eight text views. executeBindings reads the accountInfo object
 * held by the base class, copies six of its string values straight to views, and formats two money
 * values with AppUtils.formatCurrency: the balance alone, and the balance plus the unbalance.
 * setVariable accepts no id, so refreshes come only from dirty bits, and invalidateAll sets 0x2.
 * When accountInfo is null, the string views get null and both money views show formatCurrency of
 * 0.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.utils.AppUtils;

public class AccountInfoBinding2 extends AccountInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps tvDes to slot 9 so that it is located by id; it goes to the base constructor and no
   * expression here writes it.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout layoutRoot;

  @NonNull
  private final TextView tvAccountName;

  @NonNull
  private final TextView tvBalance;

  @NonNull
  private final TextView tvBirthday;

  @NonNull
  private final TextView tvCmnd;

  @NonNull
  private final TextView tvEmail;

  @NonNull
  private final TextView tvFullName;

  @NonNull
  private final TextView tvQuocTich;

  @NonNull
  private final TextView tvTotalBalance;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvDes, 9);
  }

  public AccountInfoBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: 0 for the root, 1 to 8 for the bound text views, and 9 for tvDes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private AccountInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[9]
    );
    // Slot order: tvFullName 1, tvCmnd 2, tvEmail 3, tvBirthday 4, tvQuocTich 5, tvAccountName 6,
    // tvTotalBalance 7, tvBalance 8.
    this.layoutRoot = (LinearLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.tvAccountName = (TextView) bindings[6];
    this.tvAccountName.setTag(null);
    this.tvBalance = (TextView) bindings[8];
    this.tvBalance.setTag(null);
    this.tvBirthday = (TextView) bindings[4];
    this.tvBirthday.setTag(null);
    this.tvCmnd = (TextView) bindings[2];
    this.tvCmnd.setTag(null);
    this.tvEmail = (TextView) bindings[3];
    this.tvEmail.setTag(null);
    this.tvFullName = (TextView) bindings[1];
    this.tvFullName.setTag(null);
    this.tvQuocTich = (TextView) bindings[5];
    this.tvQuocTich.setTag(null);
    this.tvTotalBalance = (TextView) bindings[7];
    this.tvTotalBalance.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the refresh-all bit. The 0x3 mask in executeBindings() pairs it with variable bit 0x1.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so accountInfo cannot be passed in through the generic
    // setVariable path.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits in one locked step, so a bit set during binding waits for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserAccountInfo accountInfo = this.accountInfo;
    long accountInfoGetUnbalanceLong1 = 0;
    java.lang.String accountInfoGetBirthdayAccountInfoGetTotalBalance = null;
    java.lang.String accountInfoGetBalance = null;
    long accountInfoGetBalanceLong0 = 0;
    java.lang.String accountInfoGetCmnd = null;
    java.lang.String accountInfoGetEmail = null;
    long accountInfoGetBalanceUnboxed = 0;
    long longAccountInfoGetBalanceUnboxedaccountInfoGetUnbalanceLong1 = 0;
    java.lang.String accountInfoGetBirthday = null;
    java.lang.String accountInfoGetFullName = null;
    java.lang.String accountInfoGetAccountName = null;
    java.lang.String accountInfoGetQuoctich = null;

    if ((dirtyFlags & 0x3L) != 0) {
            // When accountInfo is null, every local keeps its default: null for the strings and 0
            // for the two money values.
            if (accountInfo != null) {
              // read accountInfo.email
              accountInfoGetEmail = accountInfo.getEmail();
              // read accountInfo.balance
              accountInfoGetBalanceUnboxed = accountInfo.getBalance();
              // The balance is held in two longs with the same value; one feeds the sum and the
              // other feeds formatCurrency. Example: a balance of 150000 and an unbalance of 50000
              // give formatCurrency(150000) for tvBalance and formatCurrency(200000) for
              // tvTotalBalance. The sum is plain long addition and wraps past Long.MAX_VALUE.
              accountInfoGetBalanceLong0 = accountInfoGetBalanceUnboxed;
              // read accountInfo.birthday
              accountInfoGetBirthday = accountInfo.getBirthday();
              // read accountInfo.quoctich
              accountInfoGetQuoctich = accountInfo.getQuoctich();
              // read accountInfo.cmnd
              accountInfoGetCmnd = accountInfo.getCmnd();
              // read accountInfo.full_name
              accountInfoGetFullName = accountInfo.getFullName();
              // read accountInfo.unbalance
              accountInfoGetUnbalanceLong1 = accountInfo.getUnbalance();
              // read accountInfo.account_name
              accountInfoGetAccountName = accountInfo.getAccountName();
            }
            // read (accountInfo.balance) + (accountInfo.unbalance)
            longAccountInfoGetBalanceUnboxedaccountInfoGetUnbalanceLong1 = (accountInfoGetBalanceUnboxed) + (accountInfoGetUnbalanceLong1);


            // read AppUtils.formatCurrency((accountInfo.balance))
            accountInfoGetBalance = AppUtils.formatCurrency(accountInfoGetBalanceLong0);
            // read AppUtils.formatCurrency((accountInfo.balance) + (accountInfo.unbalance))
            accountInfoGetBirthdayAccountInfoGetTotalBalance = AppUtils.formatCurrency(longAccountInfoGetBalanceUnboxedaccountInfoGetUnbalanceLong1);
    }
    // Uses the same 0x3 mask as the read block, so all eight views are written on each pass, and a
    // null string leaves its view empty.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvAccountName, accountInfoGetAccountName);
      TextViewBindingAdapter.setText(this.tvBalance, accountInfoGetBalance);
      TextViewBindingAdapter.setText(this.tvBirthday, accountInfoGetBirthday);
      TextViewBindingAdapter.setText(this.tvCmnd, accountInfoGetCmnd);
      TextViewBindingAdapter.setText(this.tvEmail, accountInfoGetEmail);
      TextViewBindingAdapter.setText(this.tvFullName, accountInfoGetFullName);
      TextViewBindingAdapter.setText(this.tvQuocTich, accountInfoGetQuoctich);
      // Gets the formatted balance-plus-unbalance string, despite the local's name.
      TextViewBindingAdapter.setText(this.tvTotalBalance, accountInfoGetBirthdayAccountInfoGetTotalBalance);
    }
  }
}
