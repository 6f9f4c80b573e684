/*
 * Shows the user's already linked banks, taken from the fragment arguments, as a list where one
 * can be checked, then registers the checked bank through RegisterBankPresenter once the profile
 * name matches that bank's account holder name. The adapter's check callback writes selectedIndex
 * and onClick reads it, so the selection lives only in this fragment. The presenter is attached in
 * onActivityCreated and released in onDestroyView, and the other-bank actions push
 * ChooseBankFragment instead.
 */
package com.dravibex.chungcu.account.kyc.bank;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.kyc.adapter.ConnectedBankAdapter;
import com.dravibex.chungcu.account.kyc.model.ResponseKYCBanks;
import com.dravibex.chungcu.account.kyc.presenter.RegisterBankPresenter;
import com.dravibex.chungcu.account.kyc.presenter.RegisterBankView;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.databinding.ConnectedBankBaseBinding;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.StringUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

import java.util.ArrayList;

public class ConnectedBankFragment extends BaseFragment implements View.OnClickListener, RegisterBankView {

    private RegisterBankPresenter presenter;
    private ArrayList<ResponseKYCBanks.KYCBank> bankList;
    private ConnectedBankBaseBinding binding;
    private ConnectedBankAdapter adapter;
    /**
     * -1 means nothing is checked yet, and onClick refuses to register while it stays at -1.
     */
    int selectedIndex = -1;


    /**
     * Stores the list under KEY_DATA_1, the same key onActivityCreated reads back, so both must
     * change together.
     */
    public static ConnectedBankFragment newInstance(ArrayList<ResponseKYCBanks.KYCBank> bankList) {

        Bundle args = new Bundle();
        args.putSerializable("KEY_DATA_1", bankList);
        ConnectedBankFragment fragment = new ConnectedBankFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }


    @Override
    protected int getLayoutView() {
        return R.layout.fragment_kyc_connected_bank;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), getView(), getString(R.string.chon_nh_dinh_danh));

        // Binds the fragment's already inflated view, so the layout from getLayoutView must be the
        // data binding layout behind ConnectedBankBaseBinding.
        binding = DataBindingUtil.bind(view);
        binding.tvNote.setText(Html.fromHtml(getString(R.string.kyc_hd_bank_connected)));

        Bundle bundle = getArguments();
        // Needs the fragment to be created through newInstance, which supplies this argument, and
        // KYCBank must stay Serializable for the list to travel this way.
        bankList = (ArrayList<ResponseKYCBanks.KYCBank>) bundle.getSerializable("KEY_DATA_1");

        presenter = new RegisterBankPresenter();
        presenter.attach(this);

        // Runs after bankList is read, because the adapter is built from that list.
        setupRecyclerView();

        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
        binding.tvSuggest.setOnClickListener(this);

    }


    private void setupRecyclerView() {
        binding.tvSuggest.setText(Html.fromHtml(getString(R.string.kyc_hd_bank_connected_suggest)));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new ConnectedBankAdapter(getActivity(), bankList);
        // With no item animator, item changes redraw without change animations.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(adapter);
        adapter.setCheckListener(new ConnectedBankAdapter.OnBankCheckListener() {
            @Override
            public void onCheck(int index) {
                selectedIndex = index;
            }
        });

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both the suggestion text and the other-bank button open ChooseBankFragment on the
            // back stack, leaving this screen underneath.
            case R.id.tvConnectedBankSuggest:
            case R.id.btnConnectedOtherBank:
                //click vào các ngân hàng khác
                AppUtils.addFragmentWithBackStack(getActivity(), ChooseBankFragment.newInstance(), "", null);
                break;
            case R.id.btnConnectedDinhDanh:
                if(selectedIndex == -1)
                {
                    SnackbarUtils.showMessage(getActivity(), getString(R.string.kyc_err_vui_long_chon_ngan_hang_de_dinh_danh));
                    return;
                }

                // Runs the profile full name through StringUtils.removeAccents and compares it to
                // the checked bank's account name ignoring case, so "Van A" and "VAN A" match but
                // a different word order does not; on a mismatch nothing is sent.
                String newAccountName = StringUtils.removeAccents(UserAccountInfo.getInstance().getFullName());
                String currentAccountName = bankList.get(selectedIndex).getBankAccountName();
                if(!newAccountName.equalsIgnoreCase(currentAccountName)){
                    SnackbarUtils.showMessage(getActivity(), getString(R.string.kyc_err_ten_the_khong_khoop_ten_tren_vi));
                    return;
                }
                presenter.registerBank(bankList.get(selectedIndex));
                break;
        }
    }


    @Override
    public void showLoading(boolean isVisible) {
        AppUtils.setLoadingVisible(getView(), isVisible);
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before onActivityCreated created the presenter.
        if (presenter != null)
            presenter.release();
        super.onDestroyView();
    }

}
