/*
 * Third step of the notify top-up: shows the transfer-details form bound to a TopupNotifyViewModel
 * built from the bank and amount in its arguments, and cancels that model's request when the view
 * is destroyed.
 */
package com.dravibex.chungcu.payment.topup.province;

import android.os.Bundle;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.TopUpBinding;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

public class TopupNotifyFragment extends BaseFragment {
    private TopUpBinding binding;
    private TopupNotifyViewModel presenter;
    private BankModel bank;
    private long amount;

    /**
     * The bank goes in as a Parcelable under KEY_DATA_1 and the amount as a long under KEY_DATA_2;
     * onActivityCreated reads both back.
     */
    public static TopupNotifyFragment newInstance(BankModel data, long amount) {

        Bundle args = new Bundle();
        args.putParcelable("KEY_DATA_1", data);
        args.putLong("KEY_DATA_2", amount);
        TopupNotifyFragment fragment = new TopupNotifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_topup_bank_notify_info;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.topup_bank_notify_title));

        Bundle data = getArguments();
        bank = data.getParcelable("KEY_DATA_1");
        amount = data.getLong("KEY_DATA_2");
        // The amount is narrowed to int because the view model stores an int.
        presenter = new TopupNotifyViewModel(getContext(), bank, (int) amount);
        // Binds the already inflated root, then sets the view model so the layout's fields and
        // click handlers reach it.
        binding = androidx.databinding.DataBindingUtil.bind(view);
        binding.setTopUpModel(presenter);
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroyView();
    }
}
