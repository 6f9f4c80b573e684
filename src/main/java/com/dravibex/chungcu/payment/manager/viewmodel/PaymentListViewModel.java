/*
 * Loads an apartment's bills and splits them into unpaid and paid observable lists for the layout,
 * with two binding adapters that put such lists into RecyclerViews. Bills load either through
 * loadBills with a known apartment id, or through loadApartment, which first fetches the user's
 * apartments and passes the first one's id to loadBills. A tapped bill opens PaymentInfoFragment
 * for status 1 or PaidBillHistoryFragment for any other status, and openKeyCodeScreen opens key
 * code entry. onDestroy cancels the requests made through the shared ApiCallService.
 */
package com.dravibex.chungcu.payment.manager.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.payment.detail.fragment.PaidBillHistoryFragment;
import com.dravibex.chungcu.payment.manager.adapter.BillApartAdapter;
import com.dravibex.chungcu.payment.manager.adapter.BillSelectListener;
import com.dravibex.chungcu.payment.manager.adapter.ReminderAdapter;
import com.dravibex.chungcu.payment.manager.fragment.KeyCodeInputFragment;
import com.dravibex.chungcu.payment.manager.fragment.PaymentInfoFragment;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.ApartModel;
import com.dravibex.chungcu.utils.service.function.model.BillApartModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListBillByApartID;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListApartByMobile;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListBillByApartID;

import java.util.ArrayList;

public class PaymentListViewModel extends BaseViewModel implements BillSelectListener {

    private Context context;

    private ApiCallService requestService;

    public PaymentListViewModel(Context context) {
        this.context = context;
        requestService = new ApiCallService(context);
    }

    /**
     * splitBills only appends to these lists and nothing here clears them, so a second loadBills
     * puts its bills after those of the first.
     */
    public ObservableArrayList<BillApartModel> paidBills = new ObservableArrayList<>();
    public ObservableArrayList<BillApartModel> unpaidBills = new ObservableArrayList<>();

    public ObservableField<String> apartName = new ObservableField<>("");

    /**
     * Runs whenever the layout's "billAdapter" expression is evaluated again, and each run builds
     * a fresh layout manager and BillApartAdapter.
     */
    @BindingAdapter("billAdapter")
    public static void bindBillList(RecyclerView view, ArrayList<BillApartModel> listBills) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        view.setLayoutManager(layoutManager);

        BillApartAdapter adapter = new BillApartAdapter(view.getContext(), listBills);
        view.setAdapter(adapter);
    }

    /**
     * Data binding calls this only when a view sets both "billAdapterName" and "titleGroup";
     * titleGroup is passed through to ReminderAdapter.
     */
    @BindingAdapter({"billAdapterName", "titleGroup"})
    public static void bindBillListNamed(RecyclerView view, ArrayList<BillApartModel> listBills, String titleGroup) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        view.setLayoutManager(layoutManager);

        ReminderAdapter adapter = new ReminderAdapter(view.getContext(), listBills, titleGroup);
        view.setAdapter(adapter);
    }

    /**
     * Walks the bills in order. Status 1 bills go to unpaidBills until the first status 2 bill;
     * that bill and every bill after it, whatever its status, go to paidBills. Statuses [1, 1, 2,
     * 1] give two unpaid bills and two paid ones, the 2 and the trailing 1. A bill of another
     * status before the first 2 lands in neither list, and a null or empty input changes nothing.
     */
    private void splitBills(ArrayList<BillApartModel> listBills) {
        if (listBills == null || listBills.size() == 0) {
            return;
        }
        // Declared outside the loop so that its value after the break marks where paidBills
        // begins; with no status 2 bill it ends at size() and the sublist is empty.
        int position;
        for (position = 0; position < listBills.size(); position++) {
            BillApartModel bill = listBills.get(position);
            if (bill.getBillStatus() == 1) {
                // Unpaid
                unpaidBills.add(bill);
            } else if (bill.getBillStatus() == 2) {
                // Paid - Stop when item status == Paid
                break;
            }
        }

        // Add list paid, starting at the first paid bill
        paidBills.addAll(listBills.subList(position, listBills.size()));
    }

    /**
     * Only the first apartment in the response is used, and a null or empty list leaves the name
     * and both bill lists unchanged.
     */
    public void loadApartment() {
        requestService.loadApartsByMobile(new ResponseCallback() {
            public void onResponse(ResponseGetListApartByMobile response) {
                ArrayList<ApartModel> listApart = response.getListApart();
                if (listApart == null || listApart.size() == 0) {
                    return;
                }
                // Get first apart in list
                ApartModel apartModel = listApart.get(0);
                // The name is shown before the bills request is even sent.
                apartName.set(apartModel.getTenToaNhaChungCu());
                // Send request get list bill
                loadBills(new RequestGetListBillByApartID(apartModel.getApartId()));
            }

            @Override
            public void callback(Object o) {
                onResponse((ResponseGetListApartByMobile) o);
            }

            @Override
            public void showLoading(boolean isShow) {
                isLoading.set(isShow);
            }
        });
    }

    // Load bill by apartId
    public void loadBills(RequestGetListBillByApartID requestBody) {
        // Send request load list bill
        requestService.sendListBillByApartId(requestBody, new ResponseCallback() {
            public void onResponse(ResponseGetListBillByApartID response) {
                // A null bill list in the response leaves both lists as they were.
                splitBills(response.getListBillApart());
            }

            @Override
            public void callback(Object o) {
                onResponse((ResponseGetListBillByApartID) o);
            }

            @Override
            public void showLoading(boolean isShow) {
                isLoading.set(isShow);
            }
        });
    }

    // Set apart name
    public void setApartName(String apartName) {
        this.apartName.set(apartName);
    }

    // Open screen input keycode
    public void openKeyCodeScreen(View view) {
        // The key code screen gets no arguments; once a code is accepted, it opens its own
        // PaymentListFragment with an apartment id and name.
        AppUtils.replaceFragment(context, KeyCodeInputFragment.newInstance(), "", null);
    }

    // Callback click item bill
    @Override
    public void onBillSelected(BillApartModel bill) {
        Bundle bundle = new Bundle();
        // "KEY_DATA_1" is the key PaymentInfoFragment reads its bill from.
        bundle.putParcelable("KEY_DATA_1", bill);

        // Pick the screen by paid or unpaid status
        BaseFragment fragment;
        // Status 1 means unpaid, as in splitBills; every other status goes to the paid history
        // screen.
        if (bill.getBillStatus() == 1) {
            fragment = PaymentInfoFragment.newInstance();
            fragment.setArguments(bundle);
        } else {
            fragment = PaidBillHistoryFragment.newInstance();
            fragment.setArguments(bundle);
        }

        // Open screen detail payment
        AppUtils.replaceFragment(context, fragment, "", null);
    }

    @Override
    public void onDestroy() {
        if (requestService != null) {
            requestService.cancelRequests();
        }
    }
}
