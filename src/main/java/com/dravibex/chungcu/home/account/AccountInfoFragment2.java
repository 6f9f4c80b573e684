/*
 * Shows the signed-in user's account screen by binding the layout to a new AccountViewModel and to
 * the UserAccountInfo singleton, with this fragment registered as the model's AccountView. Setup
 * runs in onActivityCreated and ends by asking the model for its security check. Between onStart
 * and onStop it listens on the default EventBus and rebinds the singleton, image-pick results go
 * to the model, and the model reports a finished avatar through updateAvatar.
 */
package com.dravibex.chungcu.home.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.AccountBaseBinding;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.home.account.viewmodel.AccountView;
import com.dravibex.chungcu.home.account.viewmodel.AccountViewModel;
import com.dravibex.chungcu.home.account.viewmodel.IAvatarCallback;
import com.dravibex.chungcu.utils.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountInfoFragment2 extends BaseFragment implements AccountView {
    private AccountBaseBinding binding;
    private AccountViewModel accountViewModel;
    private final int requestCodePickImage = 11;

    public static AccountInfoFragment2 newInstance() {

        Bundle args = new Bundle();
        AccountInfoFragment2 fragment = new AccountInfoFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setLoadingVisible(boolean visible) {

    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_account_info;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.account_title));

        accountViewModel = new AccountViewModel(getContext());
        binding = DataBindingUtil.bind(view);

        binding.setViewModel(accountViewModel);
        binding.setUserInfo(UserAccountInfo.getInstance());

        // The model is created and bound first and requestCheckSecurity runs last, so the model
        // already holds its view and fragment when that request starts.
        accountViewModel.setAccountView(this);
        accountViewModel.setFragment(this);
        accountViewModel.requestCheckSecurity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that are not RESULT_OK are dropped, so the model hears nothing about cancelled
        // picks.
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == requestCodePickImage) {
            Uri imageUri = data.getData();
            accountViewModel.setImagePhoto(imageUri);
        } else {
            Uri imageUri = null;
            accountViewModel.setImagePhoto(imageUri);
        }
    }

    @Override
    public void onDestroyView() {
        if (accountViewModel != null) accountViewModel.onDestroy();
        if (binding != null) binding.unbind();
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserAccountInfo event) {
        // The event's own payload is not used: the binding is refreshed from the singleton, and
        // the null check covers events that arrive before onActivityCreated has bound the view.
        if (binding != null) binding.setUserInfo(UserAccountInfo.getInstance());
    }

    @Override
    public void onStart() {
        super.onStart();

        // EventBus throws when a subscriber registers twice, so the guard keeps repeated onStart
        // calls safe.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void updateAvatar(Bitmap bitmap, String url) {
        // A null url leaves the avatar unchanged and reports nothing; otherwise the bitmap is
        // shown and the url is forwarded when avatarCallback is set.
        if (url == null) return;
        binding.avatarImage.setImageBitmap(bitmap);
        if (avatarCallback != null) {
            avatarCallback.getAvatarCallback(url);
        }
    }

    private IAvatarCallback avatarCallback;
}
