/*
 * Lists ApartModel items and passes the tapped one on to HouseListPresenter.openFeedback, together
 * with the index the fragment was created with. That index is stored in the arguments by
 * newInstance and read back on activity creation. The presenter loads the items and calls back
 * showHouses, which installs a HouseListAdapter over them and hooks up the tap handler.
 */
package com.dravibex.chungcu.payment.feedback.fragment;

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
    private int selectedIndex;

    public static HouseListFragment newInstance(int selectedIndex) {
        Bundle bundle = new Bundle();
        // Keeping the index in the arguments lets the system restore it if the fragment is
        // recreated.
        bundle.putInt("KEY_DATA_1", selectedIndex);
        HouseListFragment fragment = new HouseListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showHouses(final ArrayList<ApartModel> items) {
        // Each call builds a new adapter and tap handler over the delivered list.
        HouseListAdapter adapter = new HouseListAdapter(getContext(), items);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(adapter);

        adapter.setOnHouseClickListener(new HouseListAdapter.OnHouseClickListener() {
            @Override
            public void onHouseClick(ApartModel item) {
                if (presenter != null)
                    presenter.openFeedback(item, selectedIndex);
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
        selectedIndex = getArguments().getInt("KEY_DATA_1");
        initToolbarTwo2Button(getActivity(), view, "Ch\u1ecdn c\u0103n h\u1ed9");
        presenter = new HouseListPresenter(getContext());
        // The view is attached and the binding assigned before loadHouses runs. showHouses writes
        // to binding.rvList and may be called as soon as loading finishes.
        presenter.attachView(this);
        binding = DataBindingUtil.bind(view);
        binding.setAccountItem(presenter);
        presenter.loadHouses();
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before onActivityCreated created the presenter.
        if (presenter != null)
            presenter.onDestroy();
        super.onDestroyView();
    }
}
