/*
 * Builds the screen that lists banks a user can link, grouped into two headed sections in a
 * three-column grid. onActivityCreated creates the fetcher, linked-bank loader and presenter,
 * binds the layout with this fragment as its model, then calls loadBanks. loadBanks fetches the
 * bank list and appends one fixed entry. buildBankList then merges in the user's linked banks,
 * splits the result by bank type and hands it to showBankList. showBankList installs the adapter
 * and sends each tap to the presenter according to the bank code.
 */
package com.dravibex.chungcu.home.account;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.BaseAccountListBinding;
import com.dravibex.chungcu.home.account.callback.VisibilityCallback;
import com.dravibex.chungcu.home.account.otp.BidvLinkPresenter;
import com.dravibex.chungcu.utils.BankSectionItemDecoration;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.base.selectbank.BankImageAdapter;
import com.dravibex.chungcu.utils.base.selectbank.BankListFetcher;
import com.dravibex.chungcu.utils.base.selectbank.BankLoadCallback;
import com.dravibex.chungcu.utils.base.selectbank.LinkedBankManager;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BankListFragment extends BaseFragment implements VisibilityCallback {
    private BaseAccountListBinding binding;
    /**
     * Bound loading flag: set while either request runs, cleared when linked banks arrive or the
     * fetch reports an error, and also driven by onVisibilityChanged.
     */
    public ObservableBoolean isLoading = new ObservableBoolean(false);
    private BankListFetcher bankHelper;
    private LinkedBankManager bankLoader;
    private BankImageAdapter bankAdapter;
    private BidvLinkPresenter navigator;

    public static BankListFragment newInstance() {

        return new BankListFragment();
    }

    private void loadBanks() {
        isLoading.set(true);
        bankHelper.fetchBanks(new BankLoadCallback() {
            @Override
            public void callbackBank(ArrayList<BankModel> bankList) {

                // A fixed domestic entry (bank type 1, bank ID 1) is added to every fetched list,
                // so it always appears in the type-1 section.
                BankModel bank = new BankModel("Vietcombank", "Vietcombank - Ngân hàng Ngoại Thương Việt Nam", "");
                bank.setBankID(1);
                bank.setBankType(1);
                bankList.add(bank);

                buildBankList(bankList);
            }

            @Override
            public void showLoading(boolean visible) {

            }

            @Override
            public void error() {
                // Only the flag is cleared here; on a fetch error buildBankList is not called and
                // the list stays empty.
                isLoading.set(false);
            }

        });
    }

    private void buildBankList(final ArrayList<BankModel> bankList) {
        // The linked-bank request starts only after the full bank list has arrived, so both
        // sources are present before any grouping happens.
        bankLoader.loadLinkedBanks(new LinkedBankManager.LinkedBankCallback() {
            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onBanksLoaded(ArrayList<BankModel> linkedBanks) {
                BankListFragment.this.isLoading.set(false);

                // The explicit Iterator is used so that iter.remove can drop entries during the
                // loop without a ConcurrentModificationException; the code comparison is exact and
                // case-sensitive.
                for (Iterator<BankModel> iter = linkedBanks.iterator(); iter.hasNext(); ) {
                    BankModel bankModel = iter.next();
                    if ( bankModel.getBankCode().equals("Amex")) {
                        iter.remove();
                    }
                }

                bankList.addAll(linkedBanks);

                // An empty merged list returns before any header is built, so the grid is never
                // set up.
                if (bankList == null || bankList.size() == 0) return;

                List<BankModel> bankLinkedListInternational = filterInternationalBanks(bankList);
                List<BankModel> bankLinkedListDomestic = filterDomesticBanks(bankList);

                // Items are ordered as header, type-2 banks, header, type-1 banks, and a section
                // whose list is empty is left out along with its header. For example, fetched [A
                // type 1] plus the fixed entry plus linked [B type 2] gives: first header, B,
                // second header, A, fixed entry.
                ArrayList<BankModel> items = new ArrayList<>();

                if (bankLinkedListInternational != null && bankLinkedListInternational.size() > 0) {
                    BankModel bankModel = new BankModel();
                    bankModel.setNameHeaderTitle(getString(R.string.bankonline_nganhangquocte));
                    items.add(bankModel);

                    /* Ngân hàng quốc te */
                    items.addAll(bankLinkedListInternational);
                }
                if (bankLinkedListDomestic != null && bankLinkedListDomestic.size() > 0) {
                    BankModel bankModel = new BankModel();
                    bankModel.setNameHeaderTitle(getString(R.string.nh_lien_ket_vi_pay));
                    items.add(bankModel);

                    items.addAll(bankLinkedListDomestic);
                }
                showBankList(items);
            }
        });

    }

    /**
     * Returns the type-2 banks in their original order, or null when the input is null.
     */
    private List<BankModel> filterInternationalBanks(ArrayList<BankModel> bankList) {
        if (bankList == null) return null;
        List<BankModel> result = new ArrayList<>();
        for (int i = 0; i < bankList.size(); i++) {
            if (bankList.get(i).getBankType() == 2) {
                result.add(bankList.get(i));
            }
        }

        return result;
    }

    /**
     * Same filter as above for bank type 1; it is public, unlike the type-2 filter.
     */
    public List<BankModel> filterDomesticBanks(ArrayList<BankModel> bankList) {
        if (bankList == null) return null;
        List<BankModel> result = new ArrayList<>();
        for (int i = 0; i < bankList.size(); i++) {
            // Ngân hàng nội địa
            if (bankList.get(i).getBankType() == 1) {
                result.add(bankList.get(i));
            }
        }

        return result;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        isLoading.set(visible);
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    public void showBankList(ArrayList<BankModel> mCheckSegmentListDomestic) {
        // Returns quietly when the view was never bound, so callbacks that arrive without a
        // binding change nothing.
        if (binding == null) return;
        bankAdapter = new BankImageAdapter(getContext(), mCheckSegmentListDomestic, true);
        // The decoration is given the same three-column count as the layout manager, together with
        // the item list, so it can tell header rows from bank cells.
        BankSectionItemDecoration mSectionItemDecorationDomestic = new BankSectionItemDecoration(3, 0, true, mCheckSegmentListDomestic);
        binding.rvList.addItemDecoration(mSectionItemDecorationDomestic);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        binding.rvList.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 1 takes a single column, everything else spans the whole row
                if (bankAdapter.getItemViewType(position) != 1) {
                    return 3;
                }
                return 1;
            }
        });

        binding.rvList.setAdapter(bankAdapter);

        bankAdapter.setOnBankClickListener(new BankImageAdapter.OnBankClickListener() {
            @Override
            public void onSelect(BankModel model) {
                // Codes are matched case-insensitively: one code goes to the presenter's dedicated
                // link flow, a second only shows the presenter's default message, and every other
                // bank uses the general linkBank flow.
                if (model.getBankCode().equalsIgnoreCase("BIDV")) {
                    navigator.linkBidv(model);
                } else if (model.getBankCode().equalsIgnoreCase("vietcombank")) {
                    navigator.showDefaultMessage();
                } else {
                    navigator.linkBank(model);
                }
            }
        });
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_bank_list_mount_card;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.mount_card_manager_title));

        // These helpers must exist before loadBanks runs, because its callbacks use bankLoader and
        // the click listener uses navigator.
        bankHelper = new BankListFetcher(getActivity());
        bankLoader = new LinkedBankManager(getActivity());
        navigator = new BidvLinkPresenter(this, getActivity());

        binding = (BaseAccountListBinding) DataBindingUtil.bind(view);
        binding.setAccountModel(this);
        loadBanks();
    }
}
