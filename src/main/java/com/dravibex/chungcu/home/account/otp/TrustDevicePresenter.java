/*
 * Manages a SecurityLoginView that lists the devices the account has logged in from and shows a
 * not-installed state. attachView must come first: it stores the view, derives the context and
 * activity, and creates the OTP checker. Each request method returns early while the view is null.
 * Device registration, the OTP check and the history load all set the not-installed flag, and the
 * first two can chain into loadLoginHistory. updateTrustDevice flips one device's trust flag and
 * asks the view to refresh that row. release clears the view and cancels the three calls and the
 * checker.
 */
package com.dravibex.chungcu.home.account.otp;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.nispok.snackbar.Snackbar;
import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.home.account.security.SecurityLoginView;
import com.dravibex.chungcu.home.account.viewmodel.BodyGetLoginHistory;
import com.dravibex.chungcu.home.account.viewmodel.BodyTrustDevice;
import com.dravibex.chungcu.home.account.viewmodel.ResponseLoginHistory;
import com.dravibex.chungcu.home.account.viewmodel.ResponseRegDevice;
import com.dravibex.chungcu.home.account.viewmodel.ResponseTrustDevice;
import com.dravibex.chungcu.home.account.viewmodel.TrustDeviceModel;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.service.function.model.request.BodyRegDevice;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCheckOTPService;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrustDevicePresenter {
    /**
     * The value startOtpCheck passes to checkOtp as its first argument.
     */
    private final int checkIntervalSeconds = 15;
    private SecurityLoginView view;
    private Context context;
    private AppCompatActivity activity;
    private Call<ResponseLoginHistory> loginHistoryCall;
    private Call<ResponseTrustDevice> trustDeviceCall;
    private Call<ResponseRegDevice> regDeviceCall;
    private ContextHolder alertHelper;
    /**
     * Created in attachView; while it is null, startOtpCheck does nothing.
     */
    private CheckOtpPresenter otpChecker;

    public TrustDevicePresenter() {
    }

    /**
     * The view is cleared first so callbacks from the calls being cancelled take their null-view
     * branches.
     */
    public void release() {
        view = null;

        if (loginHistoryCall != null) {
            loginHistoryCall.cancel();
        }
        if (trustDeviceCall != null) {
            trustDeviceCall.cancel();
        }
        if (regDeviceCall != null) {
            regDeviceCall.cancel();
        }
        if (otpChecker != null) {
            otpChecker.cancel();
        }
    }

    /**
     * isInstall is sent to the server and also picks the follow-up on success. A value of 0 marks
     * the view not installed; any other value reloads the history and marks it installed.
     */
    public void registerDevice(final int isInstall) {
        if (view == null) {
            return;
        }
        view.showLoading(true);
        // The account ID comes from the stored preference object under that key; getObject must
        // return a non-null value or this line throws.
        int accountID = Pref.getObject("KEY_USER_ACCOUNT_INFO", UserAccountInfo.class).getAccountID();
        BodyRegDevice body = new BodyRegDevice(accountID, isInstall);
        regDeviceCall = ChungCuApplication.from(context)
                .createApiService("https://mobile.wallet.example/api/")
                .registerDevice(body);
        regDeviceCall.enqueue(new Callback<ResponseRegDevice>() {
            @Override
            public void onFailure(Call<ResponseRegDevice> call, Throwable t) {
                if (view != null) {
                    view.showLoading(false);
                }

            }

            @Override
            public void onResponse(Call<ResponseRegDevice> call, Response<ResponseRegDevice> response) {
                // HTTP 401 shows the expired-session dialog and returns before loading is hidden.
                if (response.raw() != null && response.raw().code() == 401) {
                    AppUtils.showNotificationDialog((Activity) context, context.getString(R.string.phien_lam_viec_cua_ban_da_het));
                    return;
                }
                ResponseRegDevice result = response.body();
                if (result == null) {
                    if (view != null) {
                        view.showLoading(false);
                    }
                    return;
                }
                String description = result.getDescription();
                // Only codes above zero succeed here. Prefixing with "" turns a null description
                // into the text "null" instead of throwing.
                if (result.getResponseCode() > 0) {
                    AppUtils.showSnackbar(getActivity(), "" + description, AppUtils.TypeMessage.SUCCESS);
                    if (isInstall == 0) {
                        view.setNotInstalled(true);
                    } else {
                        loadLoginHistory();
                        view.setNotInstalled(false);
                    }
                } else {
                    AppUtils.showErrorSnackbar(getActivity(), "" + description);
                }
                if (view != null) {
                    view.showLoading(false);
                }
            }
        });
    }

    /**
     * Copies the device's identifying fields into the request and asks for the opposite of its
     * current trust state. position is used only to tell the view which row changed.
     */
    public void updateTrustDevice(final int position, TrustDeviceModel model) {
        if (model == null) {
            return;
        }
        if (view == null) {
            return;
        }
        view.showLoading(true);
        BodyTrustDevice body = new BodyTrustDevice();
        body.setAccount_id(model.getAccountID());
        body.setBrowser(model.getBrowser());
        body.setDevice(model.getDevice());
        body.setDevice_type(model.getDeviceType());
        body.setFingerprint_id(model.getFingerPrintID());
        body.setOs(model.getOS());
        body.setResolution(model.getResolution());

        // Inversion: a trusted device is sent as false, an untrusted one as true.
        if (model.isTrustDevice()) {
            body.setTrust_device(false);
        } else body.setTrust_device(true);

        trustDeviceCall = ChungCuApplication.from(context)
                .createApiService("https://mobile.wallet.example/api/")
                .trustDevice(body);
        trustDeviceCall.enqueue(new Callback<ResponseTrustDevice>() {
            @Override
            public void onFailure(Call<ResponseTrustDevice> call, Throwable t) {
                if (view == null) {
                    return;
                }
                view.showLoading(false);
            }

            @Override
            public void onResponse(Call<ResponseTrustDevice> call, Response<ResponseTrustDevice> response) {
                if (response.raw() != null && response.raw().code() == 401) {
                    AppUtils.showNotificationDialog((Activity) context, context.getString(R.string.phien_lam_viec_cua_ban_da_het));
                    return;
                }

                if (view == null) {
                    return;
                }
                view.showLoading(false);
                ResponseTrustDevice result = response.body();
                if (result == null) {
                    return;
                }
                int responseCode = result.getResponseCode();
                if (responseCode > 0) {
                    // Only the row at position is refreshed; the model object passed in is not
                    // changed here.
                    view.notifyDeviceChanged(position);
                }

            }
        });

    }

    /**
     * Must precede every other call. The context is cast to AppCompatActivity, and the checker
     * built here is what release and startOtpCheck act on.
     */
    public void attachView(SecurityLoginView securityLoginView) {
        this.view = securityLoginView;
        context = this.view.getContext();
        activity = (AppCompatActivity) context;
        alertHelper = new ContextHolder(context);
        otpChecker = new CheckOtpPresenter(context);
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    /**
     * Shows loading and fetches the device history for the stored account ID. It is called
     * directly and from registerDevice and startOtpCheck.
     */
    public void loadLoginHistory() {
        if (view == null) {
            return;
        }
        view.showLoading(true);
        int accountID = Pref.getObject("KEY_USER_ACCOUNT_INFO", UserAccountInfo.class).getAccountID();
        BodyGetLoginHistory body = new BodyGetLoginHistory(accountID);
        loginHistoryCall = ChungCuApplication.from(context)
                .createApiService("https://mobile.wallet.example/api/")
                .getLoginHistory(body);
        loginHistoryCall.enqueue(new Callback<ResponseLoginHistory>() {
            @Override
            public void onFailure(Call<ResponseLoginHistory> call, Throwable t) {
                if (view == null) {
                    return;
                }
                view.showLoading(false);
            }

            @Override
            public void onResponse(Call<ResponseLoginHistory> call, Response<ResponseLoginHistory> response) {
                if (response.raw() != null && response.raw().code() == 401) {
                    AppUtils.showNotificationDialog((Activity) context, context.getString(R.string.phien_lam_viec_cua_ban_da_het));
                    return;
                }
                if (view == null) {
                    return;
                }
                view.showLoading(false);
                ResponseLoginHistory result = response.body();
                if (result == null) {
                    return;
                }
                int responseCode = result.getResponseCode();
                // A positive code with a list shows the devices and clears the not-installed flag.
                // A positive code with a null list only sets the flag, and a non-positive code
                // also shows getDesc as an error.
                if (responseCode > 0) {
                    ArrayList<TrustDeviceModel> list = result.getListTrustDevice();
                    if (list != null) {
                        view.setNotInstalled(false);
                        view.showDevices(list);
                    } else view.setNotInstalled(true);

                } else {
                    view.setNotInstalled(true);
                    AppUtils.showErrorSnackbar(getActivity(), result.getDesc());
                }

            }
        });
    }

    /**
     * Asks the checker for the OTP service state and forwards its loading changes to the view
     * while one is attached.
     */
    public void startOtpCheck() {
        if (otpChecker == null) {
            return;
        }
        otpChecker.checkOtp(checkIntervalSeconds,
                new CheckOtpPresenter.CheckOtpCallback() {
                    @Override
                    public void onSuccess(ResponseCheckOTPService response) {
                        if (view == null) {
                            return;
                        }

                        // Only positive codes act. Status 0 marks the view not installed; any
                        // other status reloads the history and clears the flag.
                        if (response.getResponseCode() > 0) {
                            if (response.getStatus() == 0) {
                                view.setNotInstalled(true);
                            } else {
                                loadLoginHistory();
                                view.setNotInstalled(false);
                            }
                        }
                    }

                    @Override
                    public void setLoading(boolean visible) {
                        if (view != null) {
                            view.showLoading(visible);
                        }
                    }
                });
    }


}
