/*
 * Backs the top-up notification form: seven observable fields hold what the user types or picks,
 * and submit validates them, builds a RequestToupNotify and posts it to the payment API. Pickers
 * fill fields indirectly: the type dialog sets paymentMethod and transType, onLocationClick opens
 * a province list that sets location, and onDateClick sets transDate. A positive response opens
 * TransactionResultFragment with the notify order id and amount; otherwise the server's
 * description is shown. The call field lets onDestroy cancel a pending request.
 */
package com.dravibex.chungcu.payment.topup.province;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.payment.topup.model.request.RequestToupNotify;
import com.dravibex.chungcu.payment.topup.model.response.ResponseTopupnotify;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.base.request.ResultInfo;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopupNotifyViewModel extends BaseViewModel {
    private Context context;

    public BankModel bank;
    public int amount;

    /**
     * Each field starts as an empty string, so validateInput treats an untouched field as missing.
     */
    public ObservableField<String> transId = new ObservableField<>("");
    public ObservableField<String> paymentMethod = new ObservableField<>("");
    public ObservableField<String> bankAccount = new ObservableField<>("");
    public ObservableField<String> accountHolder = new ObservableField<>("");
    public ObservableField<String> bankBranch = new ObservableField<>("");
    public ObservableField<String> location = new ObservableField<>("");
    public ObservableField<String> transDate = new ObservableField<>("");

    private Call<ResponseTopupnotify> call;

    /**
     * Set only from the tapped option's tag in the type dialog and stays 0 until then;
     * paymentMethod is set in the same click, so passing validation implies a type was chosen.
     */
    private int transType;

    public TopupNotifyViewModel(Context context, BankModel bank, int amount) {
        this.context = context;
        this.bank = bank;
        this.amount = amount;
    }

    /**
     * Each option view's tag is its type number, and its label is the child tagged "name" plus
     * that number; for example, a view tagged 3 reads its label from the child tagged name3. A tap
     * stores both values and closes the dialog.
     */
    private void bindTypeOption(View view, final Dialog dialog) {
        final String tag = view.getTag().toString();
        final TextView label = view.findViewWithTag("name"+tag);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transType = Integer.parseInt(tag);
                paymentMethod.set(label.getText().toString());
                if(dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * A null body returns quietly; the callback has already cleared isLoading.
     */
    private void handleNotifyResponse(Response<ResponseTopupnotify> response) {
        ResponseTopupnotify responseTopupnotify = response.body();
        if(responseTopupnotify == null) {
            return;
        }
        // Only a positive code counts as success. The result fragment is added with its class name
        // as tag, which TopupActivity.onBackPressed looks for so that Back finishes the flow.
        if(responseTopupnotify.getResponseCode() > 0) {
            //noi dung giao dien
            TransactionResultFragment transactionResultFragment = TransactionResultFragment.newInstance();
            ResultInfo resultInfo = new ResultInfo("Gửi thông báo nạp tiền", responseTopupnotify.getNotifyOrderID() + "", this.amount);
            resultInfo.setAmount(amount);
            Bundle data = new Bundle();
            data.putParcelable("KEY_DATA_1", resultInfo);
            transactionResultFragment.setArguments(data);
            AppUtils.replaceFragment(context, transactionResultFragment, TransactionResultFragment.class.getSimpleName(), TransactionResultFragment.class.getSimpleName());
        } else {
            SnackbarUtils.showMessage(context, responseTopupnotify.getDescription());
        }
    }

    /**
     * Checks fields in form order and stops at the first empty one, so one message shows at a
     * time; with transId filled and paymentMethod empty, only the payment-method message appears.
     */
    private boolean validateInput() {
        if(TextUtils.isEmpty(transId.get())) {
            SnackbarUtils.showMessage(context, context.getString(R.string.topup_bank_notify_error_magiaodich));
            return false;
        }
        if(TextUtils.isEmpty(paymentMethod.get())) {
            SnackbarUtils.showMessage(context, context.getString(R.string.topup_bank_notify_error_phuongthucnap));
            return false;
        }
        if(TextUtils.isEmpty(bankAccount.get())) {
            SnackbarUtils.showMessage(context, context.getString(R.string.topup_bank_notify_error_sotk));
            return false;
        }
        if(TextUtils.isEmpty(accountHolder.get())) {
            SnackbarUtils.showMessage(context, context.getString(R.string.topup_bank_notify_error_tenchutk));
            return false;
        }
        if(TextUtils.isEmpty(bankBranch.get())) {
            SnackbarUtils.showMessage(context, context.getString(R.string.topup_bank_notify_error_chinhanh));
            return false;
        }
        if(TextUtils.isEmpty(location.get())) {
            SnackbarUtils.showMessage(context, context.getString(R.string.topup_bank_notify_error_thanhpho));
            return false;
        }
        if(TextUtils.isEmpty(transDate.get())) {
            SnackbarUtils.showMessage(context, context.getString(R.string.topup_bank_notify_error_ngaygiaodich));
            return false;
        }
        return true;
    }

    /**
     * Builds the dialog with no title bar, which requestFeature must set before setContentView.
     * The heading shows the selected bank's name in a colored span, and all five option views go
     * through bindTypeOption.
     */
    private void showTypeDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_topup_notify_type);

        TextView bankName = (TextView) dialog.findViewById(R.id.bankName);
        bankName.setText(Html.fromHtml("Bạn đang chọn: <font color='#4297f6'>" + bank.getBankName() + "</font>"));

        View internetBanking = dialog.findViewById(R.id.internetBanking);
        View sms = dialog.findViewById(R.id.smsBanking);
        View uynhiemchi = dialog.findViewById(R.id.uynhiemchi);
        View quay = dialog.findViewById(R.id.naptaiquay);
        View theatm = dialog.findViewById(R.id.theatm);

        bindTypeOption(internetBanking, dialog);
        bindTypeOption(sms, dialog);
        bindTypeOption(uynhiemchi, dialog);
        bindTypeOption(quay, dialog);
        bindTypeOption(theatm, dialog);

        WindowManager.LayoutParams lp = DialogUtils.buildDialogParams(context, dialog);

        dialog.getWindow().setAttributes(lp);

        dialog.show();
    }

    /**
     * Validation runs before anything else, so incomplete input starts neither loading nor a
     * request.
     */
    public void submit(View view) {
        //check validate form
        if(!validateInput()) {
            return;
        }

        //build request
        String customerMobile = UserAccountInfo.getInstance().getAccountName();;

        // Reparses the picker's dd/MM/yyyy text and reformats it as yyyy/MM/dd for the request.
        String transDateStr = AppUtils.formatDate(AppUtils.parseDateToMillis(transDate.get(), "dd/MM/yyyy"), "yyyy/MM/dd");

        // Loading turns on here and is turned off in both callbacks.
        isLoading.set(true);
        RequestToupNotify.Builder builder = new RequestToupNotify.Builder();
        // The signed-in account name fills both the account-name and the customer-mobile fields.
        RequestToupNotify requestToupNotify = builder
                .setAccountName(customerMobile)
                .setAmount(amount)
                .setBankCode(bank.getBankCode())
                .setBankAccountName(accountHolder.get())
                .setBankAccount(bankAccount.get())
                .setBankBranch(bankBranch.get())
                .setBankLocation(location.get())
                .setBankRefTransId(transId.get())
                .setBankCreatedTime(transDateStr)
                .setBankTransType(transType)
                .setCustomerMobile(customerMobile)
                .build();
        //call
        ChungCuApplication application = ChungCuApplication.from(context);
        call = application.createApiService("https://api.wallet.example/pay/api/").topupNotify(requestToupNotify);
        call.enqueue(new Callback<ResponseTopupnotify>() {
            @Override
            public void onResponse(Call<ResponseTopupnotify> call, Response<ResponseTopupnotify> response) {
                isLoading.set(false);
                handleNotifyResponse(response);
            }

            @Override
            public void onFailure(Call<ResponseTopupnotify> call, Throwable t) {
                isLoading.set(false);
                // A cancelled call means onDestroy ran, so no error dialog appears.
                if (!call.isCanceled()) {
                    DialogUtils.showNetworkErrorDialog(context);
                }
            }

        });
    }

    public void onTypeClick(View view) {
        showTypeDialog();
    }

    public void onLocationClick(View view) {
        ProvinceListFragment provinceListFragment = ProvinceListFragment.newInstance();
        // The listener updates only location; the province code is not used.
        provinceListFragment.setListener(new ProvinceListFragment.OnLocationSelectedListener() {
            @Override
            public void onLocationSelected(String name, int code) {
                location.set(name);
            }
        });
        AppUtils.addFragmentWithBackStack(context, provinceListFragment, "", null);
    }

    public void onDateClick(View view) {
        DialogUtils.showDatePickerDialog(context, "Chọn ngày giao dịch", new DialogUtils.DateCallback() {
            @Override
            public void onDateSelected(String day, String month, String year) {
                // Stored as day, month and year joined by slashes, which submit parses back with
                // dd/MM/yyyy.
                transDate.set(day + "/" + month + "/" + year);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancelling makes the pending call's onFailure see isCanceled and skip the error dialog.
        if (call != null) {
            call.cancel();
        }
    }
}
