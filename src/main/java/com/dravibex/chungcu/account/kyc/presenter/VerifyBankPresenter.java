/*
 * Looks up the holder name of a bank account through KycService and passes it to VerifyBankView.
 * When the lookup errors, or returns a non-positive code with no holder name, the account name
 * from the request is shown instead. attach must be called before verifyAccount. release cancels
 * pending calls and detaches the view.
 */
package com.dravibex.chungcu.account.kyc.presenter;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.service.function.ErrorCallback;
import com.dravibex.chungcu.utils.service.function.KycService;
import com.dravibex.chungcu.utils.service.function.model.request.RequestKYCVerifyBank;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseKYCVerifyBankSBC;

public class VerifyBankPresenter {
    private Context context;
    private VerifyBankView view;
    private KycService service;

    public void release() {
        if (service != null)
            service.cancelAll();
        view = null;
    }

    public void attach(VerifyBankView view) {
        this.view = view;
        context = this.view.getContext();
        this.service = new KycService(context);
    }

    public AppCompatActivity getActivity() {
        return (AppCompatActivity) context;
    }

    public void verifyAccount(final RequestKYCVerifyBank request) {
        if (service == null)
            return;
        service.verifyBank(request, new ErrorCallback() {
            public void handleVerifyResponse(ResponseKYCVerifyBankSBC data) {
                if (view == null) {
                    return;
                }
                // A positive code shows the holder name the service returned. Otherwise an empty
                // or missing holder falls back to the request's account name, while a non-empty
                // holder shows the service's message in place of a name.
                if (data.getResponseCode() > 0) {
                    view.showAccountName(data.getBankAccountHolder());
                } else {
                    if (data.getBankAccountHolder() == null || data.getBankAccountHolder().isEmpty()) {
                        view.showAccountName(request.getBank_account_name());
                    } else {
                        SnackbarUtils.showMessage(getActivity(), data.getMessage());
                    }
                }
            }

            @Override
            public void callback(Object data) {
                handleVerifyResponse((ResponseKYCVerifyBankSBC) data);
            }

            // Errors reported through ErrorCallback also fall back to the request's account name
            // and show no error message.
            @Override
            public void onError() {
                if (view != null) {
                    view.showAccountName(request.getBank_account_name());
                }
            }

            @Override
            public void showLoading(boolean loading) {
                if (view != null) {
                    view.showLoading(loading);
                }
            }
        });
    }
}
