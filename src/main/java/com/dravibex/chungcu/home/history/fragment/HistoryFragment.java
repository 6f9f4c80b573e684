/*
 * Hosts the two history tabs in a pager and routes filter choices to the visible tab.
 * onActivityCreated builds a HistoryItemPayFragment and a HistoryItem365Fragment, gives them and
 * the titles to HistoryPagerAdapter, and wires the toolbar. Its bottom area opens
 * HistoryFilterByDayFragment for the current page with this fragment as listener, and its top area
 * finishes the activity. onServiceSelected then forwards the chosen dates and service to the
 * fragment behind the pager's current page.
 */
package com.dravibex.chungcu.home.history.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.HistoryTabsBinding;
import com.dravibex.chungcu.home.history.adapter.HistoryPagerAdapter;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.model.ItemService;

import java.util.ArrayList;

public class HistoryFragment extends BaseFragment implements OnServiceSelectedListener {

    private HistoryTabsBinding binding;
    /**
     * The title order must match the fragment list order: index 0 is HistoryItemPayFragment, index
     * 1 is HistoryItem365Fragment.
     */
    private String[] tabTitles =
        new String[]{"Ví điện tử", "Mua hàng"};
    /**
     * Despite the names, this field holds the page at index 1 and electronicFragment holds the
     * page at index 0.
     */
    private HistoryItem365Fragment payFragment;
    private HistoryItemPayFragment electronicFragment;

    public static HistoryFragment newInstance() {
        Bundle b = new Bundle();
        HistoryFragment f = new HistoryFragment();
        f.setArguments(b);
        return f;
    }

    @Override
    public void onServiceSelected(String fromDate, String toDate, ItemService service) {
        if (binding == null) {
            return;
        }
        int index = binding.viewPager.getCurrentItem();
        if (index == 0) { // ví điện tử
            electronicFragment.onServiceSelected(fromDate, toDate, service);
        } else { // Mua hàng
            payFragment.onServiceSelected(fromDate, toDate, service);
        }
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_history;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding = DataBindingUtil.bind(view);

        // create tabs Ví điện tử and Mua hàng
        electronicFragment = HistoryItemPayFragment.newInstance();
        payFragment = HistoryItem365Fragment.newInstance();
        ArrayList<Fragment> listFragment = new ArrayList<>();
        listFragment.add(electronicFragment);
        listFragment.add(payFragment);

        HistoryPagerAdapter pagerAdapter = new HistoryPagerAdapter(getChildFragmentManager(), listFragment, tabTitles);
        // With only two pages, this limit keeps both tab fragments created while the user switches
        // between them.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(binding.viewPager, pagerAdapter);

        binding.toolbar.layoutBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryFilterByDayFragment fragment =
                    HistoryFilterByDayFragment.newInstance(binding.viewPager.getCurrentItem());
                fragment.setFilterListener(HistoryFragment.this);
                AppUtils.addFragmentWithBackStack(getActivity(), fragment, "", null);
            }
        });

        binding.toolbar.layoutTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroyView();
    }
}
