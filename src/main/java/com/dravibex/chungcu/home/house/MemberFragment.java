/*
 * Shows one household member. newInstance packs a member id and an apartment name string into the
 * arguments, and onActivityCreated reads them back into a MemberViewModel bound to the layout,
 * then requests that member's data. onDestroyView unbinds the layout and releases the view model.
 */
package com.dravibex.chungcu.home.house;

import android.os.Bundle;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.HouseMemberBinding;
import com.dravibex.chungcu.home.house.viewmodel.MemberViewModel;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class MemberFragment extends BaseFragment {

    private HouseMemberBinding binding;
    private MemberViewModel viewModel;

    public static MemberFragment newInstance(int memberId, String apartName) {
        Bundle args = new Bundle();
        args.putInt("KEY_DATA_1", memberId);
        args.putString("KEY_DATA_2", apartName);
        MemberFragment fragment = new MemberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns true, where the other house screens return false.
     */
    @Override
    protected boolean autoHiddenKeyboard() {
        return true;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_house_member;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.house_member_title));
        int memberId = getArguments().getInt("KEY_DATA_1");
        // The string stored under KEY_DATA_2 by newInstance is passed to the view model as its
        // third argument.
        String apartId = getArguments().getString("KEY_DATA_2");
        viewModel = new MemberViewModel(getContext(), memberId, apartId);
        binding = HouseMemberBinding.bind(view);
        binding.setMemberViewModel(viewModel);
        // The member id is passed both to the constructor and to this request.
        viewModel.requestMember(memberId);
    }

    @Override
    public void onDestroyView() {
        if (binding != null)
            binding.unbind();

        if (viewModel != null)
            viewModel.onDestroy();

        super.onDestroyView();
    }
}
