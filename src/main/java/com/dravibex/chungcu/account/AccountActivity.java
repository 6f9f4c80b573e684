/*
 * Chooses the first screen of the account host from the "KEY_NEXT_VIEW" string extra of the
 * launching intent and places the matching fragment in R.id.container. The extra is compared
 * against the ACCOUNT_* constants in a fixed order, and a missing or empty value falls back to
 * phone login. Some branches commit their transaction themselves and return, while the rest share
 * one commitAllowingStateLoss call at the end. On recreation nothing is added, since the fragment
 * manager restores what was there.
 */
package com.dravibex.chungcu.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.LoginPhoneFragment;
import com.dravibex.chungcu.account.manager.AccountSettingsFragment;
import com.dravibex.chungcu.account.notify.NotifyTabsFragment;
import com.dravibex.chungcu.home.account.AccountViewPagerFragment;
import com.dravibex.chungcu.home.account.HelpWebFragment;
import com.dravibex.chungcu.home.account.MountCardFragment;
import com.dravibex.chungcu.home.house.HouseInfoFragment;
import com.dravibex.chungcu.payment.home.PaymentDetailFragment;
import com.dravibex.chungcu.utils.base.BaseActivity;
import com.dravibex.chungcu.utils.service.function.model.ApartModel;

public class AccountActivity extends BaseActivity {


  /**
   * Callers put one of these values into the "KEY_NEXT_VIEW" extra; the fields are public and not
   * final, so a reassignment would change what onCreate matches.
   */
  public static String ACCOUNT_INFO = "ACCOUNT_INFO";
  public static String ACCOUNT_NOTIFY = "ACCOUNT_NOTIFY";
  public static String ACCOUNT_DETAIL_INFO = "ACCOUNT_DETAIL_INFO";
  public static String ACCOUNT_WEB_PAY = "ACCOUNT_WEB_PAY";
  public static String ACCOUNT_DETAIL_APART = "ACCOUNT_DETAIL_APART";
  public static String ACCOUNT_BANNER = "ACCOUNT_BANNER";
  public static String ACCOUNT_CHANGE_PASS = "ACCOUNT_CHANGE_PASS";
  public static String ACCOUNT_SECURITY = "ACCOUNT_SECURITY";
  public static String ACCOUNT_MOUNT_CARD = "ACCOUNT_MOUNT_CARD";


  @Override
  protected int getLayoutId() {
    return R.layout.activity_account;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A restored activity already gets its fragment back from the fragment manager, so replacing
    // again here would rebuild the screen and drop the restored one.
    if (savedInstanceState != null) {
      return;
    }
    Intent i = getIntent();

    String nextView = i.getStringExtra("KEY_NEXT_VIEW");

    FragmentTransaction transaction;
    // Both a missing extra and an empty string land here, and only this branch tags its fragment,
    // as "login".
    if (TextUtils.isEmpty(nextView)) {
      transaction = getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.container, LoginPhoneFragment.newInstance().setShowAnimation(false),
              "login");
    } else if (nextView.equals(ACCOUNT_INFO)) {
      transaction = getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.container, AccountSettingsFragment.newInstance().setShowAnimation(false));
    } else if (nextView.equals(ACCOUNT_NOTIFY)) {
      transaction = getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.container, NotifyTabsFragment.newInstance().setShowAnimation(false));
    } else if (nextView.equals(ACCOUNT_DETAIL_INFO)) {
      // The three view-pager screens differ only in the index passed (0, 1 or 2); they use plain
      // commit(), skip setShowAnimation, and return before the shared commit.
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.container, AccountViewPagerFragment.newInstance(0)).commit();
      return;
    } else if (nextView.equals(ACCOUNT_CHANGE_PASS)) {
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.container, AccountViewPagerFragment.newInstance(1)).commit();
      return;
    } else if (nextView.equals(ACCOUNT_SECURITY)) {
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.container, AccountViewPagerFragment.newInstance(2)).commit();
      return;
    } else if (nextView.equals(ACCOUNT_MOUNT_CARD)) {
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.container, MountCardFragment.newInstance()).commit();
      return;
    } else if (nextView.equals(ACCOUNT_WEB_PAY)) {
      // pageTitle is static state on HelpWebFragment, so it must be set before the fragment is
      // created and affects any later instance that reads it.
      HelpWebFragment.pageTitle = "Web";
      transaction = getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.container,
              HelpWebFragment.newInstance("https://payment.example/").setShowAnimation(false));
    } else if (nextView.equals(ACCOUNT_DETAIL_APART)) {
      // Here "KEY_DATA_1" holds a Parcelable ApartModel, while the banner branch reads the same
      // key as a String; the caller must match the type to the chosen view.
      ApartModel apartModel = i.getParcelableExtra("KEY_DATA_1");
      transaction = getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.container,
              HouseInfoFragment.newInstance(apartModel).setShowAnimation(false));
    } else if (nextView.equalsIgnoreCase(ACCOUNT_BANNER)) {
      transaction = getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.container, PaymentDetailFragment
              .newInstance(i.getStringExtra("KEY_DATA_1"))
              .setShowAnimation(false));
    } else {
      // An unknown value adds no fragment, leaving the container empty.
      return;
    }

    // Tolerates a commit after state saving instead of throwing, at the risk of losing this
    // transaction.
    transaction.commitAllowingStateLoss();
  }
}
