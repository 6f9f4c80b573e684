/*
 * Main screen activity that hosts the tabbed home fragment and runs several one-off checks when it
 * is created. On creation it asks the server for guest info for the logged-in account and, if the
 * reply code is 1, shows a blocking form whose submission inserts guest info and closes the form.
 * It may also offer fingerprint setup, loads linked banks, shows a notification passed in the
 * launching intent, and warns once if the static phoneChanged flag was set. The linked-bank loader
 * is cancelled in onDestroy.
 */
package com.dravibex.chungcu.home;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.FingerPrintsFragment;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseActivity;
import com.dravibex.chungcu.utils.base.selectbank.LinkedBankManager;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.NotifyModel;
import com.dravibex.chungcu.utils.service.function.model.request.BodyGuestInfoRequest;
import com.dravibex.chungcu.utils.service.function.model.request.BodyInsertGuestInfoRequest;
import com.dravibex.chungcu.utils.service.function.model.response.GuestInfoResponse;
import com.dravibex.chungcu.utils.service.function.model.response.InsertGuestInfoResponse;

public class HomeActivity extends BaseActivity {
    /**
     * Static, so it outlives any single activity instance; onCreate resets it to false before
     * showing the warning, so the message appears once per time the flag is set.
     */
    public static boolean phoneChanged = false; // Sau khi đăng nhập sẽ kiểm tra biến này, nếu bị thay đổi thì hiện thông báo.

    private LinkedBankManager bankSelectHelper;

    /**
     * Asynchronous: the result arrives later through the callback, and only a response code of 1
     * opens the submit-info dialog; any other code does nothing.
     */
    private void loadGuestInfo(String account) {
        ApiCallService apiRouter = new ApiCallService(this);
        BodyGuestInfoRequest bodyGuestInfoRequest = new BodyGuestInfoRequest(account);
        apiRouter.sendGuestInfo(bodyGuestInfoRequest, new ResponseCallback() {
            @Override
            public void callback(Object data) {
                onGuestInfoLoaded((GuestInfoResponse) data);
            }

            // Loading state is ignored, so no progress indicator is shown while these requests
            // run.
            @Override
            public void showLoading(boolean show) {

            }

            public void onGuestInfoLoaded(GuestInfoResponse response) {
                if (response.getResponseCode() == 1) {
                    showSubmitInfoDialog();
                }
            }
        });
    }

    /**
     * The dialog is passed in so the server reply can close it; the form stays open until a
     * response arrives.
     */
    private void insertGuestInfo(String account, String fullName, String ehomeName, Dialog dialog) {
        // Captured as final so the anonymous callback can use the activity for snackbars.
        final HomeActivity activity = this;
        ApiCallService apiRouter = new ApiCallService(this);
        BodyInsertGuestInfoRequest request = new BodyInsertGuestInfoRequest(account, fullName, ehomeName);
        apiRouter.sendInsertGuestInfo(request, new ResponseCallback() {
            @Override
            public void callback(Object data) {
                onInsertGuestInfoResult((InsertGuestInfoResponse) data);
            }

            @Override
            public void showLoading(boolean show) {

            }

            public void onInsertGuestInfoResult(InsertGuestInfoResponse response) {
                // Code 1 shows success, -108 reports existing account data, anything else reports
                // failure; every branch ends by dismissing the dialog, the -108 branch through its
                // own early return.
                if (response.getResponseCode() == 1) {
                    SnackbarUtils.showSnackbar(activity, "Gửi thông tin thành công.", 1);
                } else if (response.getResponseCode() == -108) {
                    SnackbarUtils.showMessage(activity, "Dữ liệu tài khoản đã tồn tại.");
                    dialog.dismiss();
                    return;
                } else {
                    SnackbarUtils.showMessage(activity, "Thêm thất bại.");
                }
                dialog.dismiss();
            }
        });
    }

    private void showSubmitInfoDialog() {
        // Both outside touches and back presses are disabled, so the only way to close this dialog
        // is a completed insert request.
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_submit_infomation_ehome_account);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        final EditText ehomeNameField = (EditText) dialog.findViewById(R.id.edEhomeName);
        final EditText fullNameField = (EditText) dialog.findViewById(R.id.edFullName);

        final HomeActivity activity = this;
        View btnSubmit = dialog.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time rather than when the dialog opens, so it reflects the current
                // login.
                String account = UserAccountInfo.getInstance().getAccountName();

                // Validation trims whitespace, but the untrimmed text is what gets sent to
                // insertGuestInfo.
                if (fullNameField.getText().toString().trim().length() == 0) {
		            SnackbarUtils.showMessage(activity, "Họ tên không được để trống.");
                    return;
                }
                if (ehomeNameField.getText().toString().trim().length() == 0) {
                    SnackbarUtils.showMessage(activity, "Tên căn hộ hoặc chung cư không được để trống.");
                    return;
                }
                insertGuestInfo(account, fullNameField.getText().toString(), ehomeNameField.getText().toString(), dialog);
            }
        });
    }

    /**
     * Shows the prompt only when fingerprint hardware is available, the fingerprint flag is false
     * and remember-password is off; this method never writes the flag, so the prompt repeats on
     * each creation until something else sets it.
     */
    private void showFingerprintDialog() {
        if (!AppUtils.isFingerprintAvailable(this)) {
            return;
        }

        // Nếu người dùng đã chọn từ trước
        boolean shown = Pref.getBooleanOrDefault("KEY_FINGER_PRINTS", false);
        if (shown) {
            return;
        }

        // Đang dùng tài khoản nhớ mật khẩu thì sẽ theo tài khoản nhớ mật khẩu, không hỏi gì cả
        boolean remember = Pref.getBoolean("REMEMBER_PASS");
        if (remember) {
            return;
        }

        final Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // Unlike the guest info dialog, this one stays cancelable with the back button.
        dialog.setContentView(R.layout.dialog_fingerprint_setting);
        dialog.show();

        View btnOK = dialog.findViewById(R.id.btnOK);
        View btnCancel = dialog.findViewById(R.id.btnCancel);
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFingerPrintSetting();
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    public void openFingerPrintSetting() {
        FingerPrintsFragment fragment = FingerPrintsFragment.newInstance();
        AppUtils.addFragment(this, fragment, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String account = UserAccountInfo.getInstance().getAccountName();
        bankSelectHelper = new LinkedBankManager(this);

        // Fire-and-forget request; the fingerprint prompt below can open before the guest info
        // reply arrives, so both dialogs may stack.
        loadGuestInfo(account);
        showFingerprintDialog();

        if (bankSelectHelper != null) {
            bankSelectHelper.loadLinkedBanks(null);
        }

        // On recreation the fragment manager restores the existing tabs fragment, so replacing it
        // again would discard that restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, HomeTabsFragment.newInstance().setShowAnimation(false)).commit();
        }

        // Only shows a dialog when the launching intent carried a parcelable under this key.
        NotifyModel notifyModel = getIntent().getParcelableExtra("KEY_DATA_1");
        if (notifyModel != null) {
            showNotifyDialog(this, notifyModel);
        }

        if (phoneChanged) {
            phoneChanged = false;
            String title = getString(R.string.thongbao);
            String content = getString(R.string.dl_login_info_change_phone, account);
            DialogUtils.showHtmlMessageDialog(this, title, content, null);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels pending bank loading before the activity is torn down so its callbacks do not
        // reach a destroyed activity.
        if (bankSelectHelper != null) {
            bankSelectHelper.cancel();
        }
        super.onDestroy();
    }
}
