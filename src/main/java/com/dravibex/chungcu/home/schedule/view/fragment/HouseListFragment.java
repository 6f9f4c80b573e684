/*
 * Shows apartments for the user to pick from. onActivityCreated sets up the toolbar, creates a
 * HouseListPresenter with this fragment attached as its view, binds the layout, and only then asks
 * the presenter to load local houses. The presenter answers through showHouses, which fills the
 * list and sends each item tap back to the presenter's selectApart. onDestroyView hands cleanup to
 * the presenter.
 */
package com.dravibex.chungcu.home.schedule.view.fragment;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.manager.house.adapter.HouseListAdapter;
import com.dravibex.chungcu.account.manager.house.viewmodel.HouseListPresenter;
import com.dravibex.chungcu.databinding.AccountListBinding;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.model.ApartModel;

import java.util.ArrayList;

public class HouseListFragment extends BaseFragment implements HouseListPresenter.HouseListView {

    private AccountListBinding binding;

    private HouseListPresenter presenter;

    public static HouseListFragment newInstance(){
        return new HouseListFragment();
    }

    @Override
    public void showHouses(ArrayList<ApartModel> houses) {
        // Each call builds a new adapter and layout manager, so a later delivery replaces the
        // shown list rather than appending to it.
        HouseListAdapter adapter = new HouseListAdapter(getContext(), houses);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(adapter);

        adapter.setOnHouseClickListener(new HouseListAdapter.OnHouseClickListener() {
            @Override
            public void onHouseClick(ApartModel model) {
                // The guard covers taps that arrive while no presenter has been created yet.
                if(presenter != null) {
                    presenter.selectApart(model);
                }
            }
        });
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_account_house_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, "Chọn căn hộ");

        presenter = new HouseListPresenter(getContext());
        presenter.attachView(this);

        // The binding is assigned before loadLocalHouses runs because showHouses writes to
        // binding.rvList, which would still be null if the presenter answered immediately.
        binding = (AccountListBinding) DataBindingUtil.bind(view);
        binding.setAccountItem(presenter);

        presenter.loadLocalHouses();
    }

    @Override
    public void onDestroyView() {
        if(presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroyView();
    }
}
