/*
 * Shows the sub-categories of one bill category. newInstance stores the category as an argument,
 * and onActivityCreated binds the layout to a BillCategoryViewModel and asks it to load that
 * category's list for the signed-in customer. The bill type the view model filters by comes from
 * the hosting activity's intent, not from the arguments. onDestroyView releases the binding and
 * cancels the view model's requests.
 */
package com.dravibex.chungcu.payment.bill.checkout;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.databinding.BillListBaseBinding;
import com.dravibex.chungcu.payment.bill.viewmodel.BillCategoryViewModel;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.model.ItemCategoryModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListCategories;

public class BillItemFragment extends BaseFragment {
    private BillCategoryViewModel viewModel;
    private BillListBaseBinding binding;
    private ItemCategoryModel category;

    /**
     * The category is stored as a Parcelable argument under "KEY_DATA_1", and onActivityCreated
     * reads it back under the same key.
     */
    public static BillItemFragment newInstance(ItemCategoryModel category) {
        Bundle arg = new Bundle();
        arg.putParcelable("KEY_DATA_1", category);
        BillItemFragment fragment = new BillItemFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_bill_item;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The same key is read twice: here as a String extra from the activity intent, giving the
        // bill type used for filtering, and on the next line as the Parcelable argument.
        String tabTitle = getActivity().getIntent().getStringExtra("KEY_DATA_1");
        category = getArguments().getParcelable("KEY_DATA_1");
        binding = DataBindingUtil.bind(view);
        viewModel = new BillCategoryViewModel(getContext(), tabTitle);
        binding.setBillList(viewModel);
        viewModel.loadCategories(new RequestGetListCategories(category.getCategoryType(), category.getParentCategoryID(), UserAccountInfo.getInstance().getCustomerID()));
    }

    @Override
    public void onDestroyView() {
        // Both fields are set only in onActivityCreated, so they can still be null if the view is
        // torn down before that runs.
        if (binding != null) {
            binding.unbind();
        }
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        super.onDestroyView();
    }
}
