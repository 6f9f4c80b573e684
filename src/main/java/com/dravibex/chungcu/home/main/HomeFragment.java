/*
 * Builds the home screen as a grid RecyclerView whose rows (balance, title, menu tiles, banner)
 * come from HomeViewModel, with account and balance data from PaymentViewModel. When the activity
 * is created it makes both view models, binds the layout and starts the balance, account,
 * notification, banner, category and push-registration requests, then builds the grid. Response
 * callbacks push banners and counts into the adapter once it exists. Each resume reloads the
 * balance and counts, and destroying the view cancels outstanding requests and unbinds the layout.
 */
package com.dravibex.chungcu.home.main;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.databinding.PaymentFragmentBinding;
import com.dravibex.chungcu.home.account.callback.AvatarCallback;
import com.dravibex.chungcu.home.main.adapter.PaymentAdapter;
import com.dravibex.chungcu.home.main.model.PaymentItem;
import com.dravibex.chungcu.home.main.viewmodel.HomeViewModel;
import com.dravibex.chungcu.home.main.viewmodel.PaymentViewModel;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetAccountNotiInfo;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListBanner;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment {

    private PaymentViewModel paymentViewModel;
    private HomeViewModel homeViewModel;
    private PaymentFragmentBinding binding;
    private PaymentAdapter adapter;

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    /**
     * Attaches an empty arguments bundle, so getArguments() on this fragment is non-null.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void refreshAvatar() {
        binding.setPhoneNumber(UserAccountInfo.getInstance().getAvatar());
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_payment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //init view model
        paymentViewModel = new PaymentViewModel(getContext());
        homeViewModel = new HomeViewModel(getContext());
        //bind data
        binding = PaymentFragmentBinding.bindDefault(view);

        //bind view model
        binding.setItem(paymentViewModel);
        paymentViewModel.loadBalance();
        paymentViewModel.loadAccountInfo(new AvatarCallback() {
            @Override
            public void callBackAvatar(String linkURL) {
                binding.setPhoneNumber(linkURL);
            }
        });
        paymentViewModel.loadNotiInfo(null);
        // setupMoneyGrid reads binding.rvMenu and homeViewModel, so it must run after both are
        // set. It assigns adapter before loadBanners and loadNotifications are sent, so their null
        // checks on adapter only skip work if setupMoneyGrid returned early.
        setupMoneyGrid();
        homeViewModel.loadBanners(new ResponseCallback<ResponseGetListBanner>() {
            @Override
            public void callback(ResponseGetListBanner response) {
                if (adapter != null) {
                    adapter.setBanners(response.getListBanner());
                }
            }

            @Override
            public void showLoading(boolean isLoading) {

            }
        });
        homeViewModel.loadCategories();
        homeViewModel.registerOneSignal();
        loadNotifications();
    }

    @Override
    public void onDestroyView() {
        // Pending requests in both view models are cancelled before the binding is released and
        // before the superclass tears the view down.
        if (paymentViewModel != null) {
            paymentViewModel.onDestroy();
        }
        if (homeViewModel != null) {
            homeViewModel.onDestroy();
        }
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onActivityCreated, and reloads the
        // balance and the adapter's counts. The null check skips this if the view models were
        // never created.
        if (paymentViewModel != null) {
            paymentViewModel.loadBalance();
            loadNotifications();
        }
    }

    private void loadNotifications() {
        if (paymentViewModel == null) {
            return;
        }
        // This callback routes the response to the adapter, while loadNotiInfo itself also updates
        // PaymentViewModel.notification from the same response.
        paymentViewModel.loadNotiInfo(new ResponseCallback<ResponseGetAccountNotiInfo>() {
            @Override
            public void callback(ResponseGetAccountNotiInfo response) {
                if (adapter != null) {
                    adapter.setMoneyValue(response.getCountConversation());
                    adapter.setNotificationCount(response.getCountBill());
                }
            }

            @Override
            public void showLoading(boolean isLoading) {

            }
        });
    }

    private void setupMoneyGrid() {
        // Without homeViewModel the method returns before creating an adapter, which leaves the
        // grid empty and adapter null.
        if (homeViewModel == null) {
            return;
        }
        //init adapter
        final ArrayList<PaymentItem> items = homeViewModel.buildPaymentItems();
        adapter = new PaymentAdapter(getContext(), items);
        //init layout
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        // In a 4-column grid, money, banner and title rows span all 4 columns and every other item
        // takes 1. For the list from buildPaymentItems this gives a balance row, a title row, one
        // row of 4 tiles, the banner row, then two rows of 4 tiles. The lookup reads the same list
        // the adapter holds, so positions line up with the adapter's rows.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                PaymentItem item = items.get(position);
                if (item.getType() == PaymentAdapter.MONEY_ITEM) {
                    return 4;
                } else if (item.getType() == PaymentAdapter.BANNER_ITEM) {
                    return 4;
                } else if (item.getType() == PaymentAdapter.TITLE_ITEM) {
                    return 4;
                } else {
                    return 1;
                }
            }
        });
        //config layout
        binding.rvMenu.setLayoutManager(gridLayoutManager);
        //setup adapter
        binding.rvMenu.setAdapter(adapter);
    }
}
