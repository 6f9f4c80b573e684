/*
 * Sends the login, account-lookup and secure-code requests to the API service built by
 * ChungCuApplication, and turns each result into UI actions for the caller. Every request method
 * stores its Retrofit Call in a field. Each reports onLoading(true) before enqueueing and
 * onLoading(false) once a result arrives, and cancel() aborts the stored calls so their failure
 * handlers exit early. Login results are routed by response code. Specific negative codes open
 * TrustOtpFragment or RegisterActivationFragment or report a new phone, and other negatives show a
 * message. Anything else is a success that notifies the callback and persists the account details
 * and token in Pref.
 */
package com.dravibex.chungcu.account.login;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.ICallbackFunction;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.account.login.model.request.RequestLogin;
import com.dravibex.chungcu.account.login.model.request.RequestSecureCode;
import com.dravibex.chungcu.account.login.model.response.ResponseLogin;
import com.dravibex.chungcu.account.login.model.response.ResponseSecureCode;
import com.dravibex.chungcu.account.register.activation.RegisterActivationFragment;
import com.dravibex.chungcu.home.HomeActivity;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestCheckAccountExits;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCheckAccountExits;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginApi extends BaseModel {
    /**
     * Each call field holds only the most recently started request of its kind; starting another
     * one replaces the reference, so cancel() reaches only the latest.
     */
    private Call<ResponseLogin> loginCall;
    private Call<ResponseCheckAccountExits> accountCheckCall;
    private Call<ResponseSecureCode> secureCodeCall;
    /**
     * Kept for the object's lifetime and used both to build the API service and, inside callbacks,
     * to show dialogs, snackbars and fragments.
     */
    private Context context;

    public LoginApi(Context context) {
        this.context = context;
    }

    /**
     * Receives progress and outcome events from login, loginRemember and checkAccountExists;
     * requestSecureCode reports through ICallbackFunction instead.
     */
    public interface LoginCallback {
        void onLoading(boolean isLoading);

        void onLoginSuccess(ResponseLogin response);

        void onLoginFailed(boolean isFailed);

        void onAccountChecked(boolean isChecked, String accountNumber, String message, String otpNumber);

        void onNewPhone(String newPhone);
    }

    /**
     * Cancelling makes Retrofit deliver onFailure with isCanceled() true, which every handler here
     * returns on, so no loading-off event or error dialog follows a cancel.
     */
    public void cancel() {
        if (loginCall != null) {
            loginCall.cancel();
        }
        if (accountCheckCall != null) {
            accountCheckCall.cancel();
        }
        if (secureCodeCall != null) {
            secureCodeCall.cancel();
        }
    }

    /**
     * Logs in via the loginAuthen2019 endpoint. A null callback is allowed, but then the success
     * branch below is skipped entirely, so nothing is persisted either.
     */
    public void login(RequestLogin request, LoginCallback callback) {
        if (callback != null) {
            callback.onLoading(true);
        }
        loginCall = ChungCuApplication.from(context).createApiService("https://mobile.paygate.example/gateway/api/").loginAuthen2019(request);
        loginCall.enqueue(new Callback<ResponseLogin>() {
            @Override
            public void onFailure(Call<ResponseLogin> call, Throwable t) {
                // A cancelled call stays silent: no loading-off event and no dialog.
                if (call.isCanceled()) {
                    return;
                }
                if (callback != null) {
                    callback.onLoading(false);
                }
                if (context != null) {
                    DialogUtils.showNetworkErrorDialog(context);
                }
            }

            @Override
            public void onResponse(Call<ResponseLogin> call, Response<ResponseLogin> response) {
                // Loading is cleared before the body is inspected, so it also ends for HTTP errors
                // where body() is null and the method returns without any message.
                if (callback != null) {
                    callback.onLoading(false);
                }

                ResponseLogin loginResponse = response.body();
                if (loginResponse == null) {
                    return;
                }

                // Routing by code: -8004 saves the token first and opens TrustOtpFragment with
                // true as its last argument; -33 opens activation with the typed name and
                // password; -35 passes the extend field as the new phone; any other negative only
                // shows its description. Zero and positive codes fall through to success.
                if (loginResponse.getResponseCode() == -8004) {
                    Pref.putString("KEY_TOKEN", loginResponse.getToken());
                    AppUtils.addFragmentWithBackStack(context, TrustOtpFragment.newInstance(request, loginResponse, true), "", null);
                } else if (loginResponse.getResponseCode() == -33) {
                    AppUtils.addFragmentWithBackStack(context, RegisterActivationFragment.newInstance(request.getAccount_name(), request.getPasswd()), "", null);
                } else if (loginResponse.getResponseCode() == -35) {
                    String newPhone = loginResponse.getExtend();
                    if (callback != null) {
                        callback.onNewPhone(newPhone);
                    }
                    DialogUtils.showMessageWithCallbackDialog(context, context.getString(R.string.thongbao), loginResponse.getDescription(), null);
                } else if (loginResponse.getResponseCode() < 0) {
                    // Unlike loginRemember, this branch does not call onLoginFailed.
                    SnackbarUtils.showMessage(context, loginResponse.getDescription());
                } else if (callback != null) {
                    // onLoginSuccess runs before the account fields and token from this response
                    // are written below.
                    callback.onLoginSuccess(loginResponse);
                    // Only an account name of exactly 11 characters flags
                    // HomeActivity.phoneChanged; a 10-character or empty name leaves it untouched.
                    if (!TextUtils.isEmpty(request.getAccount_name()) && request.getAccount_name().length() == 11) {
                        HomeActivity.phoneChanged = true;
                    }

                    UserAccountInfo.getInstance().setAccountID(loginResponse.getAccountID()).setAccountName(loginResponse.getAccountName()).setCustomerID(loginResponse.getCustomerID()).setCustomerType(loginResponse.getCustomerType()).onSavePref();
                    Pref.putString("KEY_TOKEN", loginResponse.getToken());
                }
            }
        });
    }

    /**
     * Same flow as login but against the login endpoint, forwarding remember as TrustOtpFragment's
     * last argument; on -8004 it does not store the token, and other negative codes also report
     * onLoginFailed(true).
     */
    public void loginRemember(RequestLogin request, boolean remember, LoginCallback callback) {
        if (callback != null) {
            callback.onLoading(true);
        }
        loginCall = ChungCuApplication.from(context).createApiService("https://mobile.paygate.example/gateway/api/").login(request);
        loginCall.enqueue(new Callback<ResponseLogin>() {
            @Override
            public void onFailure(Call<ResponseLogin> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                if (callback != null) {
                    callback.onLoading(false);
                }
                if (context != null) {
                    DialogUtils.showNetworkErrorDialog(context);
                }
            }

            @Override
            public void onResponse(Call<ResponseLogin> call, Response<ResponseLogin> response) {
                if (callback != null) {
                    callback.onLoading(false);
                }

                ResponseLogin loginResponse = response.body();
                if (loginResponse == null) {
                    return;
                }

                if (loginResponse.getResponseCode() == -8004) {
                    AppUtils.addFragmentWithBackStack(context, TrustOtpFragment.newInstance(request, loginResponse, remember), "", null);
                } else if (loginResponse.getResponseCode() == -33) {
                    AppUtils.addFragmentWithBackStack(context, RegisterActivationFragment.newInstance(request.getAccount_name(), request.getPasswd()), "", null);
                } else if (loginResponse.getResponseCode() == -35) {
                    String newPhone = loginResponse.getExtend();
                    if (callback != null) {
                        callback.onNewPhone(newPhone);
                    }
                    DialogUtils.showMessageWithCallbackDialog(context, context.getString(R.string.thongbao), loginResponse.getDescription(), null);
                } else if (loginResponse.getResponseCode() < 0) {
                    SnackbarUtils.showMessage(context, loginResponse.getDescription());
                    if (callback != null) {
                        callback.onLoginFailed(true);
                    }
                } else if (callback != null) {
                    callback.onLoginSuccess(loginResponse);
                    if (!TextUtils.isEmpty(request.getAccount_name()) && request.getAccount_name().length() == 11) {
                        HomeActivity.phoneChanged = true;
                    }

                    UserAccountInfo.getInstance().setAccountID(loginResponse.getAccountID()).setAccountName(loginResponse.getAccountName()).setCustomerID(loginResponse.getCustomerID()).setCustomerType(loginResponse.getCustomerType()).onSavePref();
                    Pref.putString("KEY_TOKEN", loginResponse.getToken());
                }
            }
        });
    }

    /**
     * Looks up whether an account exists; a positive response code counts as found, zero or
     * negative as not found.
     */
    public void checkAccountExists(RequestCheckAccountExits request, LoginCallback callback) {

        if (callback != null) {
            callback.onLoading(true);
        }

        accountCheckCall = ChungCuApplication.from(context).createApiService("https://mobile.paygate.example/gateway/api/").checkAccountExists(request);
        accountCheckCall.enqueue(new Callback<ResponseCheckAccountExits>() {
            @Override
            public void onFailure(Call<ResponseCheckAccountExits> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                if (callback != null) {
                    callback.onLoading(false);
                }
                if (context != null) {
                    DialogUtils.showNetworkErrorDialog(context);
                }
            }

            @Override
            public void onResponse(Call<ResponseCheckAccountExits> call, Response<ResponseCheckAccountExits> response) {

                if (callback != null) {
                    callback.onLoading(false);
                }

                ResponseCheckAccountExits accountResponse = response.body();
                if (accountResponse == null) {
                    return;
                }

                if (accountResponse.getResponseCode() > 0) {
                    // The full name travels as the message argument and the avatar link as the
                    // fourth argument, whatever the callback's parameter names say.
                    String accountNumber = accountResponse.getAccountName();
                    String message = accountResponse.getFullName();
                    String linkAvatar = accountResponse.getLinkAvatar();

                    Log.e("mytag", "accountName:" + accountNumber);

                    if (callback != null) {
                        callback.onAccountChecked(true, accountNumber, message, linkAvatar);
                    }
                } else {
                    if (callback != null) {
                        // On not-found, the callback gets the name that was asked about, with a
                        // null message and a null avatar.
                        callback.onAccountChecked(false, request.getAccount_name(), null, null);
                    }
                }
            }
        });

    }

    /**
     * Requests a secure code; with a null callback nothing is sent at all, because every result
     * goes only through it.
     */
    public void requestSecureCode(String phoneNumber, int type, int loaidm, String loaiOtp, String partner, boolean isGetCaptcha, String deviceInfo, ICallbackFunction callback) {
        if (null == callback)
            return;
        callback.showLoading(true);
        RequestSecureCode request = new RequestSecureCode(phoneNumber, type, loaidm, loaiOtp, partner, isGetCaptcha, deviceInfo);
        secureCodeCall = ChungCuApplication.from(context).createApiService("https://mobile.paygate.example/gateway/api/").sendSecureCode(request);
        secureCodeCall.enqueue(new Callback<ResponseSecureCode>() {
            @Override
            public void onFailure(Call<ResponseSecureCode> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                // The failure path clears loading and hands null to the callback only while a
                // context is held.
                if (null != context) {
                    callback.showLoading(false);
                    callback.callback(null);
                }
            }

            @Override
            public void onResponse(Call<ResponseSecureCode> call, Response<ResponseSecureCode> response) {
                // No response-code check happens here; the body, which is null for HTTP error
                // responses, goes straight to the callback, so callers must handle null from both
                // paths.
                ResponseSecureCode secureCode = response.body();
                callback.showLoading(false);
                callback.callback(secureCode);
            }
        });
    }
}
