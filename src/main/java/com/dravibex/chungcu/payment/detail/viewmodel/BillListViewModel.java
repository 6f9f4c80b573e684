/*
 * Backs the bill list screen. Built from a BillApartModel, it fetches the bill's details and the
 * list of paid bills through ApiCallService, and opens a DetailPaymentFragment for a chosen paid
 * bill. loadBillDetail fills the observable header fields and keeps the returned DetailBillModel,
 * and loadPaidBills hands non-empty results to the registered listener. Opening a payment puts
 * that stored detail into the fragment's arguments, so it carries whatever the last detail
 * response held, or null if none has arrived. Both requests drive the inherited isLoading flag,
 * and onDestroy cancels them.
 */
package com.dravibex.chungcu.payment.detail.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import com.dravibex.chungcu.payment.detail.fragment.DetailPaymentFragment;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.BillApartModel;
import com.dravibex.chungcu.utils.service.function.model.DetailBillModel;
import com.dravibex.chungcu.utils.service.function.model.PaidBillModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestBillPaid;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetBillDetail;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetBillDetail;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListBillPaid;

import java.util.ArrayList;
import java.util.Calendar;

public class BillListViewModel extends BaseViewModel {

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> ownerName = new ObservableField<>("");
    public ObservableField<String> apartment = new ObservableField<>("");
    public ObservableField<String> apartmentCode = new ObservableField<>("");
    public ObservableField<String> buildingName = new ObservableField<>("");
    public ObservableField<String> billId = new ObservableField<>("");
    public ObservableField<String> paymentContent = new ObservableField<>("");
    public ObservableField<String> expiryDate = new ObservableField<>("");
    public ObservableField<String> monthText= new ObservableField<>("");
    public ObservableField<String> yearText= new ObservableField<>("");
    public ObservableLong total = new ObservableLong();
    private Context context;
    private ApiCallService apiManager;
    private DetailBillModel billDetails;
    private PaidBillModel paidBill;
    private BillApartModel apartModel;

    public BillListViewModel(Context context, BillApartModel apartModel){
        this.context = context;
        this.apartModel = apartModel;
        apiManager = new ApiCallService(context);
        // Starts as the apart model's raw expiry string; a detail response later replaces it with
        // the dd/MM/yyyy form.
        expiryDate.set(apartModel.getExpDate());
    }

    /**
     * Calendar.MONTH is 0-based, so an inMonth in the fifth month reads 4 and is shown as month 5.
     * Empty or null input leaves the previous month and year text unchanged.
     */
    private void updateMonthAndYear(String inMonth) {
        if (TextUtils.isEmpty(inMonth)) return;
        long time = AppUtils.parseDateToMillis(inMonth, "yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        monthText.set("Tháng " + (c.get(Calendar.MONTH) + 1));
        yearText.set(String.valueOf(c.get(Calendar.YEAR)));
    }

    // Callback danh sách Bill đã thanh toán
    public interface OnPaidBillsLoadedListener {
        void onPaidBillsLoaded(ArrayList<PaidBillModel> models);
    }

    /**
     * Receives only non-empty lists. A missing listener, a null response or null or empty data
     * calls nothing, so the screen keeps whatever list it already shows.
     */
    private OnPaidBillsLoadedListener listener;

    public void setListener(OnPaidBillsLoadedListener listener) {
        this.listener = listener;
    }

    public void setPaidBill(PaidBillModel paidBill) {
        // Stores the bill and navigates at once; the fragment receives billDetails as it stands at
        // this moment.
        this.paidBill = paidBill;
        openPaymentDetail(paidBill);
    }

    public void loadPaidBills(RequestBillPaid request) {
        apiManager.sendBillPaid(request, new ResponseCallback<ResponseGetListBillPaid>() {
            @Override
            public void callback(ResponseGetListBillPaid response) {
                if (listener == null) return;
                if (response == null) return;
                ArrayList<PaidBillModel> models = response.getData();
                if (models == null || models.isEmpty()) {
                    return;
                }
                listener.onPaidBillsLoaded(models);
            }

            @Override
            public void showLoading(boolean display) {
                isLoading.set(display);
            }
        });
    }

    public void loadBillDetail(RequestGetBillDetail request) {
        apiManager.sendBillDetail(request, new ResponseCallback<ResponseGetBillDetail>() {
            @Override
            public void callback(ResponseGetBillDetail response) {
                billDetails = response.getBillDetails();
                // A null detail leaves every observable field at its previous value, but
                // billDetails itself is still overwritten with null.
                if (billDetails == null) return;

                ownerName.set(billDetails.getTenChuHo());
                apartment.set(billDetails.getCanHo());
                apartmentCode.set(billDetails.getMaCanHo());
                buildingName.set(billDetails.getTenChungCu());
                // Appending an empty string turns the numeric id into its decimal text.
                billId.set(billDetails.getBillId() + "");
                paymentContent.set(billDetails.getNoiDungThanhToan());
                title.set(billDetails.getTitleBill());
                total.set(billDetails.getTongTien());

                expiryDate.set(AppUtils.formatDate(billDetails.getExpiredDate(), "dd/MM/yyyy"));
                updateMonthAndYear(billDetails.getInMonth());
            }

            @Override
            public void showLoading(boolean display) {
                isLoading.set(display);
            }
        });
    }

    // Mở chi tiết payment
    public void openPaymentDetail(PaidBillModel model) {
        Bundle bundle = new Bundle();
        // billDetails is null until a loadBillDetail response arrives. KEY_DATA_3 carries the
        // payment id and KEY_BUNDLE the payment end time as a long.
        bundle.putParcelable("KEY_DATA_1", billDetails);
        bundle.putParcelable("KEY_DATA_2", apartModel);
        bundle.putInt("KEY_DATA_3", model.getBillPayId());
        bundle.putLong("KEY_BUNDLE", model.getEndPayTime());
        DetailPaymentFragment fragment = DetailPaymentFragment.newInstance();
        fragment.setArguments(bundle);
        AppUtils.replaceFragment(context, fragment, "", null);
    }

    @Override
    public void onDestroy() {
        if (apiManager != null) {
            apiManager.cancelRequests();
        }
    }
}
