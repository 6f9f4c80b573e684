/*
 * Shows the SMS activation step of registration. newInstance packs a phone and a password string
 * into the arguments, and onActivityCreated reads them back, builds a RegisterActivationViewModel
 * and binds it to the layout. Typing a sixth code character starts activation on its own.
 * onDestroyView cancels the view model's requests before unbinding.
 */
package com.dravibex.chungcu.account.register.activation;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.LoginPhoneFragment;
import com.dravibex.chungcu.databinding.FragmentRegisterNewStep3Binding;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.TextWatcherAdapter;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class RegisterActivationFragment extends BaseFragment {
    private FragmentRegisterNewStep3Binding binding;

    private RegisterActivationViewModel viewModel;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_register_new_step_3;
    }

    /**
     * The phone goes under KEY_DATA_1 and the password under KEY_DATA_2, and onActivityCreated
     * reads the same keys, so both sides must change together. Callers in this package pass either
     * an MD5 of the typed password or an empty string.
     */
    public static RegisterActivationFragment newInstance(String phone, String password) {
        Bundle args = new Bundle();
        // truyen phone và password de lay dữ liệu
        args.putString("KEY_DATA_1", phone);
        args.putString("KEY_DATA_2", password);
        RegisterActivationFragment fragment = new RegisterActivationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.register_title), new DialogUtils.DoneCallback() {
            @Override
            public void onDone() {
                // With exactly one back-stack entry a plain back press is used. Deeper stacks are
                // unwound to the login screen through LoginPhoneFragment.
                if (getActivity().getSupportFragmentManager().getBackStackEntryCount() == 1) {
                    getActivity().onBackPressed();
                } else {
                    LoginPhoneFragment.popBackStack(getActivity());
                }
            }
        });
        Bundle args = getArguments();
        String phone = args.getString("KEY_DATA_1");
        String passwordUnHash = args.getString("KEY_DATA_2");

        viewModel = new RegisterActivationViewModel(getActivity(), phone, passwordUnHash);
        binding = FragmentRegisterNewStep3Binding.bind(view);
        binding.setViewModel(viewModel);

        // The phone is formatted into the guide string resource and rendered as HTML.
        binding.tvGuide1.setText(Html.fromHtml(getString(R.string.register_tut_sms, phone)));

        binding.edtCode.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String code = s.toString();
                // Submits as soon as the text is exactly six characters, for example on typing the
                // last digit of 123456. onActivateClick reads the view model's own code field
                // rather than s, and a seventh character does not submit again.
                if (!TextUtils.isEmpty(code) && code.length() == 6) {

                    if (viewModel != null) viewModel.onActivateClick(view);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroyView();
    }
}
