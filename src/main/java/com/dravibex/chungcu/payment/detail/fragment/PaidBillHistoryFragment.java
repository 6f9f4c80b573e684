/*
 * Shows the paid-bill history of one apartment. onActivityCreated reads the apartment from the
 * arguments, binds the layout to a BillListViewModel, and asks it to load the bill detail and the
 * list of paid bills. The paid list comes back through onPaidBillsLoaded, which fills the
 * RecyclerView. Tapping a row hands that bill back to the view model, and onDestroyView releases
 * the view model and the binding.
 */
package com.dravibex.chungcu.payment.detail.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.PaymentDetailBinding2;
import com.dravibex.chungcu.payment.detail.adapter.PaidBillAdapter;
import com.dravibex.chungcu.payment.detail.viewmodel.BillListViewModel;
import com.dravibex.chungcu.utils.IndexedItemCallback;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.model.BillApartModel;
import com.dravibex.chungcu.utils.service.function.model.PaidBillModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestBillPaid;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetBillDetail;

import java.util.ArrayList;

public class PaidBillHistoryFragment extends BaseFragment
        implements BillListViewModel.OnPaidBillsLoadedListener {

    private PaidBillAdapter paidBillAdapter;
    private PaymentDetailBinding2 binding;
    private BillListViewModel presenter;
    private BillApartModel apartModel;

    public static PaidBillHistoryFragment newInstance() {
        return new PaidBillHistoryFragment();
    }

    /**
     * Called by the view model with the paid bills. It creates a fresh adapter, layout manager and
     * divider on each call and relies on binding having been set in onActivityCreated.
     */
    @Override
    public void onPaidBillsLoaded(ArrayList<PaidBillModel> items) {
        paidBillAdapter = new PaidBillAdapter(getActivity(), items);
        binding.recyclerViewBill.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.colorGrayBg)));
        binding.recyclerViewBill.addItemDecoration(itemDecoration);

        binding.recyclerViewBill.setAdapter(paidBillAdapter);
        // A tapped row is passed to the view model as the chosen paid bill.
        paidBillAdapter.setOnItemClickListener(new IndexedItemCallback<PaidBillModel>() {
            @Override
            public void onItemSelected(int position, PaidBillModel data) {
                presenter.setPaidBill(data);
            }
        });

    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_info_payment_paid;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, "Lịch sử phí dịch vụ");
        Bundle bundle = getArguments();
        if (bundle != null) {
            apartModel = bundle.getParcelable("KEY_DATA_1");
        }
        // With no apartment the method stops before creating the view model or binding, which is
        // why onDestroyView checks both for null.
        if (apartModel == null) return;

        presenter = new BillListViewModel(getContext(), apartModel);
        // The listener is registered before any load, so the paid-bill callback reaches this
        // fragment.
        presenter.setListener(this);
        binding = DataBindingUtil.bind(view);
        binding.setPaymentDetailViewModel(presenter);
        Log.e("getBillStatus(): ","----------------------------------- "+apartModel.getBillStatus());

        // Both requests use the apartment's bill id; the detail request also carries its bill
        // status.
        presenter.loadBillDetail(new RequestGetBillDetail(apartModel.getBillId(),apartModel.getBillStatus()));
        presenter.loadPaidBills(new RequestBillPaid(apartModel.getBillId()));

    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            // The view model is shut down before the binding is unbound, and both happen before
            // the base class tears the view down.
            presenter.onDestroy();
        }
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroyView();
    }
}
