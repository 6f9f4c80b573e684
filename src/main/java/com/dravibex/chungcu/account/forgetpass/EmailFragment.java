/*
 * Forgot-password screen where the user types an email address; the bound EmailPresenter validates
 * it and sends the reset request. onActivityCreated sets up the exit toolbar, creates the
 * presenter, hands it to the layout as its view model and focuses the email field with the
 * keyboard shown. onDestroyView cancels the presenter's pending request and then unbinds.
 */
package com.dravibex.chungcu.account.forgetpass;

import android.os.Bundle;
import android.view.View;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.forgetpass.presenter.EmailPresenter;
import com.dravibex.chungcu.account.login.LoginPhoneFragment;
import com.dravibex.chungcu.databinding.ForgetEmailBinding;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class EmailFragment extends BaseFragment implements View.OnClickListener {

    private ForgetEmailBinding binding;
    private EmailPresenter presenter;

    public static EmailFragment newInstance() {
        Bundle args = new Bundle();
        EmailFragment fragment = new EmailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected boolean autoHiddenKeyboard() {
        return true;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_forget_email;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The toolbar's exit callback hands the activity to LoginPhoneFragment.popBackStack.
        initToolbarTwo2ButtonExit(getActivity(), view, getString(R.string.forget_pass_title), new DialogUtils.DoneCallback() {
            @Override
            public void onDone() {
                LoginPhoneFragment.popBackStack(getActivity());
            }
        });
        presenter = new EmailPresenter(getActivity());
        binding = ForgetEmailBinding.bind(view);
        binding.setViewModel(presenter);
        binding.titleText.setOnClickListener(this);
        AppUtils.focusAndShowKeyboard(getContext(), binding.emailInput);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnClearEmail:
                binding.emailInput.setText("");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is torn down before unbind so that any pending reset call is cancelled
        // first; a cancelled call's failure path returns without showing a dialog.
        if (presenter != null) presenter.onDestroy();
        if (binding != null) binding.unbind();
        super.onDestroyView();
    }
}
