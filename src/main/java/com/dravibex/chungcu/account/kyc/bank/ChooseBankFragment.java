/*
 * Shows a grid of banks supplied through ChooseBankPresenter and passes the tapped bank back to
 * the presenter for the next step. onActivityCreated binds the layout, attaches the presenter and
 * asks it to load. The list then arrives through showBanks, which drops banks of type 2 or 3
 * before filling the grid.
 */
package com.dravibex.chungcu.account.kyc.bank;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.kyc.adapter.ChooseBankAdapter;
import com.dravibex.chungcu.account.kyc.presenter.ChooseBankPresenter;
import com.dravibex.chungcu.account.kyc.presenter.ChooseBankView;
import com.dravibex.chungcu.databinding.BankGridBaseBinding;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

import java.util.ArrayList;
import java.util.List;

public class ChooseBankFragment extends BaseFragment implements ChooseBankView {
    private BankGridBaseBinding binding;
    private ChooseBankPresenter presenter;

    public static ChooseBankFragment newInstance() {
        Bundle args = new Bundle();
        ChooseBankFragment fragment = new ChooseBankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }


    @Override
    protected int getLayoutView() {
        return R.layout.fragment_kyc_choose_bank;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.kyc_title_choose_bank));

        // Binding is set before loadBanks so that showBanks can reach the grid whenever the list
        // arrives.
        binding = DataBindingUtil.bind(view);
        presenter = new ChooseBankPresenter();
        presenter.attach(this);
        presenter.loadBanks();
    }

    @Override
    public void onDestroyView() {
        // Release happens before unbinding and before super; the null checks cover a view
        // destroyed before onActivityCreated ran.
        if (presenter != null) {
            presenter.release();
        }
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroyView();
    }


    @Override
    public void showBanks(List<BankModel> banks) {
        // A new list is built, so the list passed in is left unchanged; an empty input simply
        // yields an empty grid.
        List<BankModel> filteredBanks = new ArrayList<>();
        for(BankModel bank : banks){
            if(bank.getBankType() != 2
                    && bank.getBankType() != 3){
                filteredBanks.add(bank);
            }
        }
        ChooseBankAdapter adapter = new ChooseBankAdapter(getActivity());
        adapter.setBanks(filteredBanks);
        binding.gridView.setAdapter(adapter);

        // The listener indexes filteredBanks, the same list given to the adapter, so a position
        // maps to the bank shown at that spot rather than to the unfiltered list.
        adapter.setItemClickListener(new ChooseBankAdapter.OnBankClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (presenter != null) {
                    presenter.verifyBank(filteredBanks.get(position));
                }
            }
        });


    }

    @Override
    public void showLoading(boolean loading) {
        AppUtils.setLoadingVisible(view, loading);
    }
}
