/*
 * Second screen of the pin-code flow. For the category in its arguments, it binds a
 * ProductViewModel, starts loading that category's products, and adds a PaymentViewModel progress
 * header. The header uses the same task labels as CategoryFragment but 60 instead of 30. The view
 * model is kept while the fragment instance lives, but unlike in CategoryFragment, products are
 * requested again every time the view is created.
 */
package com.dravibex.chungcu.payment.pincode.checkout;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.FragmentProductSearchBinding;
import com.dravibex.chungcu.payment.pincode.viewmodel.ProductViewModel;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.base.payment.PaymentViewModel;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;

public class ProductFragment extends BaseFragment {
    private FragmentProductSearchBinding binding;
    private CategoryDetailInfoModel category;

    public static ProductFragment newInstance(CategoryDetailInfoModel category) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_DATA_1", category);
        ProductFragment fragment = new ProductFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private ProductViewModel presenter;

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_pincode_product;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.pincode_title));
        // Retrieved category information from bundle
        category = getArguments().getParcelable("KEY_DATA_1");

        // Create the presenter
        if (presenter == null) {
            // The category is read from the arguments on every call, but only the first presenter
            // receives it.
            presenter = new ProductViewModel(getContext(), category);
        }

        binding = DataBindingUtil.bind(view);
        binding.setPresenter(presenter);

        // Ready to load data from service
        presenter.loadProducts();

        // The progress header gets 60 and the same two task labels that CategoryFragment uses with
        // 30.
        PaymentViewModel baseViewModel = new PaymentViewModel(60, false);
        baseViewModel.setPaymentTexts(getString(R.string.progress_pincode_task_1), getString(R.string.progress_pincode_task_2));
        binding.setBaseViewModel(baseViewModel);
    }

    @Override
    public void onDestroyView() {
        // Releases the binding built in onActivityCreated; the null check covers a view destroyed
        // before that method ran.
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroyView();
    }
}
