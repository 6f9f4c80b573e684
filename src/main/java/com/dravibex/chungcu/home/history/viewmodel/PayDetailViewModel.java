/*
 * Loads one payment history record and exposes its order code to the layout, along with the
 * current user's avatar, full name and account name, which are read once in the constructor.
 * loadPayDetail sends the request and toggles the loading flag, and onDestroy cancels anything
 * still pending.
 */
package com.dravibex.chungcu.home.history.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.service.function.GeneralService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.HistoryModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestHistoryDetailPay;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseHistoryDetail;

public class PayDetailViewModel extends BaseViewModel {
    private Context context;

    private GeneralService apiRequester;

    public ObservableField<String> orderCode = new ObservableField<>("");

    public String avatar;

    public String fullName;

    public String accountName;

    public PayDetailViewModel(Context context) {
        this.context = context;
        this.apiRequester = new GeneralService(context);
        avatar = UserAccountInfo.getInstance().getAvatar();
        fullName = UserAccountInfo.getInstance().getFullName();
        accountName = UserAccountInfo.getInstance().getAccountName();
    }

    //Lấy thông tin giao dịch.
    public void loadPayDetail(RequestHistoryDetailPay requestHistoryDetailPay) {
        apiRequester.getHistoryDetailPay(requestHistoryDetailPay, new ResponseCallback<ResponseHistoryDetail>() {
            @Override
            public void callback(ResponseHistoryDetail responseData) {
                // The order code is set only on a positive response code with a non-empty code;
                // otherwise the field keeps its previous value, which is empty by default.
                if (responseData.getResponseCode() > 0) {
                    HistoryModel historyModel = responseData.getDetailHistory();
                    if (!TextUtils.isEmpty(historyModel.getOrderCode())) {
                        orderCode.set(historyModel.getOrderCode());
                    }
                }
            }

            @Override
            public void showLoading(boolean isShow) {
                // Mirrors the request's progress into the shared loading flag the layout observes.
                isLoading.set(isShow);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels pending requests when the owner is destroyed.
        if (apiRequester != null) {
            apiRequester.cancelAll();
        }
    }
}
