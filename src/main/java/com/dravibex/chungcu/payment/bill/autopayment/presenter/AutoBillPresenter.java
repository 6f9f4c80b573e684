/*
 * Presenter for the auto-payment screens. attachView builds three network helpers from the view's
 * context, and each request method passes a callback that forwards the result and the loading
 * state to the view only while the view is still attached. release cancels pending work on all
 * three helpers and drops every reference, after which the guarded methods return at once.
 * attachView must therefore come before any request, and release ends the presenter's use.
 */
package com.dravibex.chungcu.payment.bill.autopayment.presenter;

import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.utils.base.selectbank.BankLoadCallback;
import com.dravibex.chungcu.utils.base.selectbank.LinkPayBankFetcher;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.GeneralService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.RecurringBillModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestAutoHouseFee;
import com.dravibex.chungcu.utils.service.function.model.request.RequestInsertAutoPayment;
import com.dravibex.chungcu.utils.service.function.model.request.RequestUpdateAutoPayment;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseAutoHouseFee;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseInsertAutoBill;

import java.util.ArrayList;

public class AutoBillPresenter {
    /**
     * Set by attachView and cleared by release; the callbacks check it, so responses that arrive
     * after release are dropped.
     */
    AutoBillView view;
    private GeneralService autoPaymentService;
    private LinkPayBankFetcher bankLoader;
    private ApiCallService houseFeeService;

    /**
     * Cancels before nulling, so a cancelled request cannot call back into a view that is about to
     * be cleared; it can be called more than once because each helper is null-checked.
     */
    public void release() {

        if (autoPaymentService != null) {
            autoPaymentService.cancelAll();
        }
        if (houseFeeService != null) {
            houseFeeService.cancelRequests();
        }
        if (bankLoader != null)
            bankLoader.cancel();
        view = null;
        autoPaymentService = null;
        houseFeeService = null;
        bankLoader = null;
    }

    /**
     * Needs a non-null view, because its context is used to build each helper.
     */
    public void attachView(AutoBillView v) {
        view = v;
        autoPaymentService = new GeneralService(view.getContext());
        houseFeeService = new ApiCallService(view.getContext());
        bankLoader = new LinkPayBankFetcher(view.getContext());
    }

    /**
     * Builds an update request from the bill model, the logged-in account's id, customer id and
     * name, and the chosen payType; the reply goes to onBaseResponse. There is no attach guard
     * here, so attachView must have run and release must not have.
     */
    public void submitAutoPayment(RecurringBillModel model, int payType) {
        RequestUpdateAutoPayment request = new RequestUpdateAutoPayment(model.getRecurringBillPaymentID(), 0,
                model.getBillCode(), UserAccountInfo.getInstance().getAccountID(),
                UserAccountInfo.getInstance().getCustomerID(), UserAccountInfo.getInstance().getAccountName(),
                payType, model.getMaxChargeAmount(), model.getProcessedDay(),
                model.getAddress(), model.getFullName(), model.getMobile(), model.getEmail(), "", 0, "");
        autoPaymentService.updateAutoPayment(request, new ResponseCallback<ResponseInsertAutoBill>() {
            @Override
            public void callback(ResponseInsertAutoBill responseObject) {
                if (view != null) {
                    view.onBaseResponse(responseObject);
                }
            }

            @Override
            public void showLoading(boolean isLoading) {
                if (view != null)
                    view.showLoading(isLoading);
            }
        });
    }

    /**
     * Has no attach guard, like submitAutoPayment; the response, which may be null, goes straight
     * to onHouseFeeResponse, which handles null.
     */
    public void fetchHouseFee(RequestAutoHouseFee request) {
        houseFeeService.sendAutoHouseFee(request, new ResponseCallback<ResponseAutoHouseFee>() {
            @Override
            public void callback(ResponseAutoHouseFee responseObject) {
                if (view != null) {
                    view.onHouseFeeResponse(responseObject);
                }
            }

            @Override
            public void showLoading(boolean isLoading) {
                if (view != null)
                    view.showLoading(isLoading);
            }
        });
    }

    public void insertAutoPayment(RequestInsertAutoPayment request) {
        // Returns without a request when no view is attached or after release.
        if (view == null || autoPaymentService == null) return;

        autoPaymentService.insertAutoPayment(request, new ResponseCallback<ResponseInsertAutoBill>() {
            @Override
            public void callback(ResponseInsertAutoBill responseObject) {
                if (view != null) {
                    view.onBaseError(responseObject);
                }
            }

            @Override
            public void showLoading(boolean isLoading) {
                if (view != null)
                    view.showLoading(isLoading);
            }
        });
    }

    public void updateAutoPayment(RequestUpdateAutoPayment request) {
        if (view == null || autoPaymentService == null) return;

        autoPaymentService.updateAutoPayment(request, new ResponseCallback<ResponseInsertAutoBill>() {
            @Override
            public void callback(ResponseInsertAutoBill responseObject) {
                if (view != null) {
                    view.onBaseResponse(responseObject);
                }
            }

            @Override
            public void showLoading(boolean isLoading) {
                if (view != null)
                    view.showLoading(isLoading);
            }
        });
    }

    /**
     * Only the bank list is forwarded; errors and loading changes are ignored, so a failed load
     * leaves the view's card spinner without items.
     */
    public void loadBanks() {
        if (view == null || autoPaymentService == null) return;

        bankLoader.fetchLinkPayBanks(new BankLoadCallback() {
            @Override
            public void callbackBank(ArrayList<BankModel> bankList) {
                view.onBankList(bankList);
            }

            @Override
            public void error() {

            }

            @Override
            public void showLoading(boolean isLoading) {

            }
        });
    }
}
