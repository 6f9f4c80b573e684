/*
 * Sets up the automatic-payment screen as a tab strip over a pager with two AutoPaymentFragment
 * pages, built with arguments 1 and 2. It titles the toolbar, binds the layout, and then attaches
 * the pager adapter and the tabs.
 */
package com.dravibex.chungcu.payment.bill.autopayment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.FragmentBillAutoViewpagerBinding;
import com.dravibex.chungcu.payment.bill.adapter.BillPagerAdapter;
import com.dravibex.chungcu.utils.base.BaseFragment;

import java.util.ArrayList;

public class AutoPaymentViewPagerFragment extends BaseFragment {

    private FragmentBillAutoViewpagerBinding binding;

    public static AutoPaymentViewPagerFragment newInstance() {

        Bundle args = new Bundle();

        AutoPaymentViewPagerFragment fragment = new AutoPaymentViewPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupViewPager() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();

        // The two pages differ only in the number passed to AutoPaymentFragment.newInstance. List
        // order decides tab order.
        AutoPaymentFragment autoPayment = AutoPaymentFragment.newInstance(1);
        AutoPaymentFragment autoBillRemider = AutoPaymentFragment.newInstance(2);


        fragmentList.add(autoPayment);
        fragmentList.add(autoBillRemider);

        BillPagerAdapter viewPageAdapter = new BillPagerAdapter(getChildFragmentManager(), fragmentList);

        // A limit of 2 keeps both pages alive while switching tabs, so neither is rebuilt.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(viewPageAdapter);
        // Called with false, so the tab strip attached to the pager on the next line is how pages
        // change.
        binding.viewPager.setPagingEnabled(false);
        binding.tabLayout.setViewPager(binding.viewPager, viewPageAdapter);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_bill_auto_viewpager;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initToolbarTwo2Button(getActivity(), view, getString(R.string.payment_bill_auto_title));

        binding = FragmentBillAutoViewpagerBinding.bind(view);

        setupViewPager();
    }
}
