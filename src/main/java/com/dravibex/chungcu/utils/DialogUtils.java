/*
 * Gathers the app's dialogs behind static calls. Most methods pass straight to AppUtils' one- and
 * two-button dialogs, and some fill in the thongbao string resource as the title.
 * showTwoButtonDialog is built here from the dialog_two_button layout, and it reports OK and
 * Cancel separately through ConfirmCallback. The check-account and deposit dialogs reuse it. The
 * date, edit-info and email dialogs use the platform DatePickerDialog and AlertDialog builders,
 * and each hands the picked or typed value to its own one-method callback.
 */
package com.dravibex.chungcu.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.InputType;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dravibex.chungcu.R;

import java.util.Calendar;

/**
 * The app's dialogs. Each button runs the callback it was given (a null callback only closes).
 */
public class DialogUtils {

    /**
     * Used by every dialog that reports a single outcome, and by showCheckAccountDialog for each
     * of its two buttons.
     */
    public interface DoneCallback {
        void onDone();
    }

    /**
     * Lets the caller tell the OK button from the Cancel button in showTwoButtonDialog.
     */
    public interface ConfirmCallback {
        void onConfirm();

        void onCancel();
    }

    /**
     * Receives the picked date as strings, with the month already counted from 1.
     */
    public interface DateCallback {
        void onDateSelected(String day, String month, String year);
    }

    /**
     * Receives either the trimmed typed text or the chosen list item.
     */
    public interface InputCallback {
        void onSubmit(String content);
    }

    /**
     * Receives the trimmed email text; no format check is made before it is sent.
     */
    public interface EmailCallback {
        void onEmailEntered(String email);
    }

    /**
     * showTwoButtonDialog applies these window attributes just before it shows its dialog.
     */
    public static WindowManager.LayoutParams buildDialogParams(Context context, Dialog dialog) {
        return AppUtils.createDialogLayoutParams(context, dialog);
    }

    public static void showMessageDialog(Context context, String title, String message) {
        AppUtils.showOneButtonDialog(context, title, message, null);
    }

    public static void showMessageDialog(Context context, String title, String message, DoneCallback callback) {
        AppUtils.showOneButtonDialog(context, title, message, callback);
    }

    public static void showMessageWithCallbackDialog(Context context, String title, String message, DoneCallback callback) {
        AppUtils.showOneButtonDialog(context, title, message, callback);
    }

    /**
     * Passing a buttonTitle switches this call to AppUtils' two-button dialog, with the same
     * DoneCallback type.
     */
    public static void showMessageWithCallbackDialog(Context context, String title, String message, String buttonTitle, DoneCallback callback) {
        AppUtils.showTwoButtonDialog(context, title, message, buttonTitle, callback);
    }

    /**
     * The message is parsed as HTML, so tags format it and a literal '<' or '&' has to be escaped.
     */
    public static void showHtmlMessageDialog(Context context, String title, String message, DoneCallback callback) {
        AppUtils.showOneButtonDialog(context, title, Html.fromHtml(message), callback);
    }

    public static void showOneButtonDialog(Context context, String message, DoneCallback callback) {
        AppUtils.showOneButtonDialog(context, context.getString(R.string.thongbao), message, callback);
    }

    public static void showTwoButtonWithDoneDialog(Context context, String title, String message, String buttonTitle, DoneCallback callback) {
        AppUtils.showTwoButtonDialog(context, title, message, buttonTitle, callback);
    }

    public static void showNetworkErrorDialog(Context context) {
        // A message-only dialog under the default title, with no callback.
        showOneButtonDialog(context, context.getString(R.string.error_network_connect), null);
    }

    /** Its button sends the user back to login, as AppUtils.showNotificationDialog does. */
    public static void showSessionExpiredDialog(Context context) {
        // The cast requires an Activity; any other Context throws ClassCastException.
        AppUtils.showNotificationDialog((Activity) context, context.getString(R.string.phien_lam_viec_cua_ban_da_het));
    }

    /** OK runs onConfirm, Cancel runs onCancel; both close the dialog. */
    public static void showTwoButtonDialog(Context context, String title, String message, String buttonTitle, final ConfirmCallback callback) {
        final Dialog dialog = new Dialog(context);
        // This must be called before setContentView; the layout's own tvTitleDialog shows the
        // title instead.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_two_button);
        ((TextView) dialog.findViewById(R.id.tvTitleDialog)).setText(title);
        ((TextView) dialog.findViewById(R.id.message)).setText(message);
        TextView tvOK = dialog.findViewById(R.id.btnOK);
        tvOK.setText(buttonTitle);
        tvOK.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, so a callback that opens another
            // dialog or finishes the activity does so once this one is gone.
            dialog.dismiss();
            if (callback != null) callback.onConfirm();
        });
        dialog.findViewById(R.id.btnCancel).setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.onCancel();
        });
        // The sizing from AppUtils is applied after the content is set and before show.
        dialog.getWindow().setAttributes(buildDialogParams(context, dialog));
        dialog.show();
    }

    /** For an account not yet identified (KYC): OK runs onVerify, Cancel runs onCancel. */
    public static void showCheckAccountDialog(Context context, final DoneCallback onVerify, final DoneCallback onCancel) {
        // Adapts the two DoneCallbacks into one ConfirmCallback; either may be null, and that
        // button then only closes the dialog.
        showTwoButtonDialog(context, context.getString(R.string.thongbao), "Tài khoản của bạn chưa được định danh. Bạn có muốn định danh ngay?",
                context.getString(R.string.dialog_dong_y), new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        if (onVerify != null) onVerify.onDone();
                    }

                    @Override
                    public void onCancel() {
                        if (onCancel != null) onCancel.onDone();
                    }
                });
    }

    /** Offers to top up the wallet; OK runs onConfirm. */
    public static void showDepositDialog(Context context, String message, ConfirmCallback callback) {
        // The callback is passed through unchanged, so Cancel also runs its onCancel.
        showTwoButtonDialog(context, context.getString(R.string.thongbao), message, "Nạp tiền", callback);
    }

    /** The phone is not registered yet; OK (register) runs the callback. */
    public static void showRegisterDialog(Context context, String phone, final DoneCallback callback) {
        AppUtils.showTwoButtonDialog(context, context.getString(R.string.thongbao),
                "Số điện thoại " + phone + " chưa được đăng ký. Bạn có muốn đăng ký?", "Đăng ký", callback);
    }

    /** Day and month come two-digit ("05"), the year four-digit. */
    public static void showDatePickerDialog(Context context, String title, final DateCallback callback) {
        Calendar now = Calendar.getInstance();
        // DatePickerDialog counts months from 0, so picking day 5 of the third month gives month
        // 2, which is sent as "05" and "03". The callback must not be null, because it is called
        // without a check.
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> callback.onDateSelected(
                AppUtils.padTwoDigits(day), AppUtils.padTwoDigits(month + 1), String.valueOf(year)),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(title);
        dialog.show();
    }

    /** inputType 1: digits, 2: text, 3: a choice of gender. OK sends the text or the choice. */
    public static void showEditInfoDialog(Context context, String title, int inputType, final InputCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title);
        // In choice mode a tap on an item submits it at once and closes the dialog; this mode has
        // no OK or Cancel button.
        if (inputType == 3) {
            final String[] genders = {"Nam", "Nữ"};
            builder.setItems(genders, (d, which) -> callback.onSubmit(genders[which]));
        } else {
            final EditText input = new EditText(context);
            // Any inputType other than 1 or 3 falls back to plain text.
            input.setInputType(inputType == 1 ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
            // The text is trimmed before onSubmit; Cancel has no listener and only closes the
            // dialog.
            builder.setView(input)
                    .setPositiveButton(R.string.dialog_dong_y, (d, which) -> callback.onSubmit(input.getText().toString().trim()))
                    .setNegativeButton("Hủy", null);
        }
        builder.show();
    }

    /** Asks for the email that receives the receipt; OK sends what was typed. */
    public static void showEmailDialog(Context context, String email, final EmailCallback callback) {
        final EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // The field is prefilled with the given email, so the user can keep it or edit it.
        input.setText(email);
        new AlertDialog.Builder(context).setTitle("Email").setMessage("Vui lòng nhập email để nhận thông tin giao dịch.")
                .setView(input)
                .setPositiveButton(R.string.dialog_dong_y, (d, which) -> callback.onEmailEntered(input.getText().toString().trim()))
                .setNegativeButton("Hủy", null)
                .show();
    }
}
