/*
 * Shows the details of one apartment. newInstance stores the ApartModel in the arguments, and
 * onActivityCreated reads it back, builds a HouseInfoViewModel bound to the layout and asks it to
 * load that apartment's info by id. onDestroyView then unbinds the layout and releases the view
 * model.
 */
package com.dravibex.chungcu.home.house;

import android.os.Bundle;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.HouseInfoFragmentBinding;
import com.dravibex.chungcu.home.house.viewmodel.HouseInfoViewModel;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.model.ApartModel;

public class HouseInfoFragment extends BaseFragment {

    private HouseInfoViewModel viewModel;
    private HouseInfoFragmentBinding binding;

    public static HouseInfoFragment newInstance(ApartModel apartModel) {
        Bundle args = new Bundle();
        args.putParcelable("KEY_DATA_1", apartModel);
        HouseInfoFragment fragment = new HouseInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_house_info;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.house_info_title));
        // The ApartModel comes from the arguments written by newInstance, so a recreated fragment
        // gets the same apartment back.
        ApartModel apartModel = getArguments().getParcelable("KEY_DATA_1");
        viewModel = new HouseInfoViewModel(getContext());
        binding = HouseInfoFragmentBinding.bind(view);
        binding.setViewModel(viewModel);
        // The apartment's id drives the request, while its cond name is handed to the view model
        // as the apart name.
        viewModel.requestGetListInfoApart(apartModel.getApartId());
        viewModel.setApartName(apartModel.getCondName());
        viewModel.setParentActivity(getActivity());
    }

    @Override
    public void onDestroyView() {
        // The layout is unbound before the view model is released, so the binding stops observing
        // it first.
        if (binding != null) {
            binding.unbind();
        }
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        super.onDestroyView();
    }
}
