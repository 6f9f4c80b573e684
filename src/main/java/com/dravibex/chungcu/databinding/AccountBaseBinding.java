/*
 * Abstract data-binding base for an account layout. It exposes the avatar image view and keeps an
 * AccountViewModel and a UserAccountInfo, which a concrete binding stores through the two abstract
 * setters and renders. The constructor only passes the root view and the local field count on to
 * ViewDataBinding.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.home.account.viewmodel.AccountViewModel;

public abstract class AccountBaseBinding extends ViewDataBinding {
  public final CircularImageView avatarImage;

  protected AccountViewModel mViewModel;

  protected UserAccountInfo mUserInfo;

  protected AccountBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CircularImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }

  public abstract void setViewModel(AccountViewModel viewModel);

  public abstract void setUserInfo(UserAccountInfo userInfo);
}
