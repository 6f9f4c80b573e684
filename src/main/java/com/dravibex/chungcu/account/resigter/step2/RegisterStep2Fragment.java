/*
 * Second registration step. It reads the RequestRegister passed through newInstance and gives it
 * to a RegisterViewModel. It then binds the layout to that view model and lets it set up the bank
 * spinner. The view model calls back through onFocusRequested to focus an input and raise the
 * keyboard, and the view model and binding are released when the view is destroyed.
 */
package com.dravibex.chungcu.account.resigter.step2;

import android.os.Bundle;
import android.widget.EditText;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.LoginPhoneFragment;
import com.dravibex.chungcu.account.resigter.model.request.RequestRegister;
import com.dravibex.chungcu.account.resigter.viewmodel.RegisterViewModel;
import com.dravibex.chungcu.databinding.FragmentRegisterStep2Binding;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class RegisterStep2Fragment extends BaseFragment implements RegisterViewModel.RegisterFocusListener {
	private RequestRegister request;
	private RegisterViewModel viewModel;
	private FragmentRegisterStep2Binding binding;

	/**
	 * The request is carried as a Parcelable under KEY_DATA_1, which onActivityCreated reads back.
	 */
	public static RegisterStep2Fragment newInstance(RequestRegister request) {
		Bundle args = new Bundle();
		args.putParcelable("KEY_DATA_1", request);
		RegisterStep2Fragment fragment = new RegisterStep2Fragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initToolbarTwo2ButtonExit(getActivity(), view, getString(R.string.register_title), new DialogUtils.DoneCallback() {
			@Override
			public void onDone() {
				LoginPhoneFragment.popBackStack(getActivity());
			}
		});
		// getArguments is used without a null check, so the fragment has to be created through
		// newInstance.
		request = getArguments().getParcelable("KEY_DATA_1");
		// If the fragment instance outlives its view, the same view model is reused, but it is
		// handed the current request again each time.
		if (viewModel == null) {
			viewModel = new RegisterViewModel(getActivity());
		}
		viewModel.setRequest(request);
		binding = FragmentRegisterStep2Binding.bind(view);
		binding.setViewModel(viewModel);
		viewModel.setupBankSpinner(binding.countrySpinner);
		viewModel.setFocusListener(this);
	}

	@Override
	protected int getLayoutView() {
		return R.layout.fragment_register_step_2;
	}

	@Override
	public void onFocusRequested(int editTextId) {
		EditText editText = view.findViewById(editTextId);
		AppUtils.focusAndShowKeyboard(getContext(), editText);
	}

	@Override
	protected boolean autoHiddenKeyboard() {
		return true;
	}

	@Override
	public void onDestroyView() {
		// The view model's work is released first, then the binding, and both before the base
		// class tears down the view.
		if (viewModel != null)
			viewModel.onDestroy();
		if (binding != null)
			binding.unbind();
		super.onDestroyView();
	}
}
