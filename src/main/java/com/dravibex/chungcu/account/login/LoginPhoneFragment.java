/*
 * Hosts the phone-number step of login. It binds a PhoneInputViewModel to the layout and preloads
 * it with the number that LoginPassViewModel saved under PHONE_NUMBER after the last successful
 * login. Other screens can forward a changed phone through onPhoneChanged, and popBackStack
 * removes this step from the back stack by its class name.
 */
package com.dravibex.chungcu.account.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.LoginBinding;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class LoginPhoneFragment extends BaseFragment {

    private LoginBinding binding;
    private PhoneInputViewModel presenter;

    public static LoginPhoneFragment newInstance() {
        Bundle args = new Bundle();
        LoginPhoneFragment fragment = new LoginPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Pops inclusively to the back-stack entry named after this class, so that entry and
     * everything above it are removed; the activity must be an AppCompatActivity.
     */
    public static void popBackStack(Activity activity) {
        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
        appCompatActivity.getSupportFragmentManager()
                .popBackStack(LoginPhoneFragment.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void onPhoneChanged(String phone) {
        // Empty phones are ignored, as are calls made before onActivityCreated has created the
        // presenter.
        if (TextUtils.isEmpty(phone)) return;
        if (presenter != null) {
            presenter.showMessage(phone);
        }
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return true;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_login;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        String phoneNumber = Pref.getString("PHONE_NUMBER");
        binding = LoginBinding.bind(view);
        presenter = new PhoneInputViewModel(getActivity());
        // The presenter receives the saved number before the binding is given the presenter.
        presenter.showMessage(phoneNumber);
        binding.setViewModel(presenter);
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroyView();
    }
}
