/*
 * Backs the card top-up form. The layout binds serial and code, onTopupClick checks that both are
 * filled, and submitTopup sends them with the signed-in account name. A positive response code
 * opens TopupResultFragment with a ResultInfo under KEY_DATA_1. The server description is shown in
 * a snackbar for every reply with a body. Field errors are exposed as observable text, and the
 * request call is kept so that onDestroy can cancel it.
 */
package com.dravibex.chungcu.payment.topup.vtcpro;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.payment.topup.model.request.RequestTopupVTCPayByVTCProCard;
import com.dravibex.chungcu.payment.topup.model.response.ResponseTopupVTCPayByVTCProCard;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.base.request.ResultInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VtcProTopupViewModel extends BaseViewModel {

    public ObservableField<String> serial = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    /**
     * Reset to empty text on each validation, while serialError is reset to null.
     */
    public ObservableField<String> codeError = new ObservableField<>("");
    public ObservableField<String> serialError = new ObservableField<>();
    private Call<ResponseTopupVTCPayByVTCProCard> call;
    private Context context;

    public VtcProTopupViewModel(Context context) {
        this.context = context;
    }

    private void submitTopup(String serial, String code) {
        // Turns on here and turns off in both callbacks, including for a reply with no body.
        isLoading.set(true);
        String username = UserAccountInfo.getInstance().getAccountName();
        long cardSerial = 0;
        // A serial that does not parse as a long, for example one with letters or spaces, is sent
        // as 0.
        try {
            cardSerial = Long.parseLong(serial);
        } catch (Exception ex) {

        }

        RequestTopupVTCPayByVTCProCard request = new RequestTopupVTCPayByVTCProCard(username, cardSerial, code);
        call = ChungCuApplication.from(context).createApiService("https://mobile.payments.example/wallet/api/").topupVtcPayByVtcProCard(request);
        call.enqueue(new Callback<ResponseTopupVTCPayByVTCProCard>() {
            @Override
            public void onResponse(Call<ResponseTopupVTCPayByVTCProCard> call, Response<ResponseTopupVTCPayByVTCProCard> response) {
                isLoading.set(false);
                ResponseTopupVTCPayByVTCProCard data = response.body();
                if (data == null) {
                    return;
                }
                // Only a positive response code leads to the result screen. Zero or a negative
                // code stays on the form with just the snackbar.
                if (data.getResponseCode() > 0) {
                    ResultInfo result = new ResultInfo("Nạp tiền từ thẻ Nova", data.getExtend() + "", data.getResponseCode());
                    result.setAmount(data.getResponseCode());
                    result.setReference("Bạn đã nạp thành công " + AppUtils.formatCurrency(data.getResponseCode()));
                    Bundle data1 = new Bundle();
                    data1.putParcelable("KEY_DATA_1", result);

                    TopupResultFragment fragment = TopupResultFragment.newInstance();
                    fragment.setArguments(data1);
                    AppUtils.replaceFragment(context, fragment, TopupResultFragment.class.getSimpleName(), TopupResultFragment.class.getSimpleName());
                }
                // The snackbar also appears after moving to the result screen, and the response
                // code is passed along with the description.
                SnackbarUtils.showSnackbar(context, data.getDescription(), data.getResponseCode());
            }

            @Override
            public void onFailure(Call<ResponseTopupVTCPayByVTCProCard> call, Throwable t) {
                isLoading.set(false);
                // A call cancelled by onDestroy ends here without a dialog.
                if (call.isCanceled()) {
                    return;
                }
                DialogUtils.showNetworkErrorDialog(context);
            }
        });
    }

    /**
     * Both errors are reset first, so a corrected field loses its old message. Serial is checked
     * before code, and the check stops at the first empty field, so with both empty only the
     * serial error shows.
     */
    private boolean validateInput() {
        serialError.set(null);
        codeError.set("");
        if (TextUtils.isEmpty(serial.get())) {
            serialError.set(context.getString(R.string.vtcpro_vui_long_nhap_serial));
            return false;
        }
        if (TextUtils.isEmpty(code.get())) {
            codeError.set(context.getString(R.string.vtcpro_vui_long_nhap_code));
            return false;
        }

        return true;
    }

    /**
     * Called with the tapped view from the layout's click binding. Nothing is sent unless both
     * fields are filled.
     */
    public void onTopupClick(View v) {
        if (validateInput()) {
            submitTopup(serial.get(), code.get());
        }
    }

    @Override
    public void onDestroy() {
        if (call != null)
            call.cancel();
    }
}
