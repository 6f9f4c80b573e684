/*
 * Loads and exposes the signed-in user's header data as observable strings bound by the home
 * layout: balance, full name, avatar link and a notification count. Each loader callback writes
 * its result into these fields and into the shared UserAccountInfo singleton, then posts that
 * singleton on the default EventBus so other subscribers see the update. It also opens account
 * screens from click bindings, and onDestroy cancels both loaders and the API service.
 */
package com.dravibex.chungcu.home.main.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableField;

import com.dravibex.chungcu.account.AccountActivity;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.home.account.callback.AvatarCallback;
import com.dravibex.chungcu.payment.home.loader.AccountInfoLoader;
import com.dravibex.chungcu.payment.home.loader.BalanceLoader;
import com.dravibex.chungcu.payment.home.model.response.ResponseAccountInfo;
import com.dravibex.chungcu.payment.home.model.response.ResponseBalance;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetAccountNotiInfo;

import org.greenrobot.eventbus.EventBus;

public class PaymentViewModel extends BaseViewModel {
    /**
     * Balance and name start with placeholder text until the first balance and account responses
     * replace them.
     */
    public ObservableField<String> balance = new ObservableField<>("Đang cập nhật");
    public ObservableField<String> fullName = new ObservableField<>("Đang cập nhật");
    public ObservableField<String> avatarUrl = new ObservableField<String>("");
    public ObservableField<String> notification = new ObservableField<String>("");

    private Context context;
    private BalanceLoader balanceRepository;
    private AccountInfoLoader accountRepository;
    private ApiCallService serviceClient;

    public PaymentViewModel(Context context) {
        this.context = context;
        this.balanceRepository = new BalanceLoader(context);
        this.accountRepository = new AccountInfoLoader(context);
        this.serviceClient = new ApiCallService(context);
    }

    public void loadBalance() {
        if (balanceRepository == null) {
            return;
        }
        // On success the balance is formatted for display and stored raw in UserAccountInfo. The
        // singleton is then posted so listeners can refresh.
        balanceRepository.loadBalance(new BalanceLoader.BalanceListener() {
            @Override
            public void onBalanceLoaded(ResponseBalance response) {
                balance.set(AppUtils.formatCurrency(response.getBalance()));
                UserAccountInfo.getInstance().setBalance(response.getBalance());
                EventBus.getDefault().post(UserAccountInfo.getInstance());
            }
        });
    }

    /**
     * Takes a View so it can serve as a data-binding click handler; the view itself is not used.
     */
    public void openAccount(View v) {
        Intent intent = new Intent(context, AccountActivity.class);
        intent.putExtra("KEY_NEXT_VIEW", AccountActivity.ACCOUNT_DETAIL_INFO);
        context.startActivity(intent);
    }

    public void loadAccountInfo(AvatarCallback avatarCallback) {
        if (accountRepository == null) {
            return;
        }
        accountRepository.loadAccountInfo(new AccountInfoLoader.AccountInfoListener() {
            @Override
            public void onAccountInfoLoaded(ResponseAccountInfo response) {
                // Only a positive account id counts as a loaded account. Otherwise nothing is
                // updated, the avatar callback is not called and no event is posted.
                if (response.getAccountID() > 0) {
                    fullName.set(response.getFullName());
                    avatarUrl.set(response.getLinkAvatar());
                    // Copies the profile into the singleton and persists it with onSavePref before
                    // notifying, so the avatar callback and EventBus subscribers read the saved
                    // values.
                    UserAccountInfo.getInstance()
                            .setAvatar(response.getLinkAvatar())
                            .setFullName(response.getFullName())
                            .setBirthday(response.getBirthDay())
                            .setCMND(response.getPassport())
                            .setEmail(response.getEmail())
                            .setQuoctich("Việt Nam")
                            .setVerifyKYC(response.getVerifyKYC())
                            .setBankAccount(response.getBankAccount())
                            .setBankAccountName(response.getBankAccountName())
                            .setBankCode(response.getBankCode())
                            .setBankAccountType(response.getBankAccountType())
                            .setBankID(response.getBankID())
                            .onSavePref();
                    // avatarCallback is invoked without a null check, so callers must pass one
                    // whenever a valid account can arrive.
                    avatarCallback.callBackAvatar(response.getLinkAvatar());
                    EventBus.getDefault().post(UserAccountInfo.getInstance());
                }
            }

            @Override
            public void onLoadingChanged(boolean isLoad) {

            }
        });
    }

    /**
     * callback may be null, as in the fragment's first call. When present it runs before
     * notification is updated.
     */
    public void loadNotiInfo(final ResponseCallback<ResponseGetAccountNotiInfo> callback) {
        serviceClient.loadAccountNotiInfo(new ResponseCallback<ResponseGetAccountNotiInfo>() {
            @Override
            public void callback(ResponseGetAccountNotiInfo response) {
                if (callback != null) {
                    callback.callback(response);
                }
                String noti = "";
                // A count of 7 becomes "7", while zero or below sets an empty string.
                if (response.getCountNotification() > 0) {
                    noti = String.valueOf(response.getCountNotification());
                }
                notification.set(noti);
            }

            @Override
            public void showLoading(boolean isLoading) {

            }
        });
    }

    public void openAccountDetail() {
        Intent intent = new Intent(context, AccountActivity.class);
        // Opens the same AccountActivity as openAccount but asks for its notification view.
        intent.putExtra("KEY_NEXT_VIEW", AccountActivity.ACCOUNT_NOTIFY);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        if (accountRepository != null) {
            accountRepository.cancel();
        }
        if (balanceRepository != null) {
            balanceRepository.cancel();
        }
        if (serviceClient != null) {
            serviceClient.cancelRequests();
        }
    }
}
