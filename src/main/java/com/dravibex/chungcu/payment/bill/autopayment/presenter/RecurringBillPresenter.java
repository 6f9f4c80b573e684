/*
 * Presenter for listing, updating and deleting recurring bills and automatic house-fee entries.
 * The status given to the constructor is fixed for the presenter's lifetime and goes out with the
 * recurring-bill list request and with the update request. attachView builds two network helpers
 * from the view's context. Each method returns at once when no view is attached; otherwise it
 * sends its request and hands the result to the matching RecurringBillView callback. release
 * cancels pending requests and clears the view, so later calls do nothing.
 */
package com.dravibex.chungcu.payment.bill.autopayment.presenter;

import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.GeneralService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.RecurringBillModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestDeleteAutoHouseFee;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListRecurringBill;
import com.dravibex.chungcu.utils.service.function.model.request.RequestListAutoHouseFee;
import com.dravibex.chungcu.utils.service.function.model.request.RequestUpdateAutoPayment;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseDeleteAutoHouseFee;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListRecurringBill;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseInsertAutoBill;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseListAutoHouseFee;

public class RecurringBillPresenter {

    private ApiCallService houseFeeService;
    private GeneralService autoPaymentService;
    RecurringBillView view;
    /**
     * Sent as the last field of the list request, and in the update request in the same position
     * where AutoBillPresenter passes payType.
     */
    private int status;

    public RecurringBillPresenter(int status) {
        this.status = status;
    }

    /**
     * The helpers are kept, but clearing view makes each request method's guard return early from
     * now on.
     */
    public void release() {
        if (autoPaymentService != null) {
            autoPaymentService.cancelAll();
        }
        if (houseFeeService != null)
            houseFeeService.cancelRequests();
        view = null;
    }

    public void attachView(RecurringBillView v) {
        view = v;
        autoPaymentService = new GeneralService(view.getContext());
        houseFeeService = new ApiCallService(view.getContext());
    }


    /**
     * payType is not sent; it is passed back unchanged with the reply to onUpdateResponse.
     */
    public void updateAutoPayment(RecurringBillModel model, int payType) {
        if (view == null || autoPaymentService == null) return;

        RequestUpdateAutoPayment request = new RequestUpdateAutoPayment(model.getRecurringBillPaymentID(), 0,
                model.getBillCode(), UserAccountInfo.getInstance().getAccountID(),
                UserAccountInfo.getInstance().getCustomerID(), UserAccountInfo.getInstance().getAccountName(),
                status, model.getMaxChargeAmount(), model.getProcessedDay(),
                model.getAddress(), model.getFullName(), model.getMobile(), model.getEmail(), "", 0, "");
        autoPaymentService.updateAutoPayment(request, new ResponseCallback<ResponseInsertAutoBill>() {
            @Override
            public void callback(ResponseInsertAutoBill responseObject) {
                if (view != null) {
                    view.onUpdateResponse(responseObject, payType);
                }
            }

            @Override
            public void showLoading(boolean isLoading) {
                if (view != null)
                    view.showLoading(isLoading);
            }
        });
    }

    public void listHouseFees(RequestListAutoHouseFee request) {
        if (view == null || autoPaymentService == null) return;

        // Loading is shown before the request starts; later changes arrive through the callback's
        // showLoading.
        view.showLoading(true);
        houseFeeService.sendListAutoHouseFee(request, new ResponseCallback<ResponseListAutoHouseFee>() {
            @Override
            public void callback(ResponseListAutoHouseFee responseObject) {
                view.onHouseFeeList(responseObject);
            }

            @Override
            public void showLoading(boolean isLoading) {
                if (view != null)
                    view.showLoading(isLoading);
            }
        });
    }

    public void loadRecurringBills() {
        if (view == null || autoPaymentService == null) return;
        view.showLoading(true);
        // The customer id comes from the logged-in account; the request also carries 0 and the
        // constructor's status.
        int customerID = UserAccountInfo.getInstance().getCustomerID();

        RequestGetListRecurringBill request = new RequestGetListRecurringBill(customerID, 0, status);
        autoPaymentService.getRecurringBills(request, new ResponseCallback<ResponseGetListRecurringBill>() {
            @Override
            public void callback(ResponseGetListRecurringBill responseObject) {
                view.onRecurringBillList(responseObject);
            }

            @Override
            public void showLoading(boolean isLoading) {
                if (view != null)
                    view.showLoading(isLoading);
            }
        });
    }


    /**
     * Deletion is keyed by the bill's apartment id and the logged-in account name; payType is not
     * sent but is passed back with the reply to onDeleteResponse.
     */
    public void deleteHouseFee(RecurringBillModel model, int payType) {
        if (view == null || autoPaymentService == null) return;

        view.showLoading(true);
        RequestDeleteAutoHouseFee request = new RequestDeleteAutoHouseFee(model.getApartId(), UserAccountInfo.getInstance().getAccountName());
        houseFeeService.sendDeleteAutoHouseFee(request, new ResponseCallback<ResponseDeleteAutoHouseFee>() {
            @Override
            public void callback(ResponseDeleteAutoHouseFee response) {
                view.onDeleteResponse(response, payType);
            }

            @Override
            public void showLoading(boolean isLoading) {
                if (view != null)
                    view.showLoading(isLoading);
            }
        });
    }
}
