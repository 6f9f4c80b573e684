/*
 * Shows the user's apartments in a list and passes a tapped apartment to the presenter, which
 * opens payment management for it. onActivityCreated sets the toolbar, creates the presenter,
 * attaches this fragment as its view, binds the layout and then asks the presenter to load
 * apartments. The apartments come back through showHouses, the HouseListView callback, which
 * builds the adapter and the click listener. binding is assigned before loadHouses is called,
 * because showHouses writes into binding.rvList.
 */
package com.dravibex.chungcu.payment.manager.fragment;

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

public class ApartListFragment extends BaseFragment implements HouseListPresenter.HouseListView {

    public static ApartListFragment newInstance() {
        Bundle args = new Bundle();
        ApartListFragment fragment = new ApartListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private HouseListPresenter presenter;
    private AccountListBinding binding;

    /**
     * Each call builds a new adapter and layout manager, so a second result replaces the list
     * shown before rather than adding to it.
     */
    @Override
    public void showHouses(ArrayList<ApartModel> listApart) {
        // Init adapter
        HouseListAdapter adapter = new HouseListAdapter(getContext(), listApart, true);

        // Init adapter to recyclerView
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(adapter);

        // Click item
        adapter.setOnHouseClickListener(new HouseListAdapter.OnHouseClickListener() {
            @Override
            public void onHouseClick(ApartModel apartModel) {
                // presenter is only assigned in onActivityCreated, so the check skips any click
                // that arrives before it exists.
                if (presenter != null) {
                    presenter.openPaymentManager(apartModel);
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
        // The toolbar title is a fixed string, not a string resource.
        initToolbarTwo2Button(getActivity(), view,  "Chọn căn hộ");
        // Init presenter
        presenter = new HouseListPresenter(getContext());

        // Set view to presenter
        presenter.attachView(this);

        // Init binding
        binding = (AccountListBinding) DataBindingUtil.bind(view);

        // Set presenter to binding
        binding.setAccountItem(presenter);

        // Load list apartment
        presenter.loadHouses();
    }
}
