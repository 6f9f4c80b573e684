/*
 * Drives account activation. activateAccount posts the entered code with the phone number. A
 * non-negative response code logs in with the phone and the MD5 of the password, then opens
 * HomeActivity and finishes the current activity. The user can also resend the code, send an SMS
 * through AppUtils.sendSms, or go back to login. The activation, resend and login calls all drive
 * the one loading flag, and onDestroy cancels those calls.
 */
package com.dravibex.chungcu.account.resigter.step3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.account.login.LoginApi;
import com.dravibex.chungcu.account.login.LoginPhoneFragment;
import com.dravibex.chungcu.account.login.model.request.RequestLogin;
import com.dravibex.chungcu.account.login.model.response.ResponseLogin;
import com.dravibex.chungcu.account.resigter.model.request.RequestActiveAccount;
import com.dravibex.chungcu.account.resigter.model.request.RequestResendActiveCode;
import com.dravibex.chungcu.account.resigter.model.response.ResponseAccountActive;
import com.dravibex.chungcu.home.HomeActivity;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.base.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActiveAccountViewModel extends BaseViewModel {
	/**
	 * Must be an activity: it is cast to AppCompatActivity or Activity to finish, send the SMS and
	 * pop the back stack.
	 */
	private Context context;
	private LoginApi loginApi;
	public String phone;
	public String password;
	/**
	 * Bound to the layout. It is set on request start, cleared on response or failure, and also
	 * set by LoginApi through onLoading.
	 */
	public ObservableBoolean loading = new ObservableBoolean(false);
	public ObservableField<String> activeCode = new ObservableField<>("");
	/**
	 * Kept so onDestroy can cancel the request.
	 */
	private Call<ResponseAccountActive> activeCall;
	private Call<BaseResponse> resendCall;

	public ActiveAccountViewModel(Context context, String phone, String password) {
		this.context = context;
		this.phone = phone;
		this.password = password;
		loginApi = new LoginApi(context);
	}

	/**
	 * Only the success and loading callbacks act, so a failed login leaves the user on this
	 * screen.
	 */
	private void login(final RequestLogin requestLogin) {
		loginApi.loginRemember(requestLogin, true, new LoginApi.LoginCallback() {
			@Override
			public void onLoginSuccess(ResponseLogin response) {
				Intent intent = new Intent(context, HomeActivity.class);
				context.startActivity(intent);
				((AppCompatActivity) context).finish();
			}

			@Override
			public void onNewPhone(String phone) {

			}

			@Override
			public void onLoading(boolean loading) {
				ActiveAccountViewModel.this.loading.set(loading);
			}

			@Override
			public void onAccountChecked(boolean isActive, String smsMsg, String message, String accessToken) {

			}

			@Override
			public void onLoginFailed(boolean firstCheck) {

			}
		});
	}

	private void activateAccount(RequestActiveAccount activeAccount) {
		loading.set(true);
		activeCall = ChungCuApplication.from(context).getApiService("https://mobile.payment.example/payment/api/").activeAccount(activeAccount);
		activeCall.enqueue(new Callback<ResponseAccountActive>() {
			@Override
			public void onResponse(Call<ResponseAccountActive> call, Response<ResponseAccountActive> response) {
				loading.set(false);
				ResponseAccountActive responseAccountActive = response.body();
				// An empty body, as Retrofit gives for non-2xx responses, ends silently; loading
				// was already cleared above.
				if (responseAccountActive == null)
					return;
				// a successful activation logs the user in right away
				if (responseAccountActive.getResponseCode() >= 0) {
					// Uses the MD5 of the password collected at registration.
					RequestLogin requestLogin = new RequestLogin(phone, AppUtils.md5(password));
					login(requestLogin);
				}
				// The server's description and code are shown for success and failure alike.
				SnackbarUtils.showSnackbar(context, responseAccountActive.getDescription(), responseAccountActive.getResponseCode());
			}

			@Override
			public void onFailure(Call<ResponseAccountActive> call, Throwable t) {
				loading.set(false);
				// Retrofit also reports a call cancelled by onDestroy here, so the dialog is
				// skipped for that case.
				if (context != null && !call.isCanceled()) {
					DialogUtils.showNetworkErrorDialog(context);
				}
			}
		});
	}

	public void onActiveClick(View view) {
		String code = activeCode.get();
		// A null or empty code is rejected locally and no request is sent.
		if (TextUtils.isEmpty(code)) {
			SnackbarUtils.showMessage(context, "Vui lòng điền mã kích hoạt");
			return;
		}
		activateAccount(new RequestActiveAccount(phone, code));
	}

	public void onSendSmsClick(View view) {
		AppUtils.sendSms((Activity) context, "PAY KH", "0000");
	}

	public void onResendClick(View view) {
		// Same request flow as activation, but the outcome is only shown as a message.
		loading.set(true);
		resendCall = ChungCuApplication.from(context).getApiService("https://mobile.payment.example/payment/api/").resendActiveCode(new RequestResendActiveCode(phone));
		resendCall.enqueue(new Callback<BaseResponse>() {
			@Override
			public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
				loading.set(false);
				BaseResponse responseAccountActive = response.body();
				if (responseAccountActive == null)
					return;
				SnackbarUtils.showSnackbar(context, responseAccountActive.getDescription(), responseAccountActive.getResponseCode());
			}

			@Override
			public void onFailure(Call<BaseResponse> call, Throwable t) {
				loading.set(false);
				if (context != null && !call.isCanceled()) {
					DialogUtils.showNetworkErrorDialog(context);
				}
			}
		});
	}

	public void onLoginClick(View view) {
		LoginPhoneFragment.popBackStack((AppCompatActivity) context);
	}

	@Override
	public void onDestroy() {
		if (activeCall != null)
			activeCall.cancel();
		if (resendCall != null)
			resendCall.cancel();
		if (loginApi != null)
			loginApi.cancel();
	}
}
