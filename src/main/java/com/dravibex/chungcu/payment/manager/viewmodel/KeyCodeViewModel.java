/*
 * Checks a typed apartment key code with the server in two steps and opens that apartment's bill
 * list. submitKeyCode rejects an empty field and sends the code; when the reply carries an
 * apartment id above zero it calls loadApartInfo. loadApartInfo fetches the apartment and replaces
 * the current screen with a PaymentListFragment that carries the apartment's id and name. Both
 * requests go through one ApiCallService and drive the inherited isLoading flag, and onDestroy
 * cancels them.
 */
package com.dravibex.chungcu.payment.manager.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.manager.adapter.BillSelectListener;
import com.dravibex.chungcu.payment.manager.fragment.PaymentListFragment;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.ApartModel;
import com.dravibex.chungcu.utils.service.function.model.BillApartModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestCheckKeyCode;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetApartInfoById;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCheckKeyCode;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetApartInfoById;

public class KeyCodeViewModel extends BaseViewModel implements BillSelectListener {

    private Context context;

    private ApiCallService requestService;

    /**
     * One ApiCallService per view model, so onDestroy can cancel every request this screen
     * started.
     */
    public KeyCodeViewModel(Context context) {
        this.context = context;
        requestService = new ApiCallService(context);
    }

    // Binding keyCode from editText input
    public ObservableField<String> keyCode = new ObservableField<>("");

    /**
     * Second step, reached only from submitKeyCode with an apartment id above zero. A response
     * without an apartModel shows a message and keeps the user on this screen.
     */
    private void loadApartInfo(RequestGetApartInfoById requestBody) {
        requestService.sendApartInfoById(requestBody, new ResponseCallback() {
            public void onResponse(ResponseGetApartInfoById response) {
                ApartModel apartModel = response.getApartModel();
                if (apartModel == null) {
                    SnackbarUtils.showMessage(context, "Không lấy được dữ liệu");
                    return;
                }
                Bundle bundle = new Bundle();
                // The keys and types match what PaymentListFragment reads: int id under
                // "KEY_DATA_1", name under "KEY_DATA_2".
                bundle.putInt("KEY_DATA_1", apartModel.getApartId());
                bundle.putString("KEY_DATA_2", apartModel.getTenToaNhaChungCu());

                PaymentListFragment paymentListFragment = PaymentListFragment.newInstance();
                paymentListFragment.setArguments(bundle);

                // Navigation goes through AppUtils.replaceFragment with the context given to the
                // constructor.
                AppUtils.replaceFragment(context, paymentListFragment, "", null);
            }

            @Override
            public void callback(Object o) {
                // callback receives an untyped Object and casts it, so sendApartInfoById must
                // deliver a ResponseGetApartInfoById or the cast throws ClassCastException.
                onResponse((ResponseGetApartInfoById) o);
            }

            @Override
            public void showLoading(boolean isShow) {
                isLoading.set(isShow);
            }
        });
    }

    // Send keyCode to server to check validate
    public void submitKeyCode(View view) {
        String keyCodeText = keyCode.get();
        // TextUtils.isEmpty rejects both null and "", but a code of only spaces passes and is sent
        // to the server as typed.
        if (TextUtils.isEmpty(keyCodeText)) {
            SnackbarUtils.showMessage(context, "Vui lòng nhập mã căn hộ");
            return;
        }
        RequestCheckKeyCode requestBody = new RequestCheckKeyCode(keyCodeText);
        // Check request keyCode
        requestService.sendCheckKeyCode(requestBody, new ResponseCallback() {
            public void onResponse(ResponseCheckKeyCode response) {
                // An id of zero or below counts as an invalid code: a reply with 0 shows
                // error_keycode, while a reply with 42 goes on to loadApartInfo with apart id 42.
                if (response.getApartID() <= 0) {
                    // Show error message
                    SnackbarUtils.showMessage(context, context.getString(R.string.error_keycode));
                } else {
                    // Request apart info
                    loadApartInfo(new RequestGetApartInfoById(response.getApartID()));
                }
            }

            @Override
            public void callback(Object o) {
                // Same cast rule as in loadApartInfo: sendCheckKeyCode must deliver a
                // ResponseCheckKeyCode.
                onResponse((ResponseCheckKeyCode) o);
            }

            // Callback show loading progressBar
            @Override
            public void showLoading(boolean isShow) {
                isLoading.set(isShow);
            }
        });
    }

    // Clear Text in edit text
    public void clearKeyCode(View view) {
        // Resets to "", the initial value, so submitKeyCode rejects the field until new text is
        // entered.
        keyCode.set("");
    }

    @Override
    public void onBillSelected(BillApartModel bill) {
    }

    @Override
    public void onDestroy() {
        if (requestService != null) {
            requestService.cancelRequests();
        }
    }
}
