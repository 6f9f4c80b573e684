/*
 * Asks the payment API for the bank-transfer fee of a top-up request and hands the returned fee
 * model to a BankFeeCallback. fetchBankFee keeps the Call in a field so cancel can abort it, and
 * each fetch overwrites that field, so cancel reaches only the latest call. A null body, a failure
 * or a cancelled call all end without any callback.
 */
package com.dravibex.chungcu.payment.topup;

import android.content.Context;

import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.payment.topup.model.BankFeeTopupModel;
import com.dravibex.chungcu.payment.topup.model.request.RequestGetBankTransferFee;
import com.dravibex.chungcu.payment.topup.model.response.ResponseGetBankTransferFree;
import com.dravibex.chungcu.utils.base.BaseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankFeePresenter extends BaseModel {
    private Context context;

    private Call<ResponseGetBankTransferFree> call;

    public BankFeePresenter(Context context) {
        this.context = context;
    }

    public void cancel(){
        if(call != null) {
            call.cancel();
        }
    }

    public void fetchBankFee(RequestGetBankTransferFee feeRequest, final BankFeeCallback callback) {
        ChungCuApplication application = ChungCuApplication.from(context);
        call = application.createApiService("https://api.wallet.example/pay/api/").getBankTransferFee(feeRequest);
        call.enqueue(new Callback<ResponseGetBankTransferFree>() {
            @Override
            public void onResponse(Call<ResponseGetBankTransferFree> call, Response<ResponseGetBankTransferFree> response) {
                ResponseGetBankTransferFree responseGetBankTransferFree = response.body();

                // A null body returns without calling back; the callback itself is optional and
                // skipped when null.
                if(responseGetBankTransferFree == null) {
                    return;
                }

                if(callback != null) {
                    callback.onFeeReceived(responseGetBankTransferFree.getBankFee());
                }
            }

            // Failures, cancelled calls included, finish here with no callback and no message.
            @Override
            public void onFailure(Call<ResponseGetBankTransferFree> call, Throwable t) {

            }

        });
    }

    public interface BankFeeCallback {
        void onFeeReceived(BankFeeTopupModel bankFeeTopupModel);
    }
}
