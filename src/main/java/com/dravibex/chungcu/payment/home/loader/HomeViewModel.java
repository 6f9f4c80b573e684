/*
 * Drives the payment home screen. It exposes observable texts for the layout, routes menu taps to
 * other screens, and loads the user's profile. handleMenuItem maps a grid position to one of four
 * things: a screen launch, a top-up choice dialog, an apartment-count request that precedes the
 * manager screen, or an external app. loadAccountInfo fills the name and avatar fields and saves
 * profile data into UserAccountInfo. The constructor builds every loader and service from one
 * context, and onDestroy cancels them, so the owner should call it when the screen ends.
 */
package com.dravibex.chungcu.payment.home.loader;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.AccountActivity;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.home.history.HistoryActivity;
import com.dravibex.chungcu.payment.bill.BillActivity;
import com.dravibex.chungcu.payment.feedback.FeedBackActivity;
import com.dravibex.chungcu.payment.home.model.response.ResponseAccountInfo;
import com.dravibex.chungcu.payment.manager.ManagerActivity;
import com.dravibex.chungcu.payment.pincode.PinCodeActivity;
import com.dravibex.chungcu.payment.topup.TopupActivity;
import com.dravibex.chungcu.payment.transfer.TransferActivity;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.GeneralService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetNumberOfApart;

public class HomeViewModel extends BaseViewModel {

    /**
     * Bound by the layout; each starts with placeholder text until a load replaces it.
     */
    public ObservableField<String> balanceText = new ObservableField<>("đang cập nhật");
    public ObservableField<String> nameText = new ObservableField<>("Đang cập nhật");
    public ObservableField<String> avatarUrl = new ObservableField<>("");
    public ObservableField<String> extraText = new ObservableField<>("");
    /**
     * Used to start activities and build the dialog, and cast to AppCompatActivity for menu
     * position 6, so it must be that activity type there.
     */
    private Context context;
    private BalanceLoader balanceLoader;
    private AccountInfoLoader accountInfoLoader;
    private ApiCallService apartmentService;
    private GeneralService functionHelper;

    public HomeViewModel(Context context) {
        this.context = context;
        balanceLoader = new BalanceLoader(context);
        accountInfoLoader = new AccountInfoLoader(context);
        apartmentService = new ApiCallService(context);
        functionHelper = new GeneralService(context);
    }

    private void openAccount() {
        Intent intent = new Intent(context, AccountActivity.class);
        intent.putExtra("KEY_NEXT_VIEW", AccountActivity.ACCOUNT_INFO);
        context.startActivity(intent);
    }

    private void openFeedback() {
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
    }

    private void openTransfer() {
        Intent intent = new Intent(context, TransferActivity.class);
        context.startActivity(intent);
    }

    private void openPinCode() {
        Intent intent = new Intent(context, PinCodeActivity.class);
        context.startActivity(intent);
    }

    private void openBill() {
        Intent intent = new Intent(context, BillActivity.class);
        context.startActivity(intent);
    }

    /**
     * Shows four top-up choices; each one opens TopupActivity with its own flow marker and then
     * dismisses the dialog.
     */
    private void showTopupDialog() {
        final Dialog dialog = new Dialog(context);
        // The title feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_topup_type);
        // A transparent window background lets only the layout's own shape show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.show();

        dialog.findViewById(R.id.bankonline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeViewModel.this.openTopupBankNormal();
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.banklink).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeViewModel.this.openTopupBankLink();
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.lnNapVTCpro).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeViewModel.this.openTopupVtcPro();
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.thongbao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeViewModel.this.openTopupBankNotify();
                dialog.dismiss();
            }
        });
    }

    /**
     * The KEY_NEXT_VIEW string selects the top-up flow; the four openTopup methods differ only in
     * this value.
     */
    private void openTopupBankNormal() {
        Intent intent = new Intent(context, TopupActivity.class);
        intent.putExtra("KEY_NEXT_VIEW", "TOPUP_BANK_NORMAL");
        context.startActivity(intent);
    }

    private void openTopupBankLink() {
        Intent intent = new Intent(context, TopupActivity.class);
        intent.putExtra("KEY_NEXT_VIEW", "TOPUP_BANK_LINK");
        context.startActivity(intent);
    }

    private void openTopupBankNotify() {
        Intent intent = new Intent(context, TopupActivity.class);
        intent.putExtra("KEY_NEXT_VIEW", "TOPUP_BANK_NOTIFY");
        context.startActivity(intent);
    }

    private void openTopupVtcPro() {
        Intent intent = new Intent(context, TopupActivity.class);
        intent.putExtra("KEY_NEXT_VIEW", "TOPUP_VTC_PRO");
        context.startActivity(intent);
    }

    private void openHistory() {
        Intent intent = new Intent(context, HistoryActivity.class);
        context.startActivity(intent);
    }

    public void loadAccountInfo() {
        if (accountInfoLoader == null) {
            return;
        }

        // The loading signal is ignored here, so this load shows no progress on screen.
        accountInfoLoader.loadAccountInfo(new AccountInfoLoader.AccountInfoListener() {
            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onAccountInfoLoaded(ResponseAccountInfo accountInfo) {
                // An account ID of zero or below is treated as no valid account, which leaves the
                // placeholders and stored profile untouched.
                if (accountInfo.getAccountID() > 0) {
                    HomeViewModel.this.nameText.set(accountInfo.getFullName());
                    HomeViewModel.this.avatarUrl.set(accountInfo.getLinkAvatar());
                    // The chained setters fill the shared profile, and onSavePref then persists
                    // it. Nationality is always set to "Việt Nam" rather than taken from the
                    // response.
                    UserAccountInfo.getInstance()
                            .setAvatar(accountInfo.getLinkAvatar())
                            .setFullName(accountInfo.getFullName())
                            .setBirthday(accountInfo.getBirthDay())
                            .setCMND(accountInfo.getPassport())
                            .setEmail(accountInfo.getEmail())
                            .setQuoctich("Việt Nam")
                            .setVerifyKYC(accountInfo.getVerifyKYC())
                            .setBankAccount(accountInfo.getBankAccount())
                            .setBankAccountName(accountInfo.getBankAccountName())
                            .setBankCode(accountInfo.getBankCode())
                            .setBankAccountType(accountInfo.getBankAccountType())
                            .setBankID(accountInfo.getBankID())
                            .onSavePref();
                }
            }
        });
    }

    /**
     * The manager screen opens only after the apartment count arrives, carrying it as
     * "COUNT_OF_APART". Meanwhile the inherited isLoading flag follows the request.
     */
    private void openManager() {
        apartmentService.loadApartCount(new ResponseCallback() {
            @Override
            public void showLoading(boolean loading) {
                HomeViewModel.this.isLoading.set(loading);
            }

            @Override
            public void callback(Object data) {
                // The cast assumes this request always delivers a ResponseGetNumberOfApart.
                onCountLoaded((ResponseGetNumberOfApart) data);
            }

            public void onCountLoaded(ResponseGetNumberOfApart response) {
                Intent intent = new Intent(HomeViewModel.this.context, ManagerActivity.class);
                intent.putExtra("COUNT_OF_APART", response.getCount());
                HomeViewModel.this.context.startActivity(intent);
            }
        });
    }

    /**
     * Positions follow the home menu order, 0 to 8; any other value does nothing. For example,
     * position 2 sends the apartment-count request and opens ManagerActivity once it answers,
     * while position 0 only shows the top-up dialog.
     */
    public void handleMenuItem(int position) {
        switch (position) {
            case 0: {
                this.showTopupDialog();
                break;
            }
            case 1: {
                this.openTransfer();
                break;
            }
            case 2: {
                this.openManager();
                break;
            }
            case 3: {
                this.openBill();
                break;
            }
            case 4: {
                this.openPinCode();
                break;
            }
            case 5: {
                this.openFeedback();
                break;
            }
            case 6: {
                // Passes a package name and its store page to AppUtils.openAppOrUrl.
                AppUtils.openAppOrUrl(((AppCompatActivity) this.context), "com.dravibex.paygate.main",
                        "https://play.google.com/store/apps/details?id=com.dravibex.paygate.main");
                break;
            }
            case 7: {
                this.openHistory();
                break;
            }
            case 8: {
                openAccount();
                break;
            }
            default:
                break;
        }
    }

    public void openAccountProfile(View v) {
        Intent intent = new Intent(context, AccountActivity.class);
        intent.putExtra("KEY_NEXT_VIEW", AccountActivity.ACCOUNT_DETAIL_INFO);
        context.startActivity(intent);
    }

    public void openAccountSettings() {
        Intent intent = new Intent(context, AccountActivity.class);
        intent.putExtra("KEY_NEXT_VIEW", AccountActivity.ACCOUNT_NOTIFY);
        context.startActivity(intent);
    }

    /**
     * Cancelling the pending requests keeps their callbacks from updating fields or starting
     * activities after the screen is gone.
     */
    @Override
    public void onDestroy() {
        if (balanceLoader != null) {
            balanceLoader.cancel();
        }

        if (accountInfoLoader != null) {
            accountInfoLoader.cancel();
        }

        if (apartmentService != null) {
            apartmentService.cancelRequests();
        }

        if (functionHelper != null) {
            functionHelper.cancelAll();
        }
    }
}
