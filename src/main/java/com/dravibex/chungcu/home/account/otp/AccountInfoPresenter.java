/*
 * Presenter for an account-info screen that edits one profile field at a time. Each public update
 * method checks its single input and then calls updateAccountInfo. updateAccountInfo fills blank
 * name, passport and email from the cached accountInfo and posts one update request. attach must
 * run first, because it sets the view and the context that almost every method uses.
 * cancelRequests clears the view and cancels the stored calls, and most callbacks check the view
 * for null before doing anything. An email change goes through isValidEmail, then a server
 * pre-check, then either a direct update or a code-entry dialog. Results reach callers through
 * MessageListener with the server response code, and only a value above zero counts as success.
 */
package com.dravibex.chungcu.home.account.otp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.home.account.viewmodel.AccountInfoView;
import com.dravibex.chungcu.home.account.viewmodel.BodyCheckBeforeUpdateEmail;
import com.dravibex.chungcu.home.account.viewmodel.BodyGetListBalance;
import com.dravibex.chungcu.home.account.viewmodel.BodyKYCInfo;
import com.dravibex.chungcu.home.account.viewmodel.BodyUpdateAccountInfo;
import com.dravibex.chungcu.home.account.viewmodel.BodyVerifyEmail;
import com.dravibex.chungcu.home.account.viewmodel.ResponseCheckBeforeUpdateEmail;
import com.dravibex.chungcu.home.account.viewmodel.ResponseGetListBalance;
import com.dravibex.chungcu.home.account.viewmodel.ResponseKYCInfo;
import com.dravibex.chungcu.payment.home.model.response.ResponseAccountInfo;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils.DoneCallback;
import com.dravibex.chungcu.utils.service.function.model.response.BaseDataResponse;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountInfoPresenter {

    /**
     * Null before attach and after cancelRequests; callbacks test it so that late responses do not
     * touch a screen that is gone.
     */
    private AccountInfoView view;
    /**
     * Taken from the view in attach and later cast to Activity and AppCompatActivity, so the view
     * must return an AppCompatActivity as its context.
     */
    private Context context;
    private Calendar calendar;

    /**
     * Each call is kept so that cancelRequests can cancel it; starting the same kind of request
     * again overwrites the field, so only the latest one can be cancelled.
     */
    private Call<BaseDataResponse> verifyEmailCall;
    private Call<ResponseAccountInfo> accountInfoCall;
    private Call<ResponseGetListBalance> balanceCall;
    private Call<ResponseCheckBeforeUpdateEmail> checkEmailCall;
    private Call<BaseDataResponse> updateCall;
    private Call<ResponseKYCInfo> kycCall;
    /**
     * Supplies the defaults for blank fields in updateAccountInfo, the account type used to choose
     * prompts, and the current email that isValidEmail compares against.
     */
    private ResponseAccountInfo accountInfo;

    public AccountInfoPresenter(ResponseAccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    private void showEmailVerifyDialog(Context context, String email, String extend, DoneCallback callback) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_change_email);
        dialog.setCanceledOnTouchOutside(false);
        // init views
        TextView tvDesc = dialog.findViewById(R.id.tvDescriptionODP);
        EditText edCode = dialog.findViewById(R.id.edNhapODP);
        TextView btnOk = dialog.findViewById(R.id.btnOK);
        TextView btnCancel = dialog.findViewById(R.id.btnCancel);
        TextView btnChange = dialog.findViewById(R.id.btnDoiMa);
        TextView tvError = dialog.findViewById(R.id.tvError);
        ProgressBar loading = dialog.findViewById(R.id.loading);
        // Hidden by default; only the fallback branch below makes it visible.
        btnChange.setVisibility(View.INVISIBLE);
        // if no extend then return
        if (TextUtils.isEmpty(extend)) {
            return;
        }
        // parsing extend data: "<type>|<value>"
        String[] arr = extend.split("\\|");
        if (arr == null || arr.length < 2) {
            return;
        }
        // Integer.parseInt throws NumberFormatException if the part before the bar is not an
        // integer.
        int emailCode = Integer.parseInt(arr[0]);
        String codeValue = arr[1];
        // set text for dialog
        String desc = "";
        if (emailCode == 1) {
            desc = "Mã xác thực đã được gửi đến số điện thoại " + codeValue + ". " + "Vui lòng nhập mã xác thực để thay đổi email.";
        } else if (emailCode == 2) {
            desc = "Mã xác thực đã được gửi đến email " + codeValue + ". " + "Vui lòng nhập mã xác thực để thay đổi email.";
        } else if (emailCode == 3) {
            desc = "Bạn vui lòng mở ứng dụng để lấy mã xác thực. Sau đó nhập mã xác thực để thay đổi email.";
        } else {
            btnChange.setVisibility(View.VISIBLE);
            btnChange.setText(codeValue);
            // Text input type lets the user type letters as well as digits.
            edCode.setInputType(InputType.TYPE_CLASS_TEXT);
            desc = "Bạn đang sử dụng hình thức bảo mật OTP ma trận. Vui lòng nhập mã bảo mật tương ứng với các ô ở trên để thay đổi email.";
        }
        tvDesc.setText(desc);
        // add listeners
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String code = edCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText("Vui lòng nhập mã xác thực");
                    return;
                }
                loading.setVisibility(View.VISIBLE);
                // Resends the email update with verifyAction 1 and the entered code as secureCode;
                // the blank name and passport are filled from accountInfo.
                updateAccountInfo("", "", email, 1, "", "", "", "", 1, "", "", code, new MessageListener() {
                    @Override
                    public void showMessage(int result, String message) {
                        loading.setVisibility(View.GONE);
                        // On success the dialog closes and the caller is notified; otherwise the
                        // server message is shown inline and the dialog stays open so the user can
                        // retry.
                        if (result > 0) {
                            dialog.dismiss();
                            if (callback != null) {
                                callback.onDone();
                            }
                        } else {
                            tvError.setVisibility(View.VISIBLE);
                            tvError.setText(message);
                        }
                    }
                });
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // display dialog with layout params
        WindowManager.LayoutParams layoutParams = AppUtils.createDialogLayoutParams(context, dialog);
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * Sends the single account-update request behind every field edit. An empty fullName, passport
     * or email means "keep the current value". The other strings, verifyAction and accountType go
     * out exactly as passed. If the view is null, nothing is sent and the listener is never
     * called.
     */
    private void updateAccountInfo(String fullName,
                                   String passport,
                                   String email,
                                   int verifyAction,
                                   String address,
                                   String listPhone,
                                   String phone,
                                   String taxCode,
                                   int accountType,
                                   String vouchureId,
                                   String dob,
                                   String secureCode,
                                   MessageListener listener) {
        if (view == null) {
            return;
        }
        view.showLoading(true);
        int accountID = UserAccountInfo.getInstance().getAccountID();
        if (TextUtils.isEmpty(fullName)) {
            fullName = accountInfo.getFullName();
        }
        if (TextUtils.isEmpty(passport)) {
            passport = accountInfo.getPassport();
        }
        if (TextUtils.isEmpty(email)) {
            email = accountInfo.getEmail();
        }
        if (TextUtils.isEmpty(dob)) {
            accountInfo.getBirthDay();
        }
        // The sixth constructor argument is always an empty string here; the rest map one-to-one
        // to the parameters or to accountInfo.
        BodyUpdateAccountInfo body = new BodyUpdateAccountInfo(
                accountID, accountInfo.getAccountName(), verifyAction, email,
                passport, "", fullName, address, listPhone, phone, taxCode, accountType, vouchureId, dob);
        body.setSecureCode(secureCode);
        updateCall = ChungCuApplication.from(getActivity())
                .createApiService("https://mobile.wallet.example/wallet/api/").updateAccountInfo(body);
        updateCall.enqueue(new Callback<BaseDataResponse>() {
            @Override
            public void onResponse(Call<BaseDataResponse> call, Response<BaseDataResponse> response) {
                // On HTTP 401 a session-expired dialog is shown and the method returns before the
                // listener or the loading indicator is touched.
                if (response.raw() != null && response.raw().code() == 401) {
                    AppUtils.showNotificationDialog((Activity) context, context.getString(R.string.phien_lam_viec_cua_ban_da_het));
                    return;
                }
                if (view == null) {
                    return;
                }
                view.showLoading(false);
                BaseDataResponse body = response.body();
                if (body == null) {
                    return;
                }
                // The listener gets the raw response code, and the snackbar uses the same code to
                // pick its style.
                listener.showMessage(body.getResponseCode(), body.getDescription());
                AppUtils.showSnackbarByCode(getActivity(), response.body().getDescription(), body.getResponseCode());
            }

            @Override
            public void onFailure(Call<BaseDataResponse> call, Throwable t) {
                // A network failure reports -1, which every listener here treats as failure
                // because it is not above zero.
                if (view != null) {
                    if (getActivity() != null)
                        view.showLoading(false);
                    listener.showMessage(-1, "Lỗi kết nối, vui lòng thử lại");
                }
            }
        });
    }

    private boolean isValidEmail(String email) {
        int msgStringId = 0;
        if (email.isEmpty()) {
            msgStringId = R.string.error_register_email;
        } else if (!AppUtils.matchesRegex(email, "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$")) {
            msgStringId = R.string.error_register_email_syntax;
        } else if (email.equalsIgnoreCase(accountInfo.getEmail())) {
            msgStringId = R.string.error_register_email_notchange;
        } else {
            return true;
        }
        AppUtils.showErrorSnackbar(getActivity(), context.getString(msgStringId));
        return false;
    }

    /**
     * Asks the server to send a verification message for the current account's email.
     */
    private void requestEmailVerification() {
        int accountID = UserAccountInfo.getInstance().getAccountID();
        BodyVerifyEmail body = new BodyVerifyEmail(accountID);
        verifyEmailCall = ChungCuApplication.from(getActivity())
                .createApiService("https://mobile.wallet.example/wallet/api/").verifyEmail(body);
        verifyEmailCall.enqueue(new Callback<BaseDataResponse>() {
            @Override
            public void onResponse(Call<BaseDataResponse> call, Response<BaseDataResponse> response) {
                if (response.raw() != null && response.raw().code() == 401) {
                    AppUtils.showNotificationDialog((Activity) context, context.getString(R.string.phien_lam_viec_cua_ban_da_het));
                    return;
                }
                if (view == null) {
                    return;
                }
                BaseDataResponse body = response.body();
                if (body == null) {
                    return;
                }
                // Any non-negative code updates the email description text and colour on the view,
                // but the dialog with the server description is shown whatever the code.
                if (body.getResponseCode() >= 0) {
                    view.initTextDesOfEmail(context.getString(R.string.str_daguixm), "#60b9f5");
                }
                AppUtils.showOneButtonDialog(getActivity(), "Thông báo", body.getDescription(), null);
            }

            // Failures are ignored, and nothing on screen changes.
            @Override
            public void onFailure(Call<BaseDataResponse> call, Throwable t) {

            }
        });
    }

    /**
     * The view is cleared before cancelling, so callbacks that Retrofit still fires for cancelled
     * calls, through onFailure, find a null view and return.
     */
    public void cancelRequests() {
        view = null;
        if (kycCall != null) kycCall.cancel();
        if (updateCall != null) updateCall.cancel();
        if (verifyEmailCall != null) verifyEmailCall.cancel();
        if (accountInfoCall != null) accountInfoCall.cancel();
        if (balanceCall != null) balanceCall.cancel();
        if (checkEmailCall != null) checkEmailCall.cancel();
    }

    /**
     * Changes only the account type; verifyAction 0 and blank fields keep the other values from
     * accountInfo.
     */
    public void updateAccountType(int type, DoneCallback callback) {
        updateAccountInfo("", "", "", 0, "", "", "", "", type, "", "", "", new MessageListener() {
            @Override
            public void showMessage(int result, String message) {
                if (result > 0) {
                    callback.onDone();
                }
            }
        });
    }

    /**
     * Must be called before any method that uses context, getActivity or the view.
     */
    public void attach(AccountInfoView view) {
        this.view = view;
        this.context = this.view.getContext();
        this.calendar = Calendar.getInstance();
    }

    public void setAccountInfo(ResponseAccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    /**
     * Shows a date picker and saves the chosen date as day/month/year. DatePicker months start at
     * 0, hence the +1. For example, day 5, month index 2 and year 2001 become 5, 3 and 2001; the
     * first two pass through padTwoDigits.
     */
    public void pickBirthday(String defaultDate, DoneCallback callback) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_date_picker_2);
        DatePicker picker = (DatePicker) dialog.findViewById(R.id.pkDate);
        TextView btnOK = (TextView) dialog.findViewById(R.id.btnOK);
        TextView btnCancel = (TextView) dialog.findViewById(R.id.btnCancel);
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String birthdayValue = AppUtils.padTwoDigits(picker.getDayOfMonth())
                        + "/" + AppUtils.padTwoDigits(picker.getMonth() + 1) + "/" + picker.getYear();
                updateAccountInfo("", "", "", 0, "", "", "", "", 1, "", birthdayValue, "", new MessageListener() {
                    @Override
                    public void showMessage(int result, String message) {
                        // The view's birthday is updated only after the server confirms, and only
                        // if a callback was given.
                        if (view == null) {
                            return;
                        }
                        if (callback == null) {
                            return;
                        }
                        if (result > 0) {
                            view.initBirthday(birthdayValue);
                            callback.onDone();
                        }
                    }
                });
                // The dialog closes right after the request is sent, not when the result arrives,
                // so a failed save does not reopen it.
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Fetches the per-service balances and shows them in one dialog. An empty or null list shows a
     * fixed zero-balance text. Otherwise only entries with a balance above zero are listed, one
     * per line, so a non-empty list with no positive balances gives an empty dialog body.
     */
    public void loadBalance(boolean isTranfer) {
        if (view == null) {
            return;
        }
        view.showLoading(true);
        int accountID = UserAccountInfo.getInstance().getAccountID();
        BodyGetListBalance body = new BodyGetListBalance(accountID, isTranfer);
        balanceCall = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/wallet/api/").getListBalance(body);
        balanceCall.enqueue(new Callback<ResponseGetListBalance>() {
            @Override
            public void onResponse(Call<ResponseGetListBalance> call, Response<ResponseGetListBalance> response) {
                if (response.raw() != null && response.raw().code() == 401) {
                    AppUtils.showNotificationDialog((Activity) context, context.getString(R.string.phien_lam_viec_cua_ban_da_het));
                    return;
                }
                if (view == null) {
                    return;
                }
                view.showLoading(false);
                ResponseGetListBalance body = response.body();
                if (body == null) {
                    return;
                }
                if (body.getResponseCode() < 0) {
                    AppUtils.showErrorSnackbar(getActivity(), body.getDescription());
                } else {
                    ArrayList<ResponseGetListBalance.ListBalance> listBalance = body.getListBalance();
                    if (listBalance == null || listBalance.size() == 0) {
                        AppUtils.showOneButtonDialog(getActivity(), "Chi tiết số dư", "Số dư khả dụng : 0 đ", null);
                    } else {
                        StringBuilder contents = new StringBuilder();
                        for (int i = 0; i < listBalance.size(); i++) {
                            if (listBalance.get(i).getBalance() > 0) {
                                contents.append(listBalance.get(i).getServiceName());
                                contents.append(": ");
                                contents.append(AppUtils.formatCurrency(listBalance.get(i).getBalance()));
                                contents.append("\n");
                            }
                        }
                        AppUtils.showOneButtonDialog(getActivity(), "Chi tiết số dư", contents.toString(), null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseGetListBalance> call, Throwable t) {
                if (view == null) {
                    return;
                }
                view.showLoading(false);
            }
        });
    }

    /**
     * Casts the context set by attach; this throws ClassCastException if it is not an
     * AppCompatActivity, and returns null before attach.
     */
    public AppCompatActivity getActivity() {
        return (AppCompatActivity) context;
    }

    /**
     * The empty-name prompt depends on account type: type 1 gets one message, and every other type
     * gets the business-name message.
     */
    public void updateFullName(String fullName, DoneCallback callback) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(fullName)) {
            if (accountInfo.getAccountType() == 1) {
                view.showMessage("Vui lòng nhập tên");
            } else {
                view.showMessage("Vui lòng điền tên D.Nghiệp");
            }
            return;
        }
        updateAccountInfo(fullName, "", "", 0, "", "", "", "", 1, "", "", "", new MessageListener() {
            @Override
            public void showMessage(int result, String message) {
                if (result > 0) {
                    callback.onDone();
                }
            }
        });
    }

    /**
     * Sends a verification request unless verifyType is 2 or 3.
     */
    public void verifyEmailIfNeeded() {
        if ((accountInfo.getVerifyType() != 2)
                && (accountInfo.getVerifyType() != 3)) {
            requestEmailVerification();
        }
    }

    public void updatePassport(String passport, DoneCallback callback) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(passport)) {
            if (accountInfo.getAccountType() == 1) {
                view.showMessage("Vui lòng nhập thẻ/tài khoản ngân hàng");
            } else {
                view.showMessage("Vui lòng nhập Số ĐKKD");
            }
            return;
        }
        // The minimum of 9 characters applies only to account type 1; other types accept any
        // non-empty value.
        if ((passport.length() < 9) && (accountInfo.getAccountType() == 1)) {
            view.showMessage("Thẻ/tài khoản ngân hàng không hợp lệ");
            return;
        }
        updateAccountInfo("", passport, "", 0, "", "", "", "", 1, "", "", "", new MessageListener() {
            @Override
            public void showMessage(int result, String message) {
                if (result > 0) {
                    callback.onDone();
                }
            }
        });
    }

    /**
     * Loads KYC data and passes the body straight to the view, with no loading indicator and no
     * 401 handling; failures are ignored.
     */
    public void loadKycInfo() {
        UserAccountInfo userInfo = UserAccountInfo.getInstance();
        if (userInfo == null) {
            return;
        }
        int accountID = userInfo.getAccountID();
        BodyKYCInfo body = new BodyKYCInfo(accountID);
        kycCall = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/wallet/api/").getKycInfo(body);
        kycCall.enqueue(new Callback<ResponseKYCInfo>() {
            @Override
            public void onResponse(Call<ResponseKYCInfo> call, Response<ResponseKYCInfo> response) {
                ResponseKYCInfo body = response.body();
                if (body == null) {
                    return;
                }
                view.onResponseKYCInfo(body);
            }

            @Override
            public void onFailure(Call<ResponseKYCInfo> call, Throwable t) {

            }
        });
    }

    /**
     * An invalid email stops here after isValidEmail has shown its snackbar.
     */
    public void updateEmail(String email, DoneCallback callback) {
        if (isValidEmail(email)) {
            checkBeforeUpdateEmail(email, callback);
        }
    }

    public void updatePhone(String phone, DoneCallback callback) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            view.showMessage("Vui lòng nhập số điện thoại");
            return;
        }
        // Accepts lengths from 10 to 13 characters inclusive: 10 passes and 14 fails; the
        // characters themselves are not checked.
        if (phone.length() < 10
                || phone.length() > 13) {
            view.showMessage("Số điện thoại không hợp lệ");
            return;
        }
        updateAccountInfo("", "", "", 0, "", "", phone, "", 1, "", "", "", new MessageListener() {
            @Override
            public void showMessage(int result, String message) {
                if (result > 0) {
                    callback.onDone();
                }
            }
        });
    }

    public void updateTaxCode(String taxCode, DoneCallback callback) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(taxCode)) {
            view.showMessage("Vui lòng nhập mã số thuế");
            return;
        }
        updateAccountInfo("", "", "", 0, "", "", "", taxCode, 1, "", "", "", new MessageListener() {
            @Override
            public void showMessage(int result, String message) {
                if (result > 0) {
                    callback.onDone();
                }
            }
        });
    }

    public void updateAddress(String address, DoneCallback callback) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(address)) {
            view.showMessage("Vui lòng nhập địa chỉ");
            return;
        }
        updateAccountInfo("", "", "", 0, address, "", "", "", 1, "", "", "", new MessageListener() {
            @Override
            public void showMessage(int result, String message) {
                if (result > 0) {
                    callback.onDone();
                }
            }
        });
    }

    /**
     * Asks the server whether the email can change, then branches on the response code: 1 or more
     * updates directly, -8004 opens the verification dialog, and anything else shows the
     * description as an error.
     */
    public void checkBeforeUpdateEmail(String email, DoneCallback callback) {
        if (view == null) {
            return;
        }
        view.showLoading(true);
        int accountID = UserAccountInfo.getInstance().getAccountID();
        BodyCheckBeforeUpdateEmail body = new BodyCheckBeforeUpdateEmail(accountID);
        checkEmailCall = ChungCuApplication.from(context)
                .createApiService("https://mobile.wallet.example/wallet/api/").checkBeforeUpdateEmail(body);
        checkEmailCall.enqueue(new Callback<ResponseCheckBeforeUpdateEmail>() {
            @Override
            public void onResponse(Call<ResponseCheckBeforeUpdateEmail> call,
                                   Response<ResponseCheckBeforeUpdateEmail> response) {
                if (response.raw() != null && response.raw().code() == 401) {
                    AppUtils.showNotificationDialog((Activity) context, context.getString(R.string.phien_lam_viec_cua_ban_da_het));
                    return;
                }
                ResponseCheckBeforeUpdateEmail body = response.body();
                if (body == null) {
                    return;
                }
                if (body.getResponseCode() >= 1) {
                    // Direct update with verifyAction 1 and no secure code.
                    updateAccountInfo("", "", email, 1, "", "", "", "", 1, "", "", "", new MessageListener() {
                        @Override
                        public void showMessage(int result, String message) {
                            if (result > 0) {
                                if (callback == null) {
                                    return;
                                }
                                callback.onDone();
                            }
                        }
                    });
                    // Returns here so the loading flag is left to updateAccountInfo, which shows
                    // and hides its own.
                    return;
                } else if (body.getResponseCode() == -8004) {
                    // a verification code is required before the email can be changed
                    showEmailVerifyDialog(context, email, body.getExtend(), callback);
                } else {
                    AppUtils.showErrorSnackbar(getActivity(), body.getDescription());
                }
                // The 401, empty-body and direct-update paths return earlier and skip this step.
                if (view == null) {
                    return;
                }
                view.showLoading(false);
            }

            @Override
            public void onFailure(Call<ResponseCheckBeforeUpdateEmail> call, Throwable t) {
                if (view == null) {
                    return;
                }
                view.showLoading(false);
            }
        });
    }
}
