/*
 * Links a bank account to the signed-in user in one of two ways, chosen by bank code. Two specific
 * codes go through a bank-token request and every other code adds a top-up bank account directly.
 * Both paths use the loading host given to attachView and fill an empty open date with today's
 * date. On success they show a snackbar and finish the activity a second later; otherwise they
 * show the server's description or a fixed connection error. release cancels both pending calls
 * and drops the host, so callbacks that arrive later skip the UI.
 */
package com.dravibex.chungcu.home.account.otp;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.nispok.snackbar.Snackbar;
import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.home.account.callback.LoadingHostListener;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;
import com.dravibex.chungcu.utils.service.function.model.request.BodyAddBankAccount;
import com.dravibex.chungcu.utils.service.function.model.request.BodyCreateBankToken;
import com.dravibex.chungcu.utils.service.function.model.response.DataResponse;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCreateBankToken;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankLinkPresenter {
    /**
     * Supplies the bank code and name for both requests; fixed at construction.
     */
    private BankModel bankModel;
    /**
     * Null before attachView and after release; each callback checks it before touching the UI.
     */
    private LoadingHostListener loadingHost;
    /**
     * Taken from the host's context in attachView; the cast throws if that context is not an
     * AppCompatActivity.
     */
    private AppCompatActivity activity;
    private Context context;
    /**
     * Kept only so release can cancel it; each new request overwrites the previous reference.
     */
    private Call<DataResponse> addAccountCall;
    private Call<ResponseCreateBankToken> createTokenCall;

    public BankLinkPresenter(BankModel model) {
        this.bankModel = model;
    }

    /**
     * Cancels whatever is in flight, then clears the host so completion handlers return early. The
     * activity and context references are kept.
     */
    public void release() {
        if (addAccountCall != null) {
            addAccountCall.cancel();
        }
        if (createTokenCall != null) {
            createTokenCall.cancel();
        }
        loadingHost = null;
    }

    /**
     * Must run before linkBank: it is the only place that sets the host, context and activity used
     * to build the API service.
     */
    public void attachView(LoadingHostListener loadingHost) {
        this.loadingHost = loadingHost;
        context = this.loadingHost.getContext();
        activity = (AppCompatActivity) context;
    }
    /**
     * @param fit_account_id ID
     * @param name           Tên chủ thẻ
     * @param openDate       ngày mở thẻ
     * @param bankType       loại thẻ
     */
    public void linkBank(String fit_account_id, String name, String openDate, int bankType) {
        // equalsIgnoreCase makes the match case-insensitive; getBankCode must not return null, or
        // this line throws.
        if (bankModel.getBankCode().equalsIgnoreCase("vietinbank") || bankModel.getBankCode().equalsIgnoreCase("sacombank")) {
            createBankToken(fit_account_id, name, openDate, bankType);
        } else {
            addBankAccount(fit_account_id, name, openDate, bankType);
        }
    }
    /**
     * Sends one add-account request that carries the bank code and name, card number, holder name,
     * the user's account name, open date and type, with two fields left as empty strings.
     */
    private void addBankAccount(String fit_account_id, String name, String openDate, int bankType) {
        String accountName = UserAccountInfo.getInstance().getAccountName();
        String bankCode = bankModel.getBankCode();
        String bankName = bankModel.getBankName();
        // A null or empty open date becomes today in year/MM/DD form. Calendar.MONTH is
        // zero-based, so March reads as 2 and becomes 3, and with day 5 the date ends in "/03/05".
        if (TextUtils.isEmpty(openDate)) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            openDate = year + "/" + AppUtils.padTwoDigits(month) + "/" + AppUtils.padTwoDigits(day);
        }
        // Checked after the date is built; once released, the method returns without showing
        // loading or sending anything.
        if (loadingHost == null) {
            return;
        }
        loadingHost.setLoadingVisible(true);
        BodyAddBankAccount body = new BodyAddBankAccount(bankCode, bankName, "", fit_account_id, name, "", accountName, openDate, bankType);
        addAccountCall = ChungCuApplication.from(getActivity())
                .createApiService("https://mobile.wallet.example/api/")
                .createTopupBankAccount(body);
        addAccountCall.enqueue(new Callback<DataResponse>() {
            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // The request may finish after release or before any attach, so both references
                // are checked before hiding loading.
                if (loadingHost == null || getActivity() == null) {
                    return;
                }
                loadingHost.setLoadingVisible(false);
                AppUtils.showErrorSnackbar(getActivity(), "Không thể kết nối, vui lòng thử lại");
            }

            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                // HTTP 401 shows the expired-session dialog and stops before any other handling.
                if (response.raw() != null && response.raw().code() == 401) {
                    AppUtils.showNotificationDialog((Activity) context, context.getString(R.string.phien_lam_viec_cua_ban_da_het));
                    return;
                }
                if (loadingHost == null) {
                    return;
                }
                loadingHost.setLoadingVisible(false);
                DataResponse result = response.body();
                // Retrofit gives a null body for unsuccessful HTTP responses, so those end quietly
                // here after loading has been hidden.
                if (result == null) {
                    return;
                }
                if (result.getResponseCode() >= 0) {
                    AppUtils.showSnackbar(getActivity(), "Gắn kết thành công", AppUtils.TypeMessage.SUCCESS);
                    // A Handler built without a Looper binds to the current thread's looper, which
                    // for Retrofit callbacks on Android is the main thread. The 1000 ms delay
                    // leaves the success snackbar on screen for a moment before the activity
                    // closes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    }, 1000);
                } else {
                    AppUtils.showErrorSnackbar(getActivity(), result.getDescription());

                }

            }
        });
    }

    /**
     * Token path: shows loading, fills the same default open date and sends the account name, bank
     * code, type, card number, holder name and open date.
     */
    private void createBankToken(String fit_account_id, String name, String openDate, int bankType) {
        if (loadingHost == null) {
            return;
        }
        loadingHost.setLoadingVisible(true);
        UserAccountInfo userInfo = UserAccountInfo.getInstance();
        if (userInfo == null) {
            return;
        }
        String bankCode = bankModel.getBankCode();
        String bankName = bankModel.getBankName();
        if (TextUtils.isEmpty(openDate)) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            openDate = year + "/" + AppUtils.padTwoDigits(month) + "/" + AppUtils.padTwoDigits(day);
        }
        String accountName = userInfo.getAccountName();
        // The constructor takes only the account name and bank code; the setters fill in the rest.
        BodyCreateBankToken body = new BodyCreateBankToken(accountName, bankCode);
        body.setBankAccountType(bankType);
        body.setCardNumber(fit_account_id);
        body.setNameOnCard(name);
        body.setOpenDate(openDate);
        createTokenCall = ChungCuApplication.from(getActivity())
                .createApiService("https://mobile.wallet.example/api/")
                .createBankToken(body);
        createTokenCall.enqueue(new Callback<ResponseCreateBankToken>() {
            @Override
            public void onFailure(Call<ResponseCreateBankToken> call, Throwable t) {
                if (loadingHost == null || getActivity() == null) {
                    return;
                }
                loadingHost.setLoadingVisible(false);
                AppUtils.showErrorSnackbar(getActivity(), "Không thể kết nối, vui lòng thử lại");
            }

            @Override
            public void onResponse(Call<ResponseCreateBankToken> call, Response<ResponseCreateBankToken> response) {
                if (response.raw() != null && response.raw().code() == 401) {
                    AppUtils.showNotificationDialog(getActivity(), getActivity().getString(R.string.phien_lam_viec_cua_ban_da_het));
                    return;
                }

                if (loadingHost == null) {
                    return;
                }
                loadingHost.setLoadingVisible(false);
                ResponseCreateBankToken result = response.body();
                if (result == null) {
                    return;
                }
                // A negative code shows the server's description and stops; zero and above
                // continue to the same success handling as the add-account path.
                if (result.getResponseCode() < 0) {
                    AppUtils.showErrorSnackbar(getActivity(), result.getDescription());
                    return;
                }

                AppUtils.showSnackbar(getActivity(), "Gắn kết thành công", AppUtils.TypeMessage.SUCCESS);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * Null until attachView has run.
     */
    public AppCompatActivity getActivity() {
        return activity;
    }
}
