/*
 * Starts web-based bank linking or opens a card-entry screen, using a VisibilityCallback view for
 * loading and a context that must be an activity. linkBank chooses the path: banks flagged for
 * tokens go through createToken, and the rest open an inland card form. createToken and linkBidv
 * each send a request, toggle the view's loading around it, and on success open a help web
 * fragment at the URL returned by the server. Failures show the server's description, and an HTTP
 * 401 on the token call shows the expired-session dialog.
 */
package com.dravibex.chungcu.home.account.otp;

import android.app.Activity;
import android.content.Context;

import com.nispok.snackbar.Snackbar;
import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.home.account.HelpWebFragment;
import com.dravibex.chungcu.home.account.InlandMountCardFragment;
import com.dravibex.chungcu.home.account.VietcombankMountCardFragment;
import com.dravibex.chungcu.home.account.callback.VisibilityCallback;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;
import com.dravibex.chungcu.utils.service.function.model.request.BodyCreateBankToken;
import com.dravibex.chungcu.utils.service.function.model.request.BodyLinkAccountBidv;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseBidvLink;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCreateBankToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BidvLinkPresenter {
    private final int bankType = 2;
    /**
     * The latest link call, kept so it can be cancelled.
     */
    private Call<ResponseBidvLink> bidvCall;
    private Call<ResponseCreateBankToken> tokenCall;
    private VisibilityCallback view;
    private Context context;

    /**
     * The context serves three purposes: it adds fragments, builds the API service and reads
     * strings. It is also cast to Activity for snackbars and dialogs, so it must be an Activity.
     */
    public BidvLinkPresenter(VisibilityCallback view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Adds the mount-card fragment on the back stack with an empty tag and a null extra argument.
     */
    public void showDefaultMessage() {
        AppUtils.addFragmentWithBackStack(context, VietcombankMountCardFragment.newInstance(), "", null);
    }

    /**
     * Sends a link request with the user's account name and the model's bank code only. On success
     * the web page at the returned extend value opens.
     */
    public void linkBidv(BankModel model) {
        if (view == null) {
            return;
        }
        view.onVisibilityChanged(true);
        String accountName = UserAccountInfo.getInstance().getAccountName();
        BodyLinkAccountBidv body = new BodyLinkAccountBidv(accountName, model.getBankCode());

        bidvCall = ChungCuApplication.from(context)
                .createApiService("https://mobile.wallet.example/api/")
                .linkAccountBidv(body);
        bidvCall.enqueue(new Callback<ResponseBidvLink>() {
            @Override
            public void onFailure(Call<ResponseBidvLink> call, Throwable t) {
                view.onVisibilityChanged(false);
            }

            @Override
            public void onResponse(Call<ResponseBidvLink> call, Response<ResponseBidvLink> response) {

                if (view == null) {
                    return;
                }
                view.onVisibilityChanged(false);
                ResponseBidvLink result = response.body();
                if (result == null) {
                    return;
                }
                int responseCode = result.getResponseCode();
                // Zero and above count as success; a negative code shows the description in an
                // error-styled snackbar.
                if (responseCode >= 0) {
                    // pageTitle is a static field, so it has to be set before the fragment is
                    // added; it applies to whichever help page is shown next.
                    HelpWebFragment.pageTitle = context.getString(R.string.gan_ket_the);
                    AppUtils.addFragmentWithBackStack(context, HelpWebFragment.newInstance(result.getExtend()), "", null);
                } else {
                    AppUtils.showSnackbar((Activity) context, result.getDescription(), AppUtils.TypeMessage.ERROR);
                }
            }
        });
    }

    /**
     * Sends the account name and bank code. On success the web fragment opens at the bank redirect
     * URL from the response.
     */
    public void createToken(String bankCode, int bankType) {
        if (view == null) {
            return;
        }
        view.onVisibilityChanged(true);
        String accountName = UserAccountInfo.getInstance().getAccountName();
        BodyCreateBankToken body = new BodyCreateBankToken(accountName, bankCode);

        tokenCall = ChungCuApplication.from(context)
                .createApiService("https://mobile.wallet.example/api/")
                .createBankToken(body);
        tokenCall.enqueue(new Callback<ResponseCreateBankToken>() {
            @Override
            public void onFailure(Call<ResponseCreateBankToken> call, Throwable t) {
                if (view != null) {
                    view.onVisibilityChanged(false);
                }
            }

            @Override
            public void onResponse(Call<ResponseCreateBankToken> call, Response<ResponseCreateBankToken> response) {
                // HTTP 401 shows the expired-session dialog and returns before loading is hidden.
                if (response.raw() != null && response.raw().code() == 401) {
                    AppUtils.showNotificationDialog((Activity) context, context.getString(R.string.phien_lam_viec_cua_ban_da_het));
                    return;
                }
                if (view == null) {
                    return;
                }
                view.onVisibilityChanged(false);
                ResponseCreateBankToken result = response.body();
                if (result == null) {
                    return;
                }
                int responseCode = result.getResponseCode();
                // Only a negative code counts as failure; zero proceeds to open the redirect page.
                if (responseCode < 0) {
                    AppUtils.showErrorSnackbar((Activity) context, result.getDescription());
                    return;
                }
                HelpWebFragment.pageTitle = context.getString(R.string.gan_ket_the);
                AppUtils.addFragmentWithBackStack(context, HelpWebFragment.newInstance(result.getBankRedirectURL()), "", null);

            }
        });

    }

    /**
     * Token-capable banks start the web flow with their code and type; all others get a card-entry
     * form built from the whole model.
     */
    public void linkBank(BankModel model) {
        if (model.isBankToken()){
            createToken(model.getBankCode(),model.getBankType());

        } else {
            AppUtils.addFragmentWithBackStack(context,InlandMountCardFragment.newInstance(model),"",null);

        }

    }
}
