/*
 * First SMS recovery step: the user enters a phone number, and the bound PhonePresenter validates
 * it and requests an OTP, moving to SmsStep2Fragment on success. The fragment itself only manages
 * the screen. It registers itself as a text watcher so that titleText shows only while the field
 * has text, and it clears the field on tap. In onDestroyView it cancels the presenter's request.
 */
package com.dravibex.chungcu.account.forgetpass;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.forgetpass.presenter.PhonePresenter;
import com.dravibex.chungcu.account.login.LoginPhoneFragment;
import com.dravibex.chungcu.databinding.ForgetSmsStep1Binding;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

/**
 * TextWatcher is implemented only for afterTextChanged; the other two callbacks are left empty.
 */
public class SmsStep1Fragment extends BaseFragment implements TextWatcher, View.OnClickListener {


    private ForgetSmsStep1Binding binding;
    private PhonePresenter presenter;

    public static SmsStep1Fragment newInstance() {
        Bundle args = new Bundle();
        SmsStep1Fragment fragment = new SmsStep1Fragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected boolean autoHiddenKeyboard() {
        return true;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_forget_sms_step_1;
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
        presenter = new PhonePresenter(getActivity());
        binding = ForgetSmsStep1Binding.bind(view);
        binding.setViewModel(presenter);
        binding.titleText.setOnClickListener(this);
        // Until the first edit, titleText keeps the visibility defined in the layout;
        // afterTextChanged recalculates it on every change after that.
        binding.phoneInput.addTextChangedListener(this);
        AppUtils.focusAndShowKeyboard(getContext(), binding.phoneInput);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // GONE removes titleText from the layout when the field becomes empty: deleting the last
        // digit hides it, and typing one digit shows it again.
        if (binding.phoneInput.length() > 0) binding.titleText.setVisibility(View.VISIBLE);
        else binding.titleText.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnClearPhone:
                binding.phoneInput.setText("");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the pending OTP request; because of the cancellation, the base class's failure
        // path returns without a dialog.
        if (presenter != null) presenter.onDestroy();
    }

}
