/*
 * Shows the bank-link management screen. onActivityCreated sets the title, builds the bank fetcher
 * and the view model, binds the data-binding object to the fragment view, and loads the linked
 * banks. An empty result adds BankListFragment so the user can pick a bank. Otherwise the banks
 * are listed, and tapping one replaces the screen with MountCardDetailFragment for that bank. The
 * fetcher's loading state is mirrored into the observable loading flag.
 */
package com.dravibex.chungcu.home.account;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.AbstractMountCardBinding;
import com.dravibex.chungcu.home.account.viewmodel.MountCardViewModel;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.base.selectbank.BankListFetcher;
import com.dravibex.chungcu.utils.base.selectbank.BankLoadCallback;
import com.dravibex.chungcu.utils.base.selectbank.SelectedBankAdapter;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

import java.util.ArrayList;

/**
 * Màn hình liên kết ngân hàng
 */
public class MountCardFragment extends BaseFragment {


  public static MountCardFragment newInstance() {
    return new MountCardFragment();
  }

  @BindView(R.id.tvTitle)
  TextView tvTitle;

  private AbstractMountCardBinding binding;
  private MountCardViewModel viewModel;

  /**
   * Set only from the fetcher's showLoading callback inside loadBanks.
   */
  public ObservableBoolean loading = new ObservableBoolean(false);
  private BankListFetcher bankLoader;

  /**
   * Does nothing while binding is null. Each call builds a new layout manager and adapter, which
   * replaces any list shown before.
   */
  public void showBanks(ArrayList<BankModel> banks) {
    if (binding != null) {
      binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
      SelectedBankAdapter adapter = new SelectedBankAdapter(getContext(), banks, false);
      binding.recyclerView.setAdapter(adapter);
      adapter.setOnBankClickListener(new SelectedBankAdapter.OnBankClickListener() {
        @Override
        public void onSelect(BankModel b) {
          // open detail
          AppUtils.replaceFragment(getContext(), MountCardDetailFragment.newInstance(b)
              .setShowAnimation(true), "", null);
        }
      });
    }

  }

  @Override
  protected boolean autoHiddenKeyboard() {
    return false;
  }


  public void loadBanks() {
    // Needs bankLoader, which is created in onActivityCreated just before the first call.
    bankLoader.fetchLinkPayBanks(new BankLoadCallback() {
      @Override
      public void callbackBank(ArrayList<BankModel> banks) {
        // An empty linked-bank list sends the user straight to bank selection instead of showing
        // an empty list.
        if (banks.isEmpty()) {
          // fragment add card
          AppUtils.addFragment(getActivity(), BankListFragment.newInstance()
              .setShowAnimation(true), true);
        } else {
          showBanks(banks);
        }
      }

      @Override
      public void error() {

      }

      @Override
      public void showLoading(boolean show) {
        loading.set(show);
      }
    });
  }

  @Override
  protected int getLayoutView() {
    return R.layout.fragment_mount_card;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    tvTitle.setText(getString(R.string.mount_card_manager_title));
    bankLoader = new BankListFetcher(getActivity());
    // The view model is kept if this fragment instance has one already, but the binding is rebuilt
    // from the current view on each call.
    if (viewModel == null) {
      viewModel = new MountCardViewModel(getContext());
    }
    binding = DataBindingUtil.bind(view);
    binding.setViewModel(viewModel);

    loadBanks();

  }

  @OnClick({R.id.btnBack, R.id.btnAddCard})
  public void onClick(View view) {
    // Both buttons share this handler, and the case is chosen by the clicked view's id.
    switch (view.getId()) {
      case R.id.btnAddCard:
        AppUtils.addFragment(getActivity(), BankListFragment.newInstance().setShowAnimation(true), true);
        break;
      case R.id.btnBack:
        getActivity().onBackPressed();
        break;
    }
  }

  @Override
  public void onDestroyView() {
    // The view model and the binding are released before the superclass tears down the view.
    if (viewModel != null) viewModel.onDestroy();
    if (binding != null) binding.unbind();
    super.onDestroyView();
  }
}
