/*
 * Shows the service charges of one bill, lets the user tick which ones to pay, keeps a running
 * total, and hands the choice to a bank-payment screen. onActivityCreated reads the bill,
 * apartment, request type, user id and view type from the arguments. It then binds the layout to a
 * DetailPaymentViewModel and asks it to load the bill's services. The view model answers through
 * onPaymentsLoaded, which builds the list and records every service id as selected. Check changes
 * update totalAmount and selectedIds, and onViewClick validates them before replacing this screen
 * with PaymentBankFragment.
 */
package com.dravibex.chungcu.payment.detail.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.AbstractPaymentDetailBinding;
import com.dravibex.chungcu.payment.detail.adapter.ServicePaymentAdapter;
import com.dravibex.chungcu.payment.detail.viewmodel.DetailPaymentViewModel;
import com.dravibex.chungcu.payment.manager.fragment.PaymentBankFragment;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.model.BillApartModel;
import com.dravibex.chungcu.utils.service.function.model.BillServicePaymentModel;
import com.dravibex.chungcu.utils.service.function.model.DetailBillModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetServicePaymentDetail;

import java.util.ArrayList;

public class DetailPaymentFragment extends BaseFragment implements DetailPaymentViewModel.OnPaymentsLoadedListener {

    /**
     * View model that loads the service lines; it calls back onPaymentsLoaded through the listener
     * set in onActivityCreated.
     */
    private DetailPaymentViewModel presenter;
    private AbstractPaymentDetailBinding binding;
    private ServicePaymentAdapter servicePaymentAdapter;
    private DetailBillModel bill;

    /**
     * Total-amount label, filled in by the view binder and rewritten after each check change.
     */
    @BindView(R.id.tvTongTien)
    TextView tvTongTien;

    private ArrayList<BillServicePaymentModel> servicePayments = new ArrayList<>();
    /**
     * Comma-joined copy of selectedIds, rebuilt on each payment click and passed to the bank
     * screen.
     */
    private String selectedServiceIds = "";


    /**
     * Service ids, as strings, currently counted as selected; filled with every loaded id, then
     * changed by check events.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();
    /**
     * Running total to pay; starts from the bill total and moves up or down by each service's
     * amount as it is checked or unchecked.
     */
    private long totalAmount = 0;
    private BillApartModel apartModel;
    private int requestType = 0;
    private long userId = 0;
    private int viewType;
    /**
     * Amount of the service line whose id is 0, or 0 when there is none; a payment needs the total
     * to exceed it.
     */
    private long baseAmount = 0;


    public static DetailPaymentFragment newInstance() {
        return new DetailPaymentFragment();
    }

    /**
     * Returns the amount of the first line whose service id is 0, or 0 if no line has that id or
     * the list is empty.
     */
    private long findBaseAmount(ArrayList<BillServicePaymentModel> billServicePayments) {
        for (BillServicePaymentModel item : billServicePayments) {
            if (item.getL1_BServiceId() == 0) {
                return item.getL1_SAmount();
            }
        }
        return 0;
    }

    @Override
    public void onPaymentsLoaded(ArrayList<BillServicePaymentModel> servicePayments) {
        Log.e("TAG", "callbackServicePayment : " + servicePayments.size());
        this.servicePayments = servicePayments;

        // The adapter's selection mode follows the bill status, and its checkability follows the
        // viewType read from the arguments.
        servicePaymentAdapter = new ServicePaymentAdapter(servicePayments);
        servicePaymentAdapter.setSelectionMode(bill.getBillStatus());
        servicePaymentAdapter.setCheckable(viewType);

        binding.rvPayment.setLayoutManager(new LinearLayoutManager(getContext()));

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.colorGrayBg)));
        binding.rvPayment.addItemDecoration(itemDecoration);

        binding.rvPayment.setAdapter(servicePaymentAdapter);


        servicePaymentAdapter.setOnItemCheckListener(new ServicePaymentAdapter.OnItemCheckListener() {
            @Override
            public void onItemChecked(BillServicePaymentModel model, boolean isChecked) {
                if (isChecked) {
                    // Checking adds the line's amount and id; unchecking subtracts the amount and
                    // removes the first matching id string. For example, a total of 200000 with a
                    // 50000 line unchecked shows 150000.
                    totalAmount = totalAmount + model.getL1_SAmount();
                    selectedIds.add(String.valueOf(model.getL1_BServiceId()));
                } else {
                    totalAmount = totalAmount - model.getL1_SAmount();
                    selectedIds.remove(String.valueOf(model.getL1_BServiceId()));
                }
                tvTongTien.setText(AppUtils.formatCurrency(totalAmount));
            }
        });

        //check if payment size > 0, select all items of services
        if (servicePayments.size() > 0) {
            // Every loaded service id starts as selected; no amounts are added here because
            // totalAmount already begins at the bill total.
            for (BillServicePaymentModel item : servicePayments) {
                selectedIds.add(String.valueOf(item.getL1_BServiceId()));
            }
        }

        //base amount
        baseAmount = findBaseAmount(servicePayments);
        Log.e("TAG", "Detail service size: " + servicePayments.size());

    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_detail_info_payment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initToolbarTwo2Button(getActivity(), view, "Thanh toán chi phí quản lý");
        Log.e("TAG", "Detail Payment onActivityCreated");
        Bundle bundle = getArguments();
        if (bundle != null) {
            bill = bundle.getParcelable("KEY_DATA_1");
            apartModel = bundle.getParcelable("KEY_DATA_2");
            requestType = bundle.getInt("KEY_DATA_3", 0);
            userId = bundle.getLong("KEY_BUNDLE", 0);
            viewType = bundle.getInt("KEY_DATA_5", 0);
        }

        // Without both a bill and an apartment nothing is bound or loaded, so presenter and
        // binding stay null.
        if (bill == null || apartModel == null) return;

        totalAmount = bill.getTongTien();

        // The listener and the binding are set before the load starts, since onPaymentsLoaded uses
        // binding.rvPayment.
        presenter = new DetailPaymentViewModel(getContext(), bill,userId);
        presenter.setListener(this);
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(presenter);
        presenter.loadPaymentDetail(new RequestGetServicePaymentDetail(bill.getBillId(), requestType, bill.getBillStatus()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.btnPayment)
    public void onViewClick() {
        // Only a bill with status 1 can be paid; for any other status the click does nothing.
        if (bill.getBillStatus() != 1) return;
        if (selectedIds.isEmpty()) {
            SnackbarUtils.showMessage(getActivity(), "Vui lòng chọn hóa đơn để thanh toán");
            return;
        }
        if (totalAmount <= 0) {
            SnackbarUtils.showMessage(getActivity(), "Vui lòng thanh toán số tiền lớn hơn 0");
            return;
        }

        // Rejects a total that does not exceed the id-0 line: a total of 150000 with baseAmount
        // 150000 gives 0 and shows the select-a-bill message.
        if (totalAmount - baseAmount <= 0) {
            SnackbarUtils.showMessage(getActivity(), "Vui lòng chọn hóa đơn để thanh toán");
            return;
        }


        selectedServiceIds = "";
        // Joins the ids with commas and no trailing comma: ["3","7"] becomes "3,7", and a single
        // ["3"] stays "3". The list cannot be empty here because of the earlier check.
        if (selectedIds.size() == 1) {
            selectedServiceIds = selectedIds.get(0);
        } else {
            for (int i = 0; i < selectedIds.size(); i++) {
                selectedServiceIds = selectedServiceIds + selectedIds.get(i);
                if (i < selectedIds.size() - 1) {
                    selectedServiceIds = selectedServiceIds + ",";
                }
            }
        }

        PaymentBankFragment fragment = PaymentBankFragment.newInstance(
                totalAmount,
                bill,
                apartModel,
                selectedServiceIds);

        // Replaces this screen with the bank payment screen, passing the total, bill, apartment
        // and joined ids.
        AppUtils.replaceFragment(getActivity(),
                fragment, "", null);

    }
}
