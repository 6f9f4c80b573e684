/*
 * Screen where the user types an apartment key code. KeyCodeViewModel does the checking and the
 * navigation; this fragment only binds it to the layout in onActivityCreated and, in
 * onDestroyView, calls the view model's onDestroy before the view is torn down.
 */
package com.dravibex.chungcu.payment.manager.fragment;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.ReceiptBinding;
import com.dravibex.chungcu.payment.manager.viewmodel.KeyCodeViewModel;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class KeyCodeInputFragment extends BaseFragment {

    public static KeyCodeInputFragment newInstance() {
        Bundle args = new Bundle();
        KeyCodeInputFragment fragment = new KeyCodeInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        // Returns true, unlike the other fragments in this package, since this screen holds the
        // key code text field.
        return true;
    }

    private KeyCodeViewModel viewModel;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_manager_input_key;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.manager_title));

        viewModel = new KeyCodeViewModel(getContext());
        ReceiptBinding binding = (ReceiptBinding) DataBindingUtil.bind(view);
        binding.setReceipt(viewModel);
    }

    @Override
    public void onDestroyView() {
        // viewModel is still null if the view goes away before onActivityCreated has run;
        // otherwise onDestroy cancels requests made through its ApiCallService.
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        super.onDestroyView();
    }
}
