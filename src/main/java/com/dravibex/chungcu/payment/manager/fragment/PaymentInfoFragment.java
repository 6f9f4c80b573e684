/*
 * Shows the details of one bill that was handed over in the arguments and starts loading the
 * bill's full detail from the server. onActivityCreated reads the BillApartModel under
 * "KEY_DATA_1", creates PaymentDetailViewModel with it, binds it and requests the detail by bill
 * id and status. onDestroyView cancels the requests and unbinds.
 */
package com.dravibex.chungcu.payment.manager.fragment;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.PaymentBinding;
import com.dravibex.chungcu.payment.manager.viewmodel.PaymentDetailViewModel;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.model.BillApartModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetBillDetail;

public class PaymentInfoFragment extends BaseFragment {

    private PaymentBinding binding;
    private PaymentDetailViewModel viewModel;

    private BillApartModel bill;

    public static PaymentInfoFragment newInstance() {
        PaymentInfoFragment fragment = new PaymentInfoFragment();
        return fragment;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_manager_info_payment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, "Thanh toán chi phí quản lý");

        // Get model from bundle put in when redirect to fragment
        Bundle bundle = getArguments();
        if (bundle != null) {
            bill = bundle.getParcelable("KEY_DATA_1");
        }

        // Missing arguments or a missing parcel end setup here, leaving viewModel and binding
        // null, which the null checks in onDestroyView allow for.
        if (bill == null) {
            return;
        }

        viewModel = new PaymentDetailViewModel(getContext(), bill);
        binding = (PaymentBinding) DataBindingUtil.bind(view);
        binding.setPaymentItem(viewModel);

        // Init param request detail payment
        RequestGetBillDetail requestGetBillDetail = new RequestGetBillDetail(bill.getBillId(), bill.getBillStatus());
        // The request uses the id and status from the bill the list passed in; the view model's
        // fields fill in only when the response arrives.
        viewModel.loadBillDetail(requestGetBillDetail);
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        // unbind drops the binding's listeners on the view model's observable fields before the
        // view is destroyed.
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroyView();
    }
}
