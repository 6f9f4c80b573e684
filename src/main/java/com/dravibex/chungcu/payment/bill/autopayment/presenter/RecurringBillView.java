/*
 * Callbacks that RecurringBillPresenter uses to return results. Update and delete replies come
 * with the payType that was passed to the call that made them, and loading changes arrive through
 * LoadingView.
 */
package com.dravibex.chungcu.payment.bill.autopayment.presenter;

import com.dravibex.chungcu.account.kyc.LoadingView;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseDeleteAutoHouseFee;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListRecurringBill;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseListAutoHouseFee;

public interface RecurringBillView extends LoadingView {
    void onUpdateResponse(BaseResponse response, int payType);
    void onDeleteResponse(ResponseDeleteAutoHouseFee response, int payType);
    void onRecurringBillList(ResponseGetListRecurringBill response);
    void onHouseFeeList(ResponseListAutoHouseFee response);
}
