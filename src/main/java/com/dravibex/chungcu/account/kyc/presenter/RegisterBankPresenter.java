/*
 * Registers a chosen bank account for the signed-in user through KycService. attach takes the
 * Context from the view and creates the service. registerBank sends a BodyKYCRegister built from
 * the bank and the account ID. On success it marks the user as KYC-verified, saves that to
 * preferences and finishes the host activity with RESULT_OK. release cancels pending service calls
 * and detaches the view.
 */
package com.dravibex.chungcu.account.kyc.presenter;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.kyc.model.BodyKYCRegister;
import com.dravibex.chungcu.account.kyc.model.ResponseKYCBanks;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.service.function.KycService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;

public class RegisterBankPresenter {
    private Context context;
    private RegisterBankView view;
    private KycService service;

    public void release() {
        if (service != null)
            service.cancelAll();
        view = null;
    }

    public void attach(RegisterBankView view) {
        this.view = view;
        context = this.view.getContext();
        this.service = new KycService(context);
    }

    public AppCompatActivity getActivity() {
        return (AppCompatActivity) context;
    }

    public void registerBank(ResponseKYCBanks.KYCBank bank) {
        // Returns early before attach or after release, so no request is sent without a view.
        if (view == null) {
            return;
        }
        view.showLoading(true);
        String[] extend = new String[0];
        int accountID = UserAccountInfo.getInstance().getAccountID();

        String accountName = bank.getBankAccount();
        String accountNumber = bank.getBankAccountName();

        BodyKYCRegister request = new BodyKYCRegister(
                accountID, bank.getBankID(),
                bank.getBankAccountType(), accountName, accountNumber,
                2, extend);

        service.registerKyc(request, new ResponseCallback() {
            public void handleRegisterResponse(BaseResponse data) {
                // Zero counts as success here, while the other presenters need a positive code.
                // The KYC flag is set before the preference save so the saved state includes it.
                // The activity then closes with RESULT_OK for its caller.
                if (data.getResponseCode() >= 0) {
                    UserAccountInfo.getInstance().setVerifyKYC(1);
                    UserAccountInfo.getInstance().onSavePref();
                    Toast.makeText(getActivity(), view.getContext().getString(R.string.dinh_danh_nh_thanh_cong), Toast.LENGTH_LONG).show();
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                } else {
                    SnackbarUtils.showMessage(getActivity(), data.getDescription());
                }
            }

            @Override
            public void callback(Object data) {
                handleRegisterResponse((BaseResponse) data);
            }

            @Override
            public void showLoading(boolean loading) {
                if (view != null)
                    view.showLoading(loading);
            }
        });

    }
}
