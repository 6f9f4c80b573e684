/*
 * Activation step of registration. It takes the phone and password from its arguments and builds
 * an ActiveAccountViewModel with them. It then binds that view model to the layout, which supplies
 * the code input and button handlers. The view model's pending requests are cancelled when the
 * view is destroyed.
 */
package com.dravibex.chungcu.account.resigter.step3;

import android.os.Bundle;
import android.text.Html;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.LoginPhoneFragment;
import com.dravibex.chungcu.databinding.RegisterStep3Binding;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class RegisterStep3Fragment extends BaseFragment {
	private String phone, password;
	private RegisterStep3Binding binding;
	private ActiveAccountViewModel viewModel;

	/**
	 * Phone and password go under KEY_DATA_1 and KEY_DATA_2. The password is kept as given and
	 * hashed only when the view model logs in.
	 */
	public static RegisterStep3Fragment newInstance(String phone, String password) {
		Bundle args = new Bundle();
		args.putString("KEY_DATA_1", phone);
		args.putString("KEY_DATA_2", password);
		RegisterStep3Fragment fragment = new RegisterStep3Fragment();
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
		Bundle arguments = getArguments();
		phone = arguments.getString("KEY_DATA_1");
		password = arguments.getString("KEY_DATA_2");
		// A fresh view model is created each time the view is created, with the hosting activity
		// as context, since the view model casts it to an activity.
		viewModel = new ActiveAccountViewModel(getActivity(), phone, password);
		binding = RegisterStep3Binding.bind(view);
		binding.setViewModel(viewModel);
		// The label is rendered from HTML so that part of it shows in a different colour.
		binding.resendText.setText(Html.fromHtml("Nhận lại mã kích hoạt qua Email <font color='#4397f7'>Tại đây </font>"));
	}

	@Override
	protected int getLayoutView() {
		return R.layout.fragment_register_step_3;
	}

	@Override
	protected boolean autoHiddenKeyboard() {
		return true;
	}

	@Override
	public void onDestroyView() {
		// Pending calls are cancelled before unbinding and before the base class tears down the
		// view.
		if (viewModel != null)
			viewModel.onDestroy();
		if (binding != null)
			binding.unbind();
		super.onDestroyView();
	}
}
