/*
 * Lists the bills of one apartment. onActivityCreated binds PaymentListViewModel first, then
 * either takes the apartment id and name from the arguments or, when there are no arguments at
 * all, lets the view model look up the user's first apartment. onDestroyView cancels pending
 * requests and unbinds.
 */
package com.dravibex.chungcu.payment.manager.fragment;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.AbstractBillPaymentBinding;
import com.dravibex.chungcu.payment.manager.viewmodel.PaymentListViewModel;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListBillByApartID;

public class PaymentListFragment extends BaseFragment {

    /**
     * Sets no arguments, so a fragment made here and shown without setArguments takes the
     * loadApartment path.
     */
    public static PaymentListFragment newInstance() {
        PaymentListFragment fragment = new PaymentListFragment();
        return fragment;
    }

    private PaymentListViewModel viewModel;
    private AbstractBillPaymentBinding binding;

    private int apartId;

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_manager_list_payment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, "Thanh toán chi phí quản lý");

        viewModel = new PaymentListViewModel(getContext());
        binding = (AbstractBillPaymentBinding) DataBindingUtil.bind(view);
        binding.setPayment(viewModel);

        // Without arguments, load the first apart of the user; otherwise use the given apart
        Bundle bundle = getArguments();
        if (bundle == null) {
            viewModel.loadApartment();
            return;
        }

        // getInt yields 0 for a missing key, so a bundle without "KEY_DATA_1" requests bills for
        // apart id 0.
        apartId = bundle.getInt("KEY_DATA_1");
        String apartName = bundle.getString("KEY_DATA_2");

        RequestGetListBillByApartID requestBody = new RequestGetListBillByApartID(apartId);

        // The bills arrive later by callback, while the name passed in is shown at once.
        viewModel.loadBills(requestBody);

        viewModel.setApartName(apartName);
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroyView();
    }
}
