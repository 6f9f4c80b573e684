/*
 * Callbacks that AutoBillPresenter uses to hand results back to its screen; through LoadingView
 * the screen also gets loading changes and supplies the context that the presenter's helpers are
 * built from.
 */
package com.dravibex.chungcu.payment.bill.autopayment.presenter;

import com.dravibex.chungcu.account.kyc.LoadingView;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseAutoHouseFee;

import java.util.List;

public interface AutoBillView  extends LoadingView{
    void onBaseResponse(BaseResponse response);
    void onHouseFeeResponse(ResponseAutoHouseFee response);
    void onBaseError(BaseResponse errorResponse);
    void onBankList(List<BankModel> bankList);
}
