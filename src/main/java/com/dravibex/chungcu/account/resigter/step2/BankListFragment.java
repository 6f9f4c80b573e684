/*
 * Shows a searchable list of banks. Once the activity is created it fetches the banks through
 * AllBankFetcher and hands them to showBankList, which stores them and builds the adapter. After
 * that, each text change in the keyword input re-runs filterBanks against the stored list.
 * Filtering only swaps what the adapter shows and leaves bankList as fetched. Tapping a bank
 * reports it through OnBankSelectedListener and closes the screen, and the fetch is cancelled when
 * the view is destroyed.
 */
package com.dravibex.chungcu.account.resigter.step2;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.LoginPhoneFragment;
import com.dravibex.chungcu.databinding.SearchListBinding;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.StringUtils;
import com.dravibex.chungcu.utils.TextWatcherAdapter;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.base.selectbank.AllBankFetcher;
import com.dravibex.chungcu.utils.base.selectbank.BankLoadCallback;
import com.dravibex.chungcu.utils.base.selectbank.SelectedBankAdapter;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

import java.util.ArrayList;

public class BankListFragment extends BaseFragment {
	private SearchListBinding binding;
	private AllBankFetcher bankFetcher;
	private SelectedBankAdapter bankAdapter;
	/**
	 * Unfiltered list from the fetch; it stays null until callbackBank arrives.
	 */
	private ArrayList<BankModel> bankList;
	/**
	 * When null, taps on a bank are ignored and the screen stays open.
	 */
	OnBankSelectedListener listener;

	public static BankListFragment newInstance() {
		Bundle args = new Bundle();
		BankListFragment fragment = new BankListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public interface OnBankSelectedListener {
		void onBankSelected(BankModel bankModel);
	}

	public void setOnBankSelectedListener(OnBankSelectedListener listener) {
		this.listener = listener;
	}

	/**
	 * An empty query gives the adapter the whole stored list, the same instance. Otherwise each
	 * bank is kept when its normalized, lowercased "name code" text contains the query, normalized
	 * and lowercased the same way. For example, name "Bank A" and code "ABC" become "bank a abc"
	 * before StringUtils.normalize.
	 */
	public void filterBanks(CharSequence text) {
		// Before the fetch delivers, both bankList and bankAdapter are null, so returning here
		// also keeps the adapter from being touched.
		if (bankList == null || bankList.size() == 0) {
			return;
		}
		ArrayList<BankModel> searchedBanks;
		if (text.toString().length() == 0) {
			searchedBanks = bankList;
		} else {
			searchedBanks = new ArrayList<>();
			int size = bankList.size();
			for (int i = 0; i < size; i++) {
				BankModel model = bankList.get(i);
				if (model != null) {
					String code = model.getBankCode();
					// A bank with no code is searched by name only. The leading space keeps the
					// code a separate word after the name.
					String csharpCode = code == null ? "" : " " + code.toLowerCase();
					// search by Name and Code
					String slug = null;
					// A bank with no name gets no slug, so it never matches, even when its code
					// would.
					if (model.getBankName() != null) {
						slug = StringUtils.normalize(model.getBankName().toLowerCase() + csharpCode);
					}

					if (slug != null && slug.contains(StringUtils.normalize(text.toString().toLowerCase()))) {
						searchedBanks.add(model);
					}
				}
			}
		}
		bankAdapter.setBankList(searchedBanks);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initToolbarTwo2ButtonExit(getActivity(), view, getString(R.string.register_title), new DialogUtils.DoneCallback() {
			@Override
			public void onDone() {
				LoginPhoneFragment.popBackStack(getActivity());
			}
		});
		// Binds the existing view rather than inflating one. showBankList writes into binding, so
		// this must run before the fetch below starts.
		binding = (SearchListBinding) androidx.databinding.DataBindingUtil.bind(view);
		binding.keywordInput.addTextChangedListener(new TextWatcherAdapter() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				super.onTextChanged(s, start, before, count);
				filterBanks(s);
			}
		});
		bankFetcher = new AllBankFetcher(getContext());
		// The loading and error callbacks are empty, so a failed fetch leaves the list blank and
		// filterBanks inert.
		bankFetcher.fetchAllBanks(new BankLoadCallback() {
			@Override
			public void showLoading(boolean isLoading) {

			}

			@Override
			public void callbackBank(ArrayList<BankModel> bankModels) {
				showBankList(bankModels);
			}

			@Override
			public void error() {

			}
		});

	}

	@Override
	protected int getLayoutView() {
		return R.layout.fragment_register_list_bank;
	}

	@Override
	protected boolean autoHiddenKeyboard() {
		return true;
	}

	@Override
	public void onDestroyView() {
		// The pending fetch's callback writes into binding, so it is cancelled before the view is
		// torn down.
		if (bankFetcher != null) {
			bankFetcher.cancel();
		}
		super.onDestroyView();
	}

	/**
	 * Replaces both the stored list and the adapter on each call. A later delivery therefore shows
	 * the full list again and does not reapply text already typed in the keyword input.
	 */
	public void showBankList(ArrayList<BankModel> bankList) {
		this.bankList = bankList;
		bankAdapter = new SelectedBankAdapter(getActivity(), bankList, false);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		binding.recycleView.setLayoutManager(layoutManager);
		binding.recycleView.setAdapter(bankAdapter);
		bankAdapter.setOnBankClickListener(new SelectedBankAdapter.OnBankClickListener() {
			@Override
			public void onSelect(BankModel bankModel) {
				// The selection is passed on first, then back is pressed to close this list.
				if (listener != null) {
					listener.onBankSelected(bankModel);
					getActivity().onBackPressed();
				}
			}
		});
	}
}
