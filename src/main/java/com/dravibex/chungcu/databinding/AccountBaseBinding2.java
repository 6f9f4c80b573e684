/*
 * Abstract base for bindings driven by an AccountSettingsFragment: it keeps the fragment in
 * mAccount for subclasses to read, and each subclass must implement setAccount.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.account.manager.AccountSettingsFragment;

public abstract class AccountBaseBinding2 extends ViewDataBinding {
  // field variables
  protected AccountSettingsFragment mAccount;

  protected AccountBaseBinding2(DataBindingComponent componentComponent, View root, int localFieldCount
    ) {
    super(componentComponent, root, localFieldCount);
  }
  public abstract void setAccount(@Nullable AccountSettingsFragment Account);

}
