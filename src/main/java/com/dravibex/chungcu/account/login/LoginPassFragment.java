/*
 * Shows the password step of login for one account. It reads the account, name and avatar
 * arguments, builds a LoginPassViewModel bound to the layout, and fills the header views.
 * Fingerprint setup runs before the saved-account check, so a stored password can trigger the
 * fingerprint prompt as soon as the screen opens.
 */
package com.dravibex.chungcu.account.login;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.LoginPassBinding;
import com.dravibex.chungcu.utils.ImageLoader;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class LoginPassFragment extends BaseFragment {

    private LoginPassViewModel viewModel;
    private LoginPassBinding binding;
    private boolean passwordVisible = false;
    private String accountName = "", fullName = "", avatar = "";

    /**
     * Arguments are stored under shifted keys: phoneNumber goes under accountName, accountName
     * under fullName, and avatar under avatar; onActivityCreated reads them back with the same
     * keys.
     */
    public static LoginPassFragment newInstance(String phoneNumber, String accountName, String avatar) {
        Bundle args = new Bundle();
        LoginPassFragment fragment = new LoginPassFragment();
        args.putString("accountName", phoneNumber);
        args.putString("fullName", accountName);
        args.putString("avatar", avatar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return true;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_login_pass;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        initToolbarBack(getActivity(), view, getString(R.string.login_dangnhap));
        accountName = getArguments().getString("accountName");
        fullName = getArguments().getString("fullName");
        avatar = getArguments().getString("avatar");
        binding = LoginPassBinding.bind(view);
        viewModel = new LoginPassViewModel(getActivity(), accountName, getActivity().getSupportFragmentManager(), binding);
        // initFingerprint must come first because it creates the key store and cipher that
        // loginWithSavedAccount's fingerprint prompt needs; without them the prompt is silently
        // skipped.
        viewModel.initFingerprint();
        viewModel.loginWithSavedAccount(accountName);
        binding.setTextValue(accountName);
        binding.setViewModel(viewModel);

        binding.edPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false lets the editor's default action handling continue.
                return false;
            }
        });

        binding.tvForgot.setText(accountName);
        // A missing fullName argument hides the error label; otherwise the label shows that value.
        if (fullName == null) {
            binding.tvError.setVisibility(View.GONE);
        } else {
            binding.tvError.setVisibility(View.VISIBLE);
            binding.tvError.setText(fullName);
        }
        if (avatar != null) {
            ImageLoader.withActivity(getActivity()).load(avatar).into(binding.imgAvatar);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels in-flight requests through the view model before the binding is released.
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroyView();
    }

}
