/*
 * Lists the apartments passed in its arguments and opens an AutoHouseFeeFragment for whichever one
 * is tapped. The list is read once in onActivityCreated, handed to HouseListAdapter, and shown in
 * a vertical RecyclerView. Each click builds a new fee fragment and adds it above this one through
 * AppUtils.addFragment.
 */
package com.dravibex.chungcu.payment.bill.autopayment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.BillHouseListBinding;
import com.dravibex.chungcu.account.manager.house.adapter.HouseListAdapter;
import com.dravibex.chungcu.utils.service.function.model.ApartModel;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

import java.util.ArrayList;

public class HouseListFragment extends BaseFragment {

    private ArrayList<ApartModel> apartments;

    private BillHouseListBinding binding;

    public static HouseListFragment newInstance(ArrayList<ApartModel> apartments) {

        Bundle args = new Bundle();

        args.putParcelableArrayList("KEY_DATA_1", apartments);
        HouseListFragment fragment = new HouseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_bill_house_list;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initToolbarTwo2Button(getActivity(), view, getString(R.string.bill_auto_payment_title));

        binding = BillHouseListBinding.bind(view);

        // Read with the same key newInstance used. The adapter receives this list object directly.
        apartments = getArguments().getParcelableArrayList("KEY_DATA_1");

        HouseListAdapter adapter = new HouseListAdapter(getContext(), apartments);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnHouseClickListener(new HouseListAdapter.OnHouseClickListener() {
            @Override
            public void onHouseClick(ApartModel apart) {
                // Each tap creates a new AutoHouseFeeFragment with the tapped apartment and fixed
                // arguments 1 and true.
                AutoHouseFeeFragment f = AutoHouseFeeFragment.newInstance(apart, 1, true);

                AppUtils.addFragment(HouseListFragment.this.getActivity(), f, true);
            }
        });


    }

    @Override
    public void onDestroy() {
        // The binding is released in onDestroy, after the view-level callbacks have run.
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroy();
    }
}
