/*
 * Binds three clickable text views in a linear layout to an AccountSettingsFragment, so that each
 * tap calls one of the fragment's handlers. setAccount (or setVariable with id 81) stores the
 * fragment and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes a snapshot of
 * those bits under the object lock and clears them, then gives each view a listener object that
 * holds the fragment. The three listener objects are created on the first pass with a fragment and
 * are kept in fields, and each pass points them at the current fragment. When the fragment is
 * null, all three views get a null listener instead.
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

import com.dravibex.chungcu.account.manager.AccountSettingsFragment;

public class AccountActionsBinding extends AccountBaseBinding2 {
  /**
   * Both lookup tables are null: the layout includes no other layouts and has no views located by
   * id only.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Slot 0 of the mapped array, the root of this layout.
   */
  @NonNull
  private final LinearLayout layoutRoot;

  @NonNull
  private final TextView btnFirst;

  @NonNull
  private final TextView btnSecond;

  @NonNull
  private final TextView btnThird;

  // listeners, created once and reused for every rebind
  private FirstClickListener mFirstListener;
  private SecondClickListener mSecondListener;
  private ThirdClickListener mThirdListener;
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the root view and returns a 4-slot array, which the private constructor
   * unpacks.
   */
  public AccountActionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AccountActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    // Slot 1 is btnFirst, slot 2 btnThird and slot 3 btnSecond, so the field names do not follow
    // slot order. Each tag is cleared once its view has been captured.
    this.layoutRoot = (LinearLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.btnFirst = (TextView) bindings[1];
    this.btnFirst.setTag(null);
    this.btnSecond = (TextView) bindings[3];
    this.btnSecond.setTag(null);
    this.btnThird = (TextView) bindings[2];
    this.btnThird.setTag(null);
    // Ties this binding to the root view, so the binding can later be looked up from that view.
    setRootTag(root);
    // Called last, so the first executeBindings pass sets listeners on all three views even if no
    // account has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is the refresh-all bit. The account bit is 0x1, and executeBindings() acts on either one.
      mDirtyFlags = 0x2L;
    }
    // Asks for executeBindings to run on a later pass rather than binding at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any pending bit, whether from setAccount or invalidateAll, counts as pending work.
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setAccount(@Nullable AccountSettingsFragment Account) {
    // The field is written before the bit is set, so a pass that sees 0x1 reads the new fragment.
    this.mAccount = Account;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable accepts.
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 81 is handled. Any other id returns false and changes nothing, and a value that is
    // not an AccountSettingsFragment throws ClassCastException in the cast.
    if (81 == variableId) {
      setAccount((AccountSettingsFragment) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The super call passes a field count of 0, so no observable is registered and there is no field
   * change to handle.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits that setAccount sets after this snapshot stay in mDirtyFlags for the next pass instead
    // of being wiped by this one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FirstClickListener accountOpenHouseListAndroidDatabindingUtilsNullMFirstListenerNewFirstClickListener = null;
    SecondClickListener accountAndroidDatabindingUtilsNullMSecondListenerNewSecondClickListener = null;
    AccountSettingsFragment account = mAccount;
    ThirdClickListener accountOnBlankClickAndroidDatabindingUtilsNullMThirdListenerNewThirdClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {

            // read (account) != (null)
            if (account != null) {
              // Created only once; later passes reuse the same object and only update its
              // fragment.
              if (mFirstListener == null) {
                  accountOpenHouseListAndroidDatabindingUtilsNullMFirstListenerNewFirstClickListener = new FirstClickListener();
                  mFirstListener = accountOpenHouseListAndroidDatabindingUtilsNullMFirstListenerNewFirstClickListener;
              }
              else {
                  accountOpenHouseListAndroidDatabindingUtilsNullMFirstListenerNewFirstClickListener = mFirstListener;
              }
              // account is non-null here, so setAccount returns the listener itself and the local
              // stays non-null.
              accountOpenHouseListAndroidDatabindingUtilsNullMFirstListenerNewFirstClickListener = accountOpenHouseListAndroidDatabindingUtilsNullMFirstListenerNewFirstClickListener.setAccount(account);
              if (mSecondListener == null) {
                  accountAndroidDatabindingUtilsNullMSecondListenerNewSecondClickListener = new SecondClickListener();
                  mSecondListener = accountAndroidDatabindingUtilsNullMSecondListenerNewSecondClickListener;
              }
              else {
                  accountAndroidDatabindingUtilsNullMSecondListenerNewSecondClickListener = mSecondListener;
              }
              accountAndroidDatabindingUtilsNullMSecondListenerNewSecondClickListener = accountAndroidDatabindingUtilsNullMSecondListenerNewSecondClickListener.setAccount(account);
              if (mThirdListener == null) {
                  accountOnBlankClickAndroidDatabindingUtilsNullMThirdListenerNewThirdClickListener = new ThirdClickListener();
                  mThirdListener = accountOnBlankClickAndroidDatabindingUtilsNullMThirdListenerNewThirdClickListener;
              }
              else {
                  accountOnBlankClickAndroidDatabindingUtilsNullMThirdListenerNewThirdClickListener = mThirdListener;
              }
              accountOnBlankClickAndroidDatabindingUtilsNullMThirdListenerNewThirdClickListener = accountOnBlankClickAndroidDatabindingUtilsNullMThirdListenerNewThirdClickListener.setAccount(account);
            }
    }
    // This block also runs when account is null: the three locals are then still null, so every
    // button has its click listener removed.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnFirst.setOnClickListener(accountOpenHouseListAndroidDatabindingUtilsNullMFirstListenerNewFirstClickListener);
      this.btnSecond.setOnClickListener(accountAndroidDatabindingUtilsNullMSecondListenerNewSecondClickListener);
      this.btnThird.setOnClickListener(accountOnBlankClickAndroidDatabindingUtilsNullMThirdListenerNewThirdClickListener);
    }
  }
  // Listener Stub Implementations
  public static class FirstClickListener implements android.view.View.OnClickListener{
    private AccountSettingsFragment mAccount;

    /**
     * Stores the fragment and returns this, or null when given null, so that the result can go
     * straight to setOnClickListener.
     */
    public FirstClickListener setAccount(AccountSettingsFragment account) {
      this.mAccount = account;
      return (account == null) ? null : this;
    }

    @Override
    public void onClick(android.view.View view) {
      // executeBindings() attaches this listener only after setAccount with a non-null fragment.
      this.mAccount.openHouseList(view);
    }
  }
  public static class SecondClickListener implements android.view.View.OnClickListener{
    private AccountSettingsFragment mAccount;

    public SecondClickListener setAccount(AccountSettingsFragment account) {
      this.mAccount = account;
      return (account == null) ? null : this;
    }

    @Override
    public void onClick(android.view.View view) {
      // Passes the tapped view to the fragment's onLogoutClick.
      this.mAccount.onLogoutClick(view);
    }
  }
  public static class ThirdClickListener implements android.view.View.OnClickListener{
    private AccountSettingsFragment mAccount;

    public ThirdClickListener setAccount(AccountSettingsFragment account) {
      this.mAccount = account;
      return (account == null) ? null : this;
    }

    @Override
    public void onClick(android.view.View view) {
      // Passes the tapped view to the fragment's onBlankClick.
      this.mAccount.onBlankClick(view);
    }
  }
}
