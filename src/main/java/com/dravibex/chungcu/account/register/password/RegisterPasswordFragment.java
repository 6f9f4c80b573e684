/*
 * Shows the step where the user chooses a name and a password for the phone passed in the
 * arguments. onActivityCreated creates a RegisterPasswordViewModel once per fragment instance and
 * binds it to a fresh layout binding each time the view is built. The fragment itself is the click
 * listener for the clear and eye buttons and the text watcher for two inputs. The eye buttons flip
 * password masking on their fields, and onDestroyView cancels the view model's requests and
 * unbinds.
 */
package com.dravibex.chungcu.account.register.password;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.LoginPhoneFragment;
import com.dravibex.chungcu.databinding.RegisterStep2Binding;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class RegisterPasswordFragment extends BaseFragment implements TextWatcher, View.OnClickListener {
    /**
     * Track whether each password field currently shows plain text. Both start false, and each eye
     * click flips one of them.
     */
    private boolean isPasswordVisible = false;
    private boolean isConfirmPasswordVisible = false;
    private RegisterStep2Binding binding;
    private RegisterPasswordViewModel viewModel;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_register_new_step_2;
    }

    public static RegisterPasswordFragment newInstance(String phone) {
        Bundle args = new Bundle();
        // truyen phone, de lay dc phone
        args.putString("KEY_DATA_1", phone);
        RegisterPasswordFragment fragment = new RegisterPasswordFragment();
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
        initToolbarTwo2ButtonExit(getActivity(), view, getString(R.string.register_title), new DialogUtils.DoneCallback() {
            @Override
            public void onDone() {
                // Unlike the activation step, back here always returns straight to the login
                // screen, whatever the back-stack depth.
                LoginPhoneFragment.popBackStack(getActivity());
            }
        });
        String phone = getArguments().getString("KEY_DATA_1");
        // The view model outlives view recreation while the fragment instance lives, so its
        // observable fields keep their values. Only the binding is rebuilt.
        if (viewModel == null) {
            viewModel = new RegisterPasswordViewModel(getActivity(), phone);
        }
        binding = RegisterStep2Binding.bindLayoutDefault(view);
        binding.setViewModel(viewModel);
        binding.eyeIcon.setOnClickListener(this);
        binding.eyeAgainIcon.setOnClickListener(this);
        binding.clearNameButton.setOnClickListener(this);
        binding.fullNameInput.addTextChangedListener(this);
        // Both watched fields call the same afterTextChanged, which looks only at fullNameInput.
        binding.passwordAgainInput.addTextChangedListener(this);

        AppUtils.showKeyboard(binding.fullNameInput);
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

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the clear button only while the name field has text; for example, it appears after
        // one letter is typed and goes after clearing. Edits in the confirm field re-run the same
        // check.
        if (binding.fullNameInput.getText().length() > 0) {
            binding.clearNameButton.setVisibility(View.VISIBLE);
        } else
            binding.clearNameButton.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnClearFullName:
                // Setting empty text fires afterTextChanged, which then hides the clear button.
                binding.fullNameInput.setText("");
                break;
            case R.id.imgEye:
                if (!isPasswordVisible) {
                    isPasswordVisible = true;
                    binding.eyeIcon.setImageResource(R.drawable.ic_eye_blue);
                    // Plain TYPE_CLASS_TEXT shows the characters, and adding
                    // TYPE_TEXT_VARIATION_PASSWORD masks them again.
                    binding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    isPasswordVisible = false;
                    binding.eyeIcon.setImageResource(R.drawable.ic_eye_black);
                    binding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Changing the input type can move the cursor, so it is put back after the last
                // character.
                binding.passwordInput.setSelection(binding.passwordInput.getText().length());
                break;
            case R.id.imgEyeAgain:
                if (!isConfirmPasswordVisible) {
                    isConfirmPasswordVisible = true;
                    binding.eyeAgainIcon.setImageResource(R.drawable.ic_eye_blue);
                    binding.passwordAgainInput.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    isConfirmPasswordVisible = false;
                    binding.eyeAgainIcon.setImageResource(R.drawable.ic_eye_black);
                    binding.passwordAgainInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Same cursor reset for the confirm field after its masking changes.
                binding.passwordAgainInput.setSelection(binding.passwordAgainInput.getText().length());
                break;
        }
    }
}
