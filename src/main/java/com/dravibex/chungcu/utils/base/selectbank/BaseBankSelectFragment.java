/*
 * Provides a bank picker screen that subclasses fill: setBankList installs a SelectedBankAdapter,
 * a search box filters it, and a chosen bank reaches the BankSelectListener. onActivityCreated
 * binds the layout, wires up search, the collapsing app bar and the three buttons, and starts the
 * balance request. setBankList and setCardLogoVisible use binding, so they depend on
 * onActivityCreated having run. The full list stays in bankList while the adapter receives new
 * filtered lists, so clearing the search restores every row, headers included.
 */
package com.dravibex.chungcu.utils.base.selectbank;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.BaseSelectBankBinding;
import com.dravibex.chungcu.payment.home.loader.BalanceLoader;
import com.dravibex.chungcu.payment.home.model.response.ResponseBalance;
import com.dravibex.chungcu.utils.StringUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;
import com.dravibex.chungcu.utils.customview.AppBarStateChangeListener;
import com.dravibex.chungcu.utils.AppUtils;

import java.util.ArrayList;

public abstract class BaseBankSelectFragment extends BaseFragment implements View.OnClickListener {
    protected BaseSelectBankBinding binding;

    private BankSelectListener listener;
    /**
     * An ObservableBoolean, so the data binding given this fragment through setSelectBankModel is
     * notified when setLoading changes it.
     */
    public ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * The unfiltered list from setBankList; search always filters from this list, never from the
     * adapter's current one.
     */
    private ArrayList<BankModel> bankList;
    private SelectedBankAdapter bankAdapter;
    private BalanceLoader balanceFetcher;

    public interface BankSelectListener {
        void onSelect(BankModel bank);
    }

    private void setupSearch() {
        binding.edKeySearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // bankList only becomes non-empty through setBankList, which also creates
                // bankAdapter, so this return also keeps a null adapter from being used.
                if (bankList == null || bankList.size() == 0) {
                    return;
                }
                ArrayList<BankModel> resultList;
                // An empty query hands the full list back, header rows included.
                if (s.toString().length() == 0) {
                    bankAdapter.setBankList(bankList);
                } else {
                    resultList = new ArrayList<>();
                    int bankCount = bankList.size();
                    for (int i = 0; i < bankCount; i++) {
                        BankModel bank = bankList.get(i);
                        // Null entries and header rows never appear in search results.
                        if (bank == null || !TextUtils.isEmpty(bank.getNameHeaderTitle())) {
                            continue;
                        }
                        // The code is lower-cased and prefixed with a space, so a query can hit
                        // either the name or the code. For example, name "Vietcombank" with code
                        // "VCB" gives "vietcombank vcb" before normalizeText, and the query "vcb"
                        // can then match on the code part.
                        String bankCode = bank.getBankCode();
                        if (bankCode == null) {
                            bankCode = "";
                        } else {
                            bankCode = " " + bankCode.toLowerCase();
                        }
                        // Entries without a name are left out of the results, even when their code
                        // would match.
                        if (bank.getBankName() == null) {
                            continue;
                        }
                        String bankName = StringUtils.normalizeText(bank.getBankName().toLowerCase() + bankCode);
                        // The query gets the same lower-casing and normalizeText as the name, so
                        // both sides are compared in the same form.
                        String keyword = StringUtils.normalizeText(s.toString().toLowerCase());
                        if (bankName.contains(keyword)) {
                            resultList.add(bank);
                        }
                    }
                    bankAdapter.setBankList(resultList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_base_bank_select;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // binding must be created first, since setupSearch and each listener below dereference it.
        binding = BaseSelectBankBinding.bind(view);
        binding.setSelectBankModel(this);
        setupSearch();
        binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The compact toolbar is shown only while the app bar is fully collapsed, which is
                // the state that btnSearch triggers.
                if (state == State.COLLAPSED) {
                    binding.toolbarCollapse.setVisibility(View.VISIBLE);
                } else {
                    binding.toolbarCollapse.setVisibility(View.GONE);
                }
            }
        });

        binding.btnHuy.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);

        //Request số dư tài khoản
        loadBalance();
    }

    private void loadBalance() {
        balanceFetcher = new BalanceLoader(getContext());
        balanceFetcher.loadBalance(new BalanceLoader.BalanceListener() {
            @Override
            public void onBalanceLoaded(ResponseBalance result) {
                binding.tvSoDu.setText("Số dư: " + AppUtils.formatCurrency(result.getBalance()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnConfirm: {
                if (listener != null) {
                    // Confirm reports a selection of null rather than a bank, so the listener
                    // receives null here.
                    listener.onSelect(null);
                }
                break;
            }

            case R.id.btnHuy: {
                // Clearing the text fires onTextChanged with an empty query, which restores the
                // full list before the app bar expands.
                binding.edKeySearch.setText("");
                binding.appBar.setExpanded(true, true);
                break;
            }

            case R.id.btnSearch: {
                binding.appBar.setExpanded(false, true);
                break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the balance request started in onActivityCreated before the superclass tears
        // down the view.
        if (balanceFetcher != null) {
            balanceFetcher.cancel();
        }
        super.onDestroyView();
    }

    public void setOnBankSelectListener(BankSelectListener listener) {
        this.listener = listener;
    }

    public void setLoading(boolean loading) {
        this.loading.set(loading);
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return true;
    }

    public void setBankList(ArrayList<BankModel> banks) {
        // Before onActivityCreated there is no binding, and the given list is dropped rather than
        // kept for later.
        if (binding == null) {
            return;
        }
        this.bankList = banks;
        // Every call builds a fresh layout manager and adapter, so any earlier filtered view is
        // replaced by the full list.
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // useCardLogo is false here, so rows load the mobile icon link.
        bankAdapter = new SelectedBankAdapter(getContext(), bankList, false);
        binding.recycleView.setAdapter(bankAdapter);
        bankAdapter.setOnBankClickListener(new SelectedBankAdapter.OnBankClickListener() {
            @Override
            public void onSelect(BankModel bankModel) {
                if (listener != null) {
                    listener.onSelect(bankModel);
                }
            }
        });
    }

    public void setCardLogoVisible(boolean isVisible) {
        if (isVisible) {
            // INVISIBLE hides the confirm button but keeps its layout space; passing false makes
            // it visible again.
            binding.btnConfirm.setVisibility(View.INVISIBLE);
        } else {
            binding.btnConfirm.setVisibility(View.VISIBLE);
        }
    }
}
