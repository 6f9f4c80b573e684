/*
 * Sets up the card top-up screen. It binds the layout, creates the view model and gives it to the
 * binding as its presenter, so the layout's fields and button talk to the view model directly.
 * Destroying the view lets the view model cancel its request.
 */
package com.dravibex.chungcu.payment.topup.vtcpro;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.AbstractTopupBinding;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class VtcProTopupFragment extends BaseFragment {

    private AbstractTopupBinding binding;
    private VtcProTopupViewModel viewModel;

    public static VtcProTopupFragment newInstance() {
        Bundle args = new Bundle();
        VtcProTopupFragment fragment = new VtcProTopupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return true;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_topup_by_vtcpro;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.topup_vtc_pro_title));
        binding = DataBindingUtil.bind(view);
        viewModel = new VtcProTopupViewModel(getContext());
        binding.setPresenter(viewModel);
    }

    @Override
    public void onDestroyView() {
        // Null when the view is destroyed before onActivityCreated has run.
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        super.onDestroyView();
    }
}
