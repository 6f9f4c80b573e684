/*
 * Drives the change-password screen. It reads the typed passwords and verification code, sends a
 * change-password request, and reacts to the reply in one of three ways: it shows the code input
 * with a hint, closes the screen on success, or shows an error. It can also ask the server to
 * resend the code. attachView() must run before either request, because the context used to build
 * the API service and to show dialogs comes from the view. detach() clears the view and cancels
 * both calls in flight, and the callbacks check the view before using it.
 */
package com.dravibex.chungcu.home.account.otp;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.nispok.snackbar.Snackbar;
import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.SplashActivity;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.service.function.model.request.RequesBodyChangePass;
import com.dravibex.chungcu.utils.service.function.model.request.RequestResendODP;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseChangePass;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseResendODP;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePassPresenter {

    /**
     * Set by attachView() and cleared by detach(). The callbacks test it for null so that no view
     * is updated after detaching.
     */
    private ChangePassView view;
    /**
     * Taken from the view in attachView(). getActivity() casts it, so it has to be an
     * AppCompatActivity.
     */
    private Context context;

    /**
     * Kept so detach() can cancel the request in flight. Each call to changePassword() or
     * resendOtp() replaces its own field.
     */
    private Call<ResponseChangePass> changePassCall;
    private Call<ResponseResendODP> resendCall;

    /**
     * Call this when the view goes away. Retrofit reports a cancelled call through onFailure,
     * which returns early because view is already null.
     */
    public void detach() {
        view = null;
        if (changePassCall != null) {
            changePassCall.cancel();
        }
        if (resendCall != null) {
            resendCall.cancel();
        }
    }

    /**
     * Builds the request from the trimmed current password, new password and code, plus the stored
     * account name. The views passed in are changed only when the reply asks for a code.
     */
    public void changePassword(EditText edtCurrentPass, EditText edtNewPass, EditText edtConfirm,
                               EditText edtMatrix, View layoutPass, View layoutMatrix) {

        String currentPass = edtCurrentPass.getText().toString().trim();
        String newPass = edtNewPass.getText().toString().trim();
        String matrix = edtMatrix.getText().toString().trim();

        UserAccountInfo userInfo = Pref.getObject("KEY_USER_ACCOUNT_INFO", UserAccountInfo.class);

        // Only the current password goes through AppUtils.md5; the new password and the code are
        // sent as typed, trimmed.
        RequesBodyChangePass body = new RequesBodyChangePass(userInfo.getAccountName(),
                AppUtils.md5(currentPass), newPass, matrix);
        changePassCall = ChungCuApplication.from(context).createApiService("https://api.example/service/api/").changePassword(body);

        if(view == null)
            return;
        view.showLoading(true);

        changePassCall.enqueue(new Callback<ResponseChangePass>() {
            @Override
            public void onResponse(Call<ResponseChangePass> call, Response<ResponseChangePass> response) {
                // A 401 reply shows the session-expired dialog and stops. This check runs before
                // the view check, so it fires even after detach().
                if(response.raw() != null && response.raw().code() == 401) {
                    AppUtils.showNotificationDialog((Activity) context, context.getString(R.string.phien_lam_viec_cua_ban_da_het));
                    return;
                }

                if(view == null)
                    return;
                view.showLoading(false);

                // An empty body ends here, with loading already cleared.
                ResponseChangePass changeResponse = response.body();
                if(changeResponse == null) {
                    return;
                }
                // -8004: a verification code is required, so the code input is shown
                if (changeResponse.getResponseCode() == -8004) {
                    // The switch happens only while the code layout is hidden; a second -8004
                    // reply after it is visible changes nothing.
                    if (layoutMatrix.getVisibility() == View.GONE) {
                        layoutPass.setVisibility(View.GONE);
                        layoutMatrix.setVisibility(View.VISIBLE);
                        // Puts the cursor after any text already in the code field.
                        edtMatrix.setSelection(edtMatrix.getText().length());

                        // Extend is read as "prefix|value", split on a literal pipe. With fewer
                        // than two parts, showHint() is never called.
                        String info = changeResponse.getExtend();
                        String hint = "Vui l\u00f2ng b\u1ea5m nh\u1eadn m\u00e3, m\u00e3 x\u00e1c nh\u1eadn s\u1ebd \u0111\u01b0\u1ee3c g\u1eedi v\u1ec1 s\u1ed1";
                        if (!TextUtils.isEmpty(info)) {
                            String[] strings = info.split("\\|");
                            if (strings != null && strings.length >= 2) {
                                String prefix = strings[0];
                                // The value is wrapped in a font tag and appended before the
                                // prefix is checked. Prefix 1 or an unknown prefix keeps this
                                // text, while prefixes 2, 3 and 4 replace the whole hint.
                                hint += " <font color='#339de8'>" + strings[1] + "</font>(500 VN\u0110/ l\u1ea7n)";
                                // Example: for extend "2|value", strings is ["2", "value"], and
                                // the hint becomes the email text with value inside the font tag.
                                if (prefix.equals("1")) {
                                    // keep the default hint
                                } else if (prefix.equals("2")) {
                                    hint = "M\u1ed9t m\u00e3 x\u00e1c th\u1ef1c \u0111\u00e3 \u0111\u01b0\u1ee3c g\u1eedi v\u1ec1 email <font color='#339de8'>" + strings[1] + "</font> .N\u1ebfu kh\u00f4ng nh\u1eadn \u0111\u01b0\u1ee3c vui l\u00f2ng b\u1ea5m n\u00fat nh\u1eadn l\u1ea1i";
                                } else if (prefix.equals("3")) {
                                    hint = "Vui l\u00f2ng m\u1edf app OTP APP \u0111\u1ec3 l\u1ea5y m\u00e3 x\u00e1c th\u1ef1c";
                                    if(view == null)
                                        return;
                                    // Prefix 3 also lets the view show its OTP-app option.
                                    view.showOtpApp();
                                } else if (prefix.equals("4")) {
                                    hint = "Vui l\u00f2ng \u0111\u1ed1i chi\u1ebfu m\u00e3 t\u01b0\u01a1ng \u1ee9ng v\u1edbi OTP ma tr\u1eadn c\u1ee7a b\u1ea1n. Nh\u1eadn l\u1ea1i m\u00e3 OTP ma tr\u1eadn t\u1ea1i \u0111\u00e2y";
                                    if(view == null)
                                        return;
                                    // Prefix 4 hands the value part to the view as the contact.
                                    view.showContact(strings[1]);
                                }

                                if(view == null)
                                    return;
                                view.showHint(hint);
                            }
                        }
                    }
                } else if (changeResponse.getResponseCode() > 0) {
                    // Any positive code counts as success. It shows a toast and a snackbar,
                    // invokes "showLogin" on SplashActivity.methodChannel, then closes the screen
                    // via onBackPressed().
                    Toast.makeText(getActivity(), "C\u1eadp nh\u1eadt m\u1eadt kh\u1ea9u th\u00e0nh c\u00f4ng", Toast.LENGTH_LONG).show();
                    AppUtils.showSnackbar(getActivity(), changeResponse.getDescription() + "", AppUtils.TypeMessage.SUCCESS);
                    SplashActivity.methodChannel.invokeMethod("showLogin", null);
                    getActivity().onBackPressed();

                } else {
                    // A zero code, or a negative code other than -8004, lands here and shows the
                    // description as an error.
                    AppUtils.showErrorSnackbar(getActivity(), changeResponse.getDescription());
                }
            }

            @Override
            public void onFailure(Call<ResponseChangePass> call, Throwable t) {
                // On failure or cancellation, loading is cleared only if both the view and the
                // activity are still present.
                if(view == null || getActivity() == null)
                    return;

                view.showLoading(false);
            }
        });
    }

    /**
     * Must run before changePassword() or resendOtp(), since the context is taken from this view.
     */
    public void attachView(ChangePassView view) {
        this.view = view;
        this.context = this.view.getContext();
    }

    /**
     * Throws ClassCastException if the view's context is not an AppCompatActivity.
     */
    public AppCompatActivity getActivity() {
        return (AppCompatActivity) context;
    }

    /**
     * Does nothing once detached. The request carries the account name from
     * UserAccountInfo.getInstance() and the fixed type 102.
     */
    public void resendOtp() {
        if(view == null)
            return;

        view.showLoading(true);

        Pref.getObject("KEY_USER_ACCOUNT_INFO", UserAccountInfo.class).getAccountName();
        RequestResendODP body = new RequestResendODP(UserAccountInfo.getInstance().getAccountName(), 102);

        resendCall = ChungCuApplication.from(getActivity()).createApiService("https://api.example/service/api/").resendOdp(body);
        resendCall.enqueue(new Callback<ResponseResendODP>() {
            @Override
            public void onResponse(Call<ResponseResendODP> call, Response<ResponseResendODP> response) {
                if(view == null)
                    return;

                view.showLoading(false);

                ResponseResendODP odp = response.body();
                if(odp == null)
                    return;

                // A negative code shows the description with its code and stops before the extend
                // field is read.
                if(odp.getResponseCode() < 0) {
                    AppUtils.showSnackbarByCode(getActivity(), odp.getDescription(), odp.getResponseCode());
                    return;
                }

                String extend = odp.getExtend();
                if (!TextUtils.isEmpty(extend)) {
                    String[] strings = extend.split("\\|");
                    // Extend needs at least a "prefix|value" pair; otherwise no confirmation
                    // message is shown.
                    if (strings == null || strings.length < 2) {
                        return;
                    }

                    String prefix = strings[0];
                    // Prefixes 1 and 2 show fixed messages, and 3 and 4 show the server's
                    // description; 4 also passes the value to showContact(). Any other prefix
                    // shows nothing.
                    if (prefix.equals("1")) {
                        AppUtils.showSnackbarByCode(getActivity(), "M\u00e3 x\u00e1c th\u1ef1c \u0111\u00e3 g\u1eedi v\u1ec1 s\u1ed1 \u0111i\u1ec7n tho\u1ea1i c\u1ee7a b\u1ea1n", odp.getResponseCode());
                    } else if (prefix.equals("2")) {
                        AppUtils.showSnackbarByCode(getActivity(), "M\u00e3 x\u00e1c th\u1ef1c \u0111\u00e3 g\u1eedi v\u1ec1 email c\u1ee7a b\u1ea1n", odp.getResponseCode());
                    } else if (prefix.equals("3")) {
                        AppUtils.showSnackbarByCode(getActivity(), odp.getDescription(), odp.getResponseCode());
                    }

                    if (prefix.equals("4")) {
                        if(view == null)
                            return;

                        view.showContact(strings[1]);
                        AppUtils.showSnackbarByCode(getActivity(), odp.getDescription(), odp.getResponseCode());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseResendODP> call, Throwable t) {
                if(view == null)
                    return;

                view.showLoading(false);
            }
        });
    }
}
