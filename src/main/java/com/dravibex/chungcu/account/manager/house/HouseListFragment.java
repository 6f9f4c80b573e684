/*
 * Lists the user's apartments, fetched through a presenter, and opens a detail screen when one is
 * tapped. The fragment attaches itself to a HouseListPresenter, binds that presenter into the
 * layout, then asks it to load. The presenter calls back into showHouses, which builds an adapter
 * over the returned list. Taps go from the adapter's listener back to presenter.openHouseInfo, and
 * onDestroyView tells the presenter to cancel its requests.
 */
package com.dravibex.chungcu.account.manager.house;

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

    public static HouseListFragment newInstance() {
        Bundle bn = new Bundle();
        HouseListFragment fragment = new HouseListFragment();
        fragment.setArguments(bn);
        return fragment;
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
        initToolbarTwo2Button(getActivity(), view, "Thông tin căn hộ");
        presenter = new HouseListPresenter(getContext());
        // attachView must come before loadHouses, because the presenter drops any result that
        // arrives while no view is attached.
        presenter.attachView(this);

        // Bind viewmodel
        binding = (AccountListBinding) DataBindingUtil.bind(view);
        binding.setAccountItem(presenter);


        // Load data from network
        presenter.loadHouses();

    }

    @Override
    public void showHouses(ArrayList<ApartModel> list) {
        // A new adapter and layout manager are set on every call. A null list is accepted, because
        // the adapter then reports zero items.
        HouseListAdapter adapter = new HouseListAdapter(getContext(), list);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(adapter);
        // The listener is set right after setAdapter, before the next layout pass creates row
        // holders; each holder copies the listener when it is constructed.
        adapter.setOnHouseClickListener(new HouseListAdapter.OnHouseClickListener() {
            @Override
            public void onHouseClick(ApartModel model) {
                if (presenter != null) {
                    presenter.openHouseInfo(model);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The presenter is told to cancel its requests before super tears the view down.
        if (presenter != null) {
            presenter.onDestroy();
        }

        super.onDestroyView();
    }

}
