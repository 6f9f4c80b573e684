/*
 * Shows the manager screen for the no-link case by binding a KeyCodeViewModel to the
 * fragment_manager_no_link layout through data binding. The view model is created after the base
 * setup and released when the view is destroyed.
 */
package com.dravibex.chungcu.payment.manager.fragment;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.AbstractPaymentInfoBinding;
import com.dravibex.chungcu.payment.manager.viewmodel.KeyCodeViewModel;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class NoLinkManagerFragment extends BaseFragment {

    public static NoLinkManagerFragment newInstance() {
        Bundle b = new Bundle();

        NoLinkManagerFragment fragment = new NoLinkManagerFragment();
        fragment.setArguments(b);
        return fragment;
    }

    private AbstractPaymentInfoBinding binding;
    private KeyCodeViewModel viewModel;

    @Override
    protected boolean autoHiddenKeyboard() {
        return true;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_manager_no_link;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initToolbarTwo2Button(getActivity(), view, getString(R.string.manager_title));
        viewModel = new KeyCodeViewModel(getContext());
        // Binding uses the view the base class provides, so it comes after
        // super.onActivityCreated.
        binding = DataBindingUtil.bind(view);
        binding.setPaymentInfo(viewModel);
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before onActivityCreated created the view model.
        if (viewModel != null) {
            viewModel.onDestroy();
        }

        super.onDestroyView();
    }
}
