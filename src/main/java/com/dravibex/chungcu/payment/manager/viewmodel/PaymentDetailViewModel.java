/*
 * Holds the display fields for one bill's detail screen and fills them from the server. The
 * constructor seeds dateText with the list bill's expiry date. loadBillDetail replaces the fields
 * from the DetailBillModel in the response and keeps that model and the split payment value.
 * openPaymentDetail depends on that response: until it arrives, taps are ignored; afterwards the
 * tap passes the detail, the original list bill and splitPayment to DetailPaymentFragment.
 */
package com.dravibex.chungcu.payment.manager.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.dravibex.chungcu.payment.detail.fragment.DetailPaymentFragment;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.BillApartModel;
import com.dravibex.chungcu.utils.service.function.model.DetailBillModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetBillDetail;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetBillDetail;

import java.util.Calendar;

public class PaymentDetailViewModel extends BaseViewModel {

    private Context context;
    private BillApartModel bill;

    private ApiCallService requestService;

    public PaymentDetailViewModel(Context context, BillApartModel bill) {
        this.context = context;
        this.bill = bill;

        // Field initializers run before the constructor body, whatever their place in the class,
        // so dateText already exists when it is set here.
        requestService = new ApiCallService(context);
        // Set time remind
        dateText.set(bill.getExpDate());
    }

    /**
     * Null until loadBillDetail's response arrives, and set back to null by a response without
     * details.
     */
    private DetailBillModel billDetail;

    /**
     * Stays 0 until a response arrives; it is stored even when the response has no details.
     */
    private int splitPayment;

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> ownerName = new ObservableField<>("");
    public ObservableField<String> apartNumber = new ObservableField<>("");
    public ObservableField<String> apartCode = new ObservableField<>("");
    public ObservableField<String> buildingName = new ObservableField<>("");
    public ObservableField<String> billId = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<String> dateText = new ObservableField<>("");
    public ObservableField<String> monthLabel = new ObservableField<>("");
    public ObservableField<String> yearLabel = new ObservableField<>("");
    public ObservableLong totalAmount = new ObservableLong();
    public ObservableInt billStatus = new ObservableInt();

    /**
     * Parses inMonth as "yyyy-MM-dd" in the default time zone and shows its month and year.
     * Calendar.MONTH counts from zero, so the month index 2 becomes "Tháng 3". An empty or null
     * inMonth leaves both labels at their previous values, which start as "".
     */
    private void bindMonthYear(String inMonth) {
        if (TextUtils.isEmpty(inMonth)) {
            return;
        }
        long millis = AppUtils.parseDateToMillis(inMonth, "yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        int month = calendar.get(Calendar.MONTH);
        month += 1;

        monthLabel.set("Tháng " + month);
        yearLabel.set(String.valueOf(calendar.get(Calendar.YEAR)));
    }

    // Open screen detail payment
    public void openPaymentDetail(View view) {
        // Ignores taps before the detail response arrives, or after a response that had no
        // details.
        if (billDetail == null) {
            return;
        }

        // Redirect to detail payment
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_DATA_1", billDetail);
        bundle.putParcelable("KEY_DATA_2", bill);
        // splitPayment travels under "KEY_DATA_5", next to the detail and the list bill.
        bundle.putInt("KEY_DATA_5", splitPayment);

        DetailPaymentFragment fragment = DetailPaymentFragment.newInstance();
        fragment.setArguments(bundle);

        AppUtils.replaceFragment(context, fragment, "", null);
    }

    // Load detail payment
    public void loadBillDetail(RequestGetBillDetail requestGetBillDetail) {
        // Send request detail payment
        requestService.sendBillDetail(requestGetBillDetail, new ResponseCallback() {
            public void onResponse(ResponseGetBillDetail response) {
                // Both values are stored before the null check, so a response without details
                // wipes an earlier detail and disables openPaymentDetail.
                billDetail = response.getBillDetails();
                splitPayment = response.getSplitPayment();
                if (billDetail == null) {
                    return;
                }
                // Update detail UI
                ownerName.set(billDetail.getTenChuHo());
                apartNumber.set(billDetail.getCanHo());
                apartCode.set(billDetail.getMaCanHo());
                buildingName.set(billDetail.getTenChungCu());
                // Concatenating with "" turns the numeric id into text for the String field.
                billId.set("" + billDetail.getBillId());
                content.set(billDetail.getNoiDungThanhToan());
                title.set(billDetail.getTitleBill());
                totalAmount.set(billDetail.getTongTien());
                // Status 1 is the status PaymentListViewModel treats as unpaid; those bills show
                // their expiry date, and any other status shows the payment time. Both replace the
                // unformatted date set in the constructor with a dd/MM/yyyy string.
                if (billDetail.getBillStatus() != 1) {
                    dateText.set(AppUtils.formatDate(billDetail.getPaymentTime(), "dd/MM/yyyy"));
                } else {
                    dateText.set(AppUtils.formatDate(billDetail.getExpiredDate(), "dd/MM/yyyy"));
                }
                billStatus.set(billDetail.getBillStatus());
                bindMonthYear(billDetail.getInMonth());
            }

            @Override
            public void callback(Object o) {
                // callback casts the untyped response, so sendBillDetail must deliver a
                // ResponseGetBillDetail.
                onResponse((ResponseGetBillDetail) o);
            }

            @Override
            public void showLoading(boolean isShow) {
                isLoading.set(isShow);
            }
        });
    }

    @Override
    public void onDestroy() {
        if (requestService != null) {
            requestService.cancelRequests();
        }
    }
}
