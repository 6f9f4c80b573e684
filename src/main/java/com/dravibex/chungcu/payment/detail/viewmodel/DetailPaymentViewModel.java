/*
 * Backs the payment detail screen. The constructor copies the title, total, status and a display
 * date from a DetailBillModel, and loadPaymentDetail fetches the service lines and regroups them
 * for ServicePaymentAdapter. The response is a flat list: level-1 rows describe a service, and
 * rows sharing its L1_BServiceId are its lines. The callback builds one group per level-1 row with
 * BillItemModel children and passes the groups to the listener. The loading flag follows the
 * request, and onDestroy cancels it.
 */
package com.dravibex.chungcu.payment.detail.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.BillItemModel;
import com.dravibex.chungcu.utils.service.function.model.BillServicePaymentModel;
import com.dravibex.chungcu.utils.service.function.model.DetailBillModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetServicePaymentDetail;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetServicePaymentDetail;

import java.util.ArrayList;
import java.util.Calendar;

public class DetailPaymentViewModel extends BaseViewModel {

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> dateText = new ObservableField<>("");
    public ObservableField<String> month = new ObservableField<>("");
    public ObservableField<String> year = new ObservableField<>("");
    public ObservableLong total = new ObservableLong();
    public ObservableInt billStatus = new ObservableInt();
    private Context context;
    private ApiCallService apiManager;
    private DetailBillModel detail;

    public DetailPaymentViewModel(Context context, DetailBillModel billModel, long paidTime) {
        this.context = context;
        // billModel must be non-null, since the constructor reads from it straight away.
        this.detail = billModel;
        apiManager = new ApiCallService(context);
        title.set(this.detail.getTitleBill());
        total.set(this.detail.getTongTien());

        // Status 1 shows the bill's expiry date; any other status shows the paidTime passed in.
        // For example, status 2 displays paidTime formatted as dd/MM/yyyy.
        if (this.detail.getBillStatus() != 1) {
            this.dateText.set(AppUtils.formatDate(paidTime, "dd/MM/yyyy"));
        } else {
            this.dateText.set(AppUtils.formatDate(this.detail.getExpiredDate(), "dd/MM/yyyy"));
        }

        updateMonthAndYear(this.detail.getInMonth());

        this.billStatus.set(this.detail.getBillStatus());
    }


    private OnPaymentsLoadedListener listener;

    private void updateMonthAndYear(String inMonth) {
        // Calendar.MONTH is 0-based, hence the +1; empty input keeps the existing month and year
        // text.
        if (TextUtils.isEmpty(inMonth)) return;
        long time = AppUtils.parseDateToMillis(inMonth, "yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        month.set("Tháng " + (c.get(Calendar.MONTH) + 1));
        year.set(String.valueOf(c.get(Calendar.YEAR)));
    }

    public interface OnPaymentsLoadedListener {
        void onPaymentsLoaded(ArrayList<BillServicePaymentModel> models);
    }

    public void setListener(OnPaymentsLoadedListener listener) {
        this.listener = listener;
    }

    public void loadPaymentDetail(RequestGetServicePaymentDetail request) {
        apiManager.sendServicePaymentDetail(request, new ResponseCallback<ResponseGetServicePaymentDetail>() {
            @Override
            public void callback(ResponseGetServicePaymentDetail response) {
                // Without a listener the response is ignored and no groups are built.
                if (listener != null) {
                    ArrayList<BillServicePaymentModel> paymentModels = response.getData();
                    ArrayList<BillServicePaymentModel> filterLevel1List = new ArrayList<>();
                    // First pass: each level-1 row becomes a new group with an empty title and
                    // empty item list, copying only its name, amount, level and id. Groups keep
                    // the response order.
                    for (BillServicePaymentModel model : paymentModels) {
                        if (model.getDataLevel() == 1) {
                            BillServicePaymentModel filterItemLv1 = new BillServicePaymentModel("", new ArrayList<BillItemModel>());
                            filterItemLv1.setL1_BServiceName(model.getL1_BServiceName());
                            filterItemLv1.setL1_SAmount(model.getL1_SAmount());
                            filterItemLv1.setDataLevel(model.getDataLevel());
                            filterItemLv1.setL1_BServiceId(model.getL1_BServiceId());
                            filterLevel1List.add(filterItemLv1);
                        }
                    }
                    // Second pass: each group scans the whole response for rows with the same
                    // service id. The level-1 row matches itself, so it is added as a child in its
                    // response position; when it comes before its lines it becomes child 0, which
                    // the adapter draws as the header. Two level-1 rows with one id would each
                    // collect all matching rows.
                    for (BillServicePaymentModel billServicePaymentModel : filterLevel1List) {
                        ArrayList<BillItemModel> modelArrayList = new ArrayList<>();
                        for (BillServicePaymentModel servicePaymentModel : paymentModels) {
                            if (billServicePaymentModel.getL1_BServiceId() == servicePaymentModel.getL1_BServiceId()){
                                BillItemModel billItemModel = new BillItemModel();
                                // Zero readings become empty strings, which also makes the adapter
                                // show the content text in the first column.
                                billItemModel.setChiSoDauKy(servicePaymentModel.getL2_ChiSoDauKy() == 0 ? "" : String.valueOf(servicePaymentModel.getL2_ChiSoDauKy()));
                                billItemModel.setChiSoCuoiKy(servicePaymentModel.getL2_ChiSoCuoiKy() == 0 ? "" : String.valueOf(servicePaymentModel.getL2_ChiSoCuoiKy()));
                                String soLuong = "";
                                // Services 6 and 11 keep fractional quantities, the others are rounded
                                if (servicePaymentModel.getL1_BServiceId() == 6 || servicePaymentModel.getL1_BServiceId() == 11) {
                                    soLuong = servicePaymentModel.getL2_SoLuong() != 0 ? String.valueOf(servicePaymentModel.getL2_SoLuong()) : "";
                                } else {
                                    // A quantity of 12.6 shows as 13 here, but as 12.6 for
                                    // services 6 and 11; zero shows as empty in both branches.
                                    soLuong = servicePaymentModel.getL2_SoLuong() != 0 ? String.valueOf(Math.round(servicePaymentModel.getL2_SoLuong())) : "";
                                }
                                billItemModel.setSoLuong(soLuong);
                                // Uses the same AppUtils.formatNumber as the group amount in
                                // ServicePaymentAdapter, so row and group totals look alike.
                                billItemModel.setThanhTien(AppUtils.formatNumber(servicePaymentModel.getL2_ThanhTien()));
                                billItemModel.setNoidung(servicePaymentModel.getL2_NoiDung());
                                // The service id becomes the item type, which the adapter uses to
                                // choose the header columns.
                                billItemModel.setType(servicePaymentModel.getL1_BServiceId());
                                modelArrayList.add(billItemModel);
                            }
                        }
                        billServicePaymentModel.setBillItemModels(modelArrayList);
                    }
                    listener.onPaymentsLoaded(filterLevel1List);
                }
            }

            @Override
            public void showLoading(boolean display) {
                isLoading.set(display);
            }
        });
    }

    @Override
    public void onDestroy() {
        if (apiManager != null) {
            apiManager.cancelRequests();
        }
    }
}
