/*
 * Routes the account-security screens for OTP and ODP setup, based on the utility service id from
 * the last OTP list response. The listener from getListView stores that id in serviceId. Each open
 * or proceed method then branches on it to push a matching fragment into R.id.container, and shows
 * a registration screen while the id is zero or below. Two Retrofit calls, the email check and the
 * type-4 existence check, are kept in fields so cancelAndReset can cancel them along with the
 * inherited requests. setView must be called before anything else, because getActivity reads the
 * view's context.
 */
package com.dravibex.chungcu.home.account.otp;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.FingerPrintsFragment;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.home.account.security.ODPEmailFragment;
import com.dravibex.chungcu.home.account.security.ODPEmailFragment2;
import com.dravibex.chungcu.home.account.security.ODPEmailFragment3;
import com.dravibex.chungcu.home.account.security.ODPEmailFragment4;
import com.dravibex.chungcu.home.account.security.ODPEmailFragmentRegister;
import com.dravibex.chungcu.home.account.security.ODPSMSFragment;
import com.dravibex.chungcu.home.account.security.ODPSMSFragment2;
import com.dravibex.chungcu.home.account.security.ODPSMSFragment3;
import com.dravibex.chungcu.home.account.security.ODPSMSFragment4;
import com.dravibex.chungcu.home.account.security.ODPSMSFragmentResgister;
import com.dravibex.chungcu.home.account.security.OTPAPPFragment;
import com.dravibex.chungcu.home.account.security.OTPAPPFragment2;
import com.dravibex.chungcu.home.account.security.OTPAPPFragment3;
import com.dravibex.chungcu.home.account.security.OTPAPPFragment4;
import com.dravibex.chungcu.home.account.security.OTPAPPFragmentResgister;
import com.dravibex.chungcu.home.account.security.OTPMTActiveFragment;
import com.dravibex.chungcu.home.account.security.OTPMTFragment;
import com.dravibex.chungcu.home.account.security.OTPMTFragment2;
import com.dravibex.chungcu.home.account.security.OTPMTFragment3;
import com.dravibex.chungcu.home.account.security.OTPMTFragment4;
import com.dravibex.chungcu.home.account.security.RegisterOTPMTFragment;
import com.dravibex.chungcu.home.account.security.SecurityLoginFragment;
import com.dravibex.chungcu.home.account.security.UpdateOTPMTFragment;
import com.dravibex.chungcu.home.account.viewmodel.BodyCheckRegOdpEmail;
import com.dravibex.chungcu.home.account.viewmodel.SyntaxSMS;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.service.function.model.request.RequestCheckService;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCheckODPEmailDelete;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCheckOTPService;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetAllCategoryInfo;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseListOTPService;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseOTPInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpFlowPresenter extends OtpPresenter {

    /**
     * Screen that receives results; its context is also the activity used for every fragment
     * transaction and dialog.
     */
    private OtpView view;
    /**
     * Last utility service id from a list response; it stays 0 until a list result with data
     * arrives, so the open methods show registration screens until then.
     */
    private int serviceId;

    /**
     * Pending existence check started by checkOtpService; kept only so cancelAndReset can cancel
     * it.
     */
    private Call<ResponseCheckOTPService> checkOtpCall2;
    /**
     * Pending email registration check from checkOdpEmail; kept so cancelAndReset can cancel it.
     */
    private Call<ResponseCheckODPEmailDelete> checkOdpEmailCall;

    public void setView(OtpView view) {
        this.view = view;
    }

    /**
     * Casts the view's context, so it throws if setView was not called or the context is not an
     * AppCompatActivity.
     */
    @Override
    public AppCompatActivity getActivity() {
        return (AppCompatActivity) view.getContext();
    }

    @Override
    public OtpListView getListView() {
        // Each call builds a fresh listener, and every one of them writes the same serviceId field
        // of this presenter.
        return new OtpListView() {
            @Override
            public void onListResult(ResponseListOTPService response, int requestCode) {
                if (response == null) {
                    return;
                }

                if (response.getResponseData() == null) {
                    return;
                }

                // The id is stored before the response code is checked, so a failed response that
                // still carries data changes the routing of later open calls.
                serviceId = response.getResponseData().getUtilServiceID();
                // Zero or above counts as success; a negative code shows its description in an
                // error snackbar and does not update the view.
                if (response.getResponseCode() >= 0) {
                    if (view == null) {
                        return;
                    }

                    view.showOtpData(response.getResponseData());
                } else {
                    AppUtils.showErrorSnackbar(getActivity(), response.getDescription());
                }
            }

            // Loading state from list requests is ignored; only the OTP callback drives the view's
            // spinner.
            @Override
            public void setLoading(boolean isLoading) {
            }
        };
    }

    @Override
    public OtpCallback getView() {
        // The verification result is not inspected: any response, whatever its code, reaches the
        // view as verified.
        return new OtpCallback() {
            @Override
            public void onOtpResult(ResponseOTPInfo response, int requestCode) {
                if (view == null) {
                    return;
                }

                view.onOtpVerified();
            }

            @Override
            public void setLoading(boolean isLoading) {
                if (view == null) {
                    return;
                }

                view.showLoading(isLoading);
            }
        };
    }

    /**
     * Cancels this class's two stored calls, then calls cancelRequests. A cancelled Retrofit call
     * still delivers onFailure, so the view may still see the loading indicator hidden or a check
     * result of 0.
     */
    public void cancelAndReset() {
        if (checkOtpCall2 != null) {
            checkOtpCall2.cancel();
        }

        if(checkOdpEmailCall != null) {
            checkOdpEmailCall.cancel();
        }

        cancelRequests();
    }

    /**
     * For service 1 and 3 a verification fragment is stacked with add, and service 2 replaces the
     * container. Service 4, or an id not yet loaded, asks the server through checkOtpService; any
     * id above 4 does nothing.
     */
    public void proceedToVerification(String otpType) {
        if (serviceId > 0) {
            if (serviceId == 1) {
                getActivity().getSupportFragmentManager()
                        .beginTransaction().add(R.id.container, ODPSMSFragment2.newInstance(otpType, serviceId))
                        .addToBackStack(null).commit();
            } else if (serviceId == 3) {
                getActivity().getSupportFragmentManager()
                        .beginTransaction().add(R.id.container, OTPAPPFragment3.newInstance(otpType))
                        .addToBackStack(null).commit();
            } else if (serviceId == 2) {
                getActivity().getSupportFragmentManager()
                        .beginTransaction().replace(R.id.container, OTPMTFragment4.newInstance())
                        .addToBackStack(null).commit();
            } else if (serviceId == 4) {
                checkOtpService();
            }
        } else {
            checkOtpService();
        }
    }

    /**
     * Every branch uses replace, so the current container content is removed before the email
     * screen appears; ids above 4 leave the screen unchanged.
     */
    public void openOdpEmailFragment() {
        if (serviceId <= 0) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction().replace(R.id.container, ODPEmailFragmentRegister.newInstance())
                    .addToBackStack(null).commit();
        } else if (serviceId == 1) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction().replace(R.id.container, ODPEmailFragment2.newInstance())
                    .addToBackStack(null).commit();
        } else if (serviceId == 4) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction().replace(R.id.container, ODPEmailFragment4.newInstance())
                    .addToBackStack(null).commit();
        } else if (serviceId == 3) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction().replace(R.id.container, ODPEmailFragment3.newInstance())
                    .addToBackStack(null).commit();
        } else if (serviceId == 2) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction().replace(R.id.container, ODPEmailFragment.newInstance())
                    .addToBackStack(null).commit();
        }
    }

    /**
     * Picks the SMS-flow screen for the service id. Ids 1, 3 and 4 stack with add, 2 replaces the
     * container, and ids above 4 do nothing.
     */
    public void openOdpSmsFragment(String otpType) {
        if (serviceId <= 0) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction().add(R.id.container, ODPSMSFragmentResgister.newInstance())
                    .addToBackStack(null).commit();
        } else if (serviceId == 1) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction().add(R.id.container, ODPSMSFragment.newInstance(otpType))
                    .addToBackStack(null).commit();
        } else if (serviceId == 4) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction().add(R.id.container, OTPMTFragment2.newInstance(otpType))
                    .addToBackStack(null).commit();
        } else if (serviceId == 3) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction().add(R.id.container, OTPAPPFragment2.newInstance(otpType))
                    .addToBackStack(null).commit();
        } else if (serviceId == 2) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction().replace(R.id.container, ODPSMSFragment4.newInstance(otpType))
                    .addToBackStack(null).commit();
        }
    }

    /**
     * Same routing shape as openOdpSmsFragment, but for the app-OTP screens. For example,
     * serviceId 1 stacks ODPSMSFragment3 and serviceId 2 replaces the container with
     * OTPAPPFragment4.
     */
    public void openOtpAppFragment(String otpType) {
        if (serviceId <= 0) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction().add(R.id.container, OTPAPPFragmentResgister.newInstance())
                    .addToBackStack(null).commit();
        } else if (serviceId == 1) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction().add(R.id.container, ODPSMSFragment3.newInstance(otpType))
                    .addToBackStack(null).commit();
        } else if (serviceId == 4) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction().add(R.id.container, OTPMTFragment3.newInstance(otpType))
                    .addToBackStack(null).commit();
        } else if (serviceId == 3) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction().add(R.id.container, OTPAPPFragment.newInstance(otpType))
                    .addToBackStack(null).commit();
        } else if (serviceId == 2) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction().replace(R.id.container, OTPAPPFragment4.newInstance(otpType))
                    .addToBackStack(null).commit();
        }
    }

    /**
     * Nothing happens until a positive service id is known.
     */
    public void openUpdateLimit() {
        if (serviceId <= 0) {
            return;
        }

        if (serviceId == 1) {
            // Uses only the first cached SMS syntax. It must split into exactly two segments,
            // message text then number, or the default below is shown.
            ResponseGetAllCategoryInfo cate = Pref.getObject("KEY_CATE", ResponseGetAllCategoryInfo.class);
            // The category object is read from preferences; if it is missing or its list is empty,
            // the code goes straight to the default dialog.
            if (cate != null && cate.getListSyntaxSMS() != null && cate.getListSyntaxSMS().size() != 0) {
                // Example: if splitting yields ["ABC", " 8000"], the dialog text embeds ABC and
                // 8000 and confirming sends ABC to 8000. A result of one or three segments falls
                // through to the default.
                String[] strings = AppUtils.splitSegments(((SyntaxSMS) cate.getListSyntaxSMS().get(0)).getSMS());
                if (strings != null && strings.length == 2) {
                    String content = "Vui lòng soạn tin nhắn "+ strings[0].trim() +" gửi "+strings[1].trim() +" để thay đổi hạn mức";
                    showConfirmDialog(content, strings[0].trim(), strings[1].trim());
                    return;
                }
            }
            // Used when no usable SMS syntax is cached.
            showConfirmDialog("Vui lòng soạn tin nhắn PG ODP [Số tiền] gửi 9999 để thay đổi hạn mức", "PAY ODP ", "9999");
        } else {
            // Maps the service id to the type argument: 3 gives 1, 2 gives 3, and 4 or any larger
            // id keeps 2.
            int type = 2;
            if (serviceId == 3) {
                type = 1;
            } else if (serviceId == 2) {
                type = 3;
            }

            // The title string and the constant 2 are passed unchanged to UpdateOTPMTFragment
            // along with the mapped type.
            getActivity().getSupportFragmentManager()
                    .beginTransaction().replace(R.id.container, UpdateOTPMTFragment.newInstance("Thay đổi hạn mức", 2, type))
                    .addToBackStack(null).commit();
        }
    }

    public void openSecurityLogin() {
        getActivity().getSupportFragmentManager()
                .beginTransaction().replace(R.id.container, SecurityLoginFragment.newInstance())
                .addToBackStack(null).commit();
    }

    /**
     * The listener is attached before the fragment is added, so it is in place before the fragment
     * starts.
     */
    public void openFingerPrintsSetup(FingerPrintsFragment.OnFingerPrintsListener eventListener) {
        FingerPrintsFragment fragment = FingerPrintsFragment.newInstance();
        fragment.setListener(eventListener);
        AppUtils.addFragment(getActivity(), fragment, true);
    }

    /**
     * Returns without calling the view when no account info is cached.
     */
    public void checkOdpEmail() {
        UserAccountInfo userAccountInfo = Pref.getObject("KEY_USER_ACCOUNT_INFO", UserAccountInfo.class);
        if (userAccountInfo == null) {
            return;
        }

        BodyCheckRegOdpEmail body = new BodyCheckRegOdpEmail(userAccountInfo.getAccountName(), userAccountInfo.getAccountType());
        // Stored in the field before enqueue, so cancelAndReset can cancel it while it is pending.
        checkOdpEmailCall = ChungCuApplication.from(getActivity()).createApiService("https://mobile.wallet.example/wallet/api/").checkRegOdpEmail(body);
        checkOdpEmailCall.enqueue(new Callback<ResponseCheckODPEmailDelete>() {
            @Override
            public void onResponse(Call<ResponseCheckODPEmailDelete> call, Response<ResponseCheckODPEmailDelete> response) {

                ResponseCheckODPEmailDelete data = response.body();
                if (data == null) {
                    return;
                }

                // The server's response code is passed on as is; an empty body sends nothing to
                // the view.
                view.onDeleteCheckResult(data.getResponseCode());
            }

            @Override
            public void onFailure(Call<ResponseCheckODPEmailDelete> call, Throwable t) {
                if (view != null) {
                    // A network failure, a cancellation included, is reported as code 0.
                    view.onDeleteCheckResult(0);
                }
            }
        });
    }

    /**
     * Asks the server whether a type-4 OTP service exists for the cached account, then opens the
     * register, activation or main screen according to the answer. The loading indicator shows
     * until a response or failure arrives.
     */
    private void checkOtpService(){
        if (view == null) {
            return;
        }

        view.showLoading(true);
        int accountId = Pref.getObject("KEY_USER_ACCOUNT_INFO", UserAccountInfo.class).getAccountID();
        // The 4 is the service type to check, fixed no matter what the current serviceId is.
        RequestCheckService requestCheckService = new RequestCheckService(accountId, 4);
        checkOtpCall2 = ChungCuApplication.from(getActivity()).createApiService("https://mobile.wallet.example/wallet/api/").checkExistSecure(requestCheckService);
        checkOtpCall2.enqueue(new Callback<ResponseCheckOTPService>() {

            @Override
            public void onResponse(Call<ResponseCheckOTPService> call, Response<ResponseCheckOTPService> response) {

                // An HTTP 401 shows the session-expired dialog and returns before the loading
                // indicator is hidden.
                if (response.raw() != null && response.raw().code() == 401) {
                    AppUtils.showNotificationDialog(getActivity(), getActivity().getString(R.string.phien_lam_viec_cua_ban_da_het));
                    return;
                }

                if (view == null) {
                    return;
                }

                view.showLoading(false);
                ResponseCheckOTPService checkOTPService = response.body();
                if (checkOTPService == null) {
                    return;
                }

                // commitAllowingStateLoss is used because the response can arrive after the
                // activity has saved its state, when a plain commit would throw. A negative code
                // stacks the registration screen.
                if (checkOTPService.getResponseCode() < 0) {
                    getActivity().getSupportFragmentManager()
                            .beginTransaction().add(R.id.container, new RegisterOTPMTFragment())
                            .addToBackStack(null).commitAllowingStateLoss();
                } else {
                    // Status 0 opens the activation screen and status 1 the main screen; both get
                    // the minimum amount, the latter as a string. Any other status only hides the
                    // loading indicator.
                    if (checkOTPService.getStatus()==0) {
                        getActivity().getSupportFragmentManager()
                                .beginTransaction().add(R.id.container, OTPMTActiveFragment.newInstance(checkOTPService.getMinAmount()))
                                .addToBackStack(null).commitAllowingStateLoss();
                    }
                    else if (checkOTPService.getStatus()==1) {
                        getActivity().getSupportFragmentManager()
                                .beginTransaction().add(R.id.container, OTPMTFragment.newInstance(""+checkOTPService.getMinAmount()))
                                .addToBackStack(null).commitAllowingStateLoss();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseCheckOTPService> call, Throwable t) {

                if (getActivity() == null) {
                    return;
                }

                view.showLoading(false);
            }
        });
    }

    /**
     * message is the dialog text. content and number go to AppUtils.sendSms only when the positive
     * button is pressed; the negative button just lets the dialog close.
     */
    public void showConfirmDialog(String message, final String content, final String number) {
        new AlertDialog.Builder(getActivity())
                .setTitle("Thông Báo")
                .setMessage(message)
                .setPositiveButton("Đồng ý", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppUtils.sendSms(getActivity(), content, number);
                    }
                })
                .setNegativeButton("Huỷ bỏ", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
    }
}
