/*
 * Second SMS recovery step. It reads the phone number and signature that PhonePresenter passed
 * through newInstance, builds an OtpPresenter with them, and binds that presenter together with a
 * RegisterFieldState to the layout. The presenter checks the OTP and new password and submits the
 * reset. The fragment handles the screen: it shows title while passwordInput has text, clears that
 * field, and toggles two eye icons between masked and plain input. onDestroyView cancels the
 * presenter's requests and then unbinds.
 */
package com.dravibex.chungcu.account.forgetpass;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.forgetpass.presenter.OtpPresenter;
import com.dravibex.chungcu.account.login.LoginPhoneFragment;
import com.dravibex.chungcu.account.resigter.viewmodel.RegisterFieldState;
import com.dravibex.chungcu.databinding.ForgetSmsStep2Binding;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class SmsStep2Fragment extends BaseFragment implements TextWatcher, View.OnClickListener {

    private ForgetSmsStep2Binding binding;
    /**
     * Per-icon visibility flags; both start false, so the first tap on each icon reveals its
     * field.
     */
    private boolean passwordVisible = false, confirmVisible = false;
    private String phone, sign;
    private OtpPresenter presenter;

    /**
     * The arguments keep the phone number and server signature across fragment recreation;
     * onActivityCreated reads them back under the same keys.
     */
    public static SmsStep2Fragment newInstance(String phone, String signature) {
        Bundle args = new Bundle();
        args.putString("KEY_DATA_1", phone);
        args.putString("KEY_DATA_2", signature);
        SmsStep2Fragment fragment = new SmsStep2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_forget_sms_step_2;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2ButtonExit(getActivity(), view, getString(R.string.forget_pass_title), new DialogUtils.DoneCallback() {
            @Override
            public void onDone() {
                LoginPhoneFragment.popBackStack(getActivity());
            }
        });
        // getArguments is non-null whenever the fragment came from newInstance, which always sets
        // a Bundle.
        Bundle bundle = getArguments();
        phone = bundle.getString("KEY_DATA_1");
        sign = bundle.getString("KEY_DATA_2");
        // The presenter needs phone and sign before binding, because the reset request it builds
        // carries both.
        presenter = new OtpPresenter(getActivity(), phone, sign);
        binding = ForgetSmsStep2Binding.bind(view);
        binding.setViewModel(presenter);
        // RegisterFieldState is bound as a second layout variable; this fragment keeps no
        // reference to it.
        binding.setRegisterViewModel(new RegisterFieldState());
        binding.passwordInput.addTextChangedListener(this);
        binding.title.setOnClickListener(this);
        binding.eyeIcon.setOnClickListener(this);
        binding.eyeAgainIcon.setOnClickListener(this);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // INVISIBLE rather than GONE keeps the title's space in the layout, so nothing shifts when
        // the field is emptied.
        if (binding.passwordInput.length() > 0) binding.title.setVisibility(View.VISIBLE);
        else binding.title.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnClearOTP:
                binding.passwordInput.setText("");
                break;
            case R.id.imgEye:
                // Each tap flips the flag. Plain TYPE_CLASS_TEXT shows the characters, and adding
                // TYPE_TEXT_VARIATION_PASSWORD masks them again. The icon switches between blue
                // and black to match.
                if (!passwordVisible) {
                    passwordVisible = true;
                    binding.eyeIcon.setImageResource(R.drawable.ic_eye_blue);
                    binding.confirmPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    passwordVisible = false;
                    binding.eyeIcon.setImageResource(R.drawable.ic_eye_black);
                    binding.confirmPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // existing text.
                binding.confirmPasswordInput.setSelection(binding.confirmPasswordInput.getText().length());
                break;
            case R.id.imgEyeAgain:
                // Same toggle as above with its own flag and icon, so the two fields can be
                // revealed independently.
                if (!confirmVisible) {
                    confirmVisible = true;
                    binding.eyeAgainIcon.setImageResource(R.drawable.ic_eye_blue);
                    binding.codeInput.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    confirmVisible = false;
                    binding.eyeAgainIcon.setImageResource(R.drawable.ic_eye_black);
                    binding.codeInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                binding.codeInput.setSelection(binding.codeInput.getText().length());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter goes first so that both the reset call and the login are cancelled before
        // the binding is released.
        if (presenter != null) presenter.onDestroy();
        if (binding != null) binding.unbind();
        super.onDestroyView();
    }
}
