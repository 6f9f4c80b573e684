/*
 * Shows the password-setting screen of registration. newInstance stores the registration request
 * in the arguments, and onActivityCreated reads it back, builds a RegisterPasswordViewModel for it
 * and binds that to the inflated view. Two eye icons switch their fields between hidden and plain
 * text. onDestroyView cancels the view model's requests and unbinds before the base class tears
 * the view down.
 */
package com.dravibex.chungcu.account.register;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.FragmentRegisterPasswordBinding;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.model.request.RequestRegisterNew;

public class RegisterPasswordFragment extends BaseFragment implements TextWatcher, View.OnClickListener {

    private FragmentRegisterPasswordBinding binding;
    private RegisterPasswordViewModel viewModel;
    private RequestRegisterNew request;

    private boolean passwordVisible = false;
    private boolean passwordAgainVisible = false;

    private boolean visibleOnStart = true;

    public static RegisterPasswordFragment newInstance(RequestRegisterNew request) {
        Bundle args = new Bundle();
        // The request is stored as a Serializable under the same key that onActivityCreated reads
        // back.
        args.putSerializable("KEY_DATA_1", request);
        RegisterPasswordFragment fragment = new RegisterPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_register_password;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarBack(getActivity(), view, getString(R.string.thiet_lap_mat_khau));

        request = (RequestRegisterNew) getArguments().getSerializable("KEY_DATA_1");
        // The view model is created only once per fragment instance, so a recreated view reuses
        // it, along with the values already entered and the request it was built with.
        if (viewModel == null){
            viewModel = new RegisterPasswordViewModel(getActivity(), request);
        }
        binding = FragmentRegisterPasswordBinding.bind(view);
        binding.setViewModel(viewModel);

        binding.imgEye.setOnClickListener(this);
        binding.imgEyeAgain.setOnClickListener(this);

        // The fragment is registered as a watcher on the repeat field, but its three callbacks do
        // nothing.
        binding.edtPasswordAgain.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imgEye:
                // Each tap alternates between plain text and the password variation, keeping the
                // state flag and icon in step with the input type.
                if (!passwordVisible) {
                    passwordVisible = true;
                    binding.imgEye.setImageResource(R.drawable.ic_eye_blue);
                    binding.edtPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    passwordVisible = false;
                    binding.imgEye.setImageResource(R.drawable.ic_eye_black);
                    binding.edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Puts the cursor back at the end of the text after the input type is changed.
                binding.edtPassword.setSelection(binding.edtPassword.getText().length());
                break;

            case R.id.imgEyeAgain:
                if (!passwordAgainVisible) {
                    passwordAgainVisible = true;
                    binding.imgEyeAgain.setImageResource(R.drawable.ic_eye_blue);
                    binding.edtPasswordAgain.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    passwordAgainVisible = false;
                    binding.imgEyeAgain.setImageResource(R.drawable.ic_eye_black);
                    binding.edtPasswordAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                binding.edtPasswordAgain.setSelection(binding.edtPasswordAgain.getText().length());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Pending register and login calls are cancelled and the binding released before the base
        // class destroys the view.
        if (viewModel != null){
            viewModel.onDestroy();
        }
        if (binding != null){
            binding.unbind();
        }
        super.onDestroyView();
    }
}
