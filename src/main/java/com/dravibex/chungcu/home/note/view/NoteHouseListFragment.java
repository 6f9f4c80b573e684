/*
 * Lists the user's houses so one can be picked for notes. Once the activity is created, it builds
 * a HouseListPresenter, binds the layout with that presenter and asks for locally stored houses.
 * The presenter returns them through showHouses, which fills the RecyclerView. A tap stores the
 * house in SessionStore and opens NoteFragment on the back stack, and the presenter is released
 * when the view goes away.
 */
package com.dravibex.chungcu.home.note.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.manager.house.adapter.HouseListAdapter;
import com.dravibex.chungcu.account.manager.house.viewmodel.HouseListPresenter;
import com.dravibex.chungcu.databinding.AccountListBinding;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SessionStore;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.model.ApartModel;

import java.util.ArrayList;

public class NoteHouseListFragment extends BaseFragment implements HouseListPresenter.HouseListView {

    private HouseListPresenter presenter;
    private AccountListBinding binding;

    public NoteHouseListFragment() {
        // Required empty public constructor
    }

    public static NoteHouseListFragment newInstance() {
        return new NoteHouseListFragment();
    }

    @Override
    public void showHouses(ArrayList<ApartModel> list) {
        // Each delivery builds a new adapter and layout manager, so a second call replaces the
        // whole list instead of merging into it.
        HouseListAdapter adapter = new HouseListAdapter(getContext(), list);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(adapter);
        adapter.setOnHouseClickListener(new HouseListAdapter.OnHouseClickListener() {
            @Override
            public void onHouseClick(ApartModel apartment) {
                // The selection must be in the session before NoteFragment is added. Adding it
                // with a back stack entry lets Back return to this list.
                SessionStore.getInstance().setSelectedApart(apartment);
                AppUtils.addFragmentWithBackStack(getContext(), NoteFragment.newInstance(), "", null);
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
        initToolbarTwo2Button(getActivity(), view, getString(R.string.title_note));

        // A new presenter is made each time the activity-created step runs, so a recreated view
        // gets a fresh one.
        presenter = new HouseListPresenter(getContext());
        presenter.attachView(this);

        // The binding is created before loadLocalHouses, because showHouses writes to
        // binding.rvList.
        binding = (AccountListBinding) DataBindingUtil.bind(view);
        // The presenter is also the layout's accountItem variable, so bound views can call it
        // directly.
        binding.setAccountItem(presenter);

        presenter.loadLocalHouses();
    }

    @Override
    public void onDestroyView() {
        // The presenter is still null when the view is destroyed before onActivityCreated ran. It
        // is shut down before the superclass tears the view down.
        if(presenter != null){
            presenter.onDestroy();
        }
        super.onDestroyView();
    }
}
