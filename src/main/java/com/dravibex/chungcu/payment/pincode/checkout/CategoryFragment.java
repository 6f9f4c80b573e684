/*
 * First screen of the pin-code flow. It binds a CategoryViewModel, which loads the card
 * categories, and a PaymentViewModel progress header to the fragment layout. The binding is
 * rebuilt each time the view is created and released in onDestroyView.
 */
package com.dravibex.chungcu.payment.pincode.checkout;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.PaymentPinCodeBindingBase;
import com.dravibex.chungcu.payment.pincode.viewmodel.CategoryViewModel;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.base.payment.PaymentViewModel;

public class CategoryFragment extends BaseFragment {
    private PaymentPinCodeBindingBase binding;

    public static CategoryFragment newInstance() {
        Bundle bundle = new Bundle();
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private CategoryViewModel presenter;

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_pincode_categories;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.pincode_title));

        // Create a presenter
        if (presenter == null) {
            // Loading starts only when the presenter is first created; if this fragment instance
            // gets a new view, the categories are not requested again.
            presenter = new CategoryViewModel(getContext());
            presenter.loadCategories();
        }

        binding = DataBindingUtil.bind(view);
        binding.setPinCodeViewModel(presenter);
        // The progress header gets 30 and the two pin-code task labels; ProductFragment passes 60
        // with the same labels.
        PaymentViewModel baseViewModel = new PaymentViewModel(30, false);
        baseViewModel.setPaymentTexts(getString(R.string.progress_pincode_task_1), getString(R.string.progress_pincode_task_2));
        binding.setBaseViewModel(baseViewModel);
    }

    @Override
    public void onDestroyView() {
        // Stops the presenter before releasing the binding. Both calls are null-checked because
        // the view can be destroyed before onActivityCreated assigned them.
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroyView();
    }
}
