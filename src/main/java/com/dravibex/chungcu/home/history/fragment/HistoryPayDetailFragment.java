/*
 * Shows the detail of one wallet transaction passed in through newInstance. If the argument is
 * missing, the page stops after setting up the toolbar, leaving binding and viewModel null, which
 * onDestroyView checks. Otherwise the transaction is bound to the layout, PayDetailViewModel
 * requests its detail by transaction id and direction, and the return button goes back through the
 * activity.
 */
package com.dravibex.chungcu.home.history.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.AbstractHistoryPayBinding;
import com.dravibex.chungcu.home.history.viewmodel.PayDetailViewModel;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.model.HistoryPayModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestHistoryDetailPay;

public class HistoryPayDetailFragment extends BaseFragment {
    private AbstractHistoryPayBinding binding;
    private HistoryPayModel model;
    private PayDetailViewModel viewModel;

    public static HistoryPayDetailFragment newInstance(HistoryPayModel obj) {
        Bundle b = new Bundle();
        b.putParcelable("KEY_DATA_1", obj);
        HistoryPayDetailFragment f = new HistoryPayDetailFragment();
        f.setArguments(b);
        return f;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_detail_history_pay;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.history_detail_title));
        // A null model ends setup right after this, so nothing is bound and no request is sent.
        model = getArguments().getParcelable("KEY_DATA_1");

        //init & bind data
        if (model == null) return;
        binding = DataBindingUtil.bind(view);
        binding.setPayModel(model);

        viewModel = new PayDetailViewModel(getContext());
        // The direction sent next comes from the sign of the amount: 50000 gives 1, while 0 or
        // -20000 give 2, so a zero amount counts as outgoing. The transaction id is sent as text.
        binding.setHistoryItem(viewModel);

        // 1: incoming amount, 2: outgoing amount
        int transactionType = model.getAmount() > 0 ? 1 : 2;

        // call api load data
        viewModel.loadPayDetail(new RequestHistoryDetailPay(String.valueOf(model.getTransactionID()), transactionType));
        binding.btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.unbind();
        }
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        super.onDestroyView();
    }
}
