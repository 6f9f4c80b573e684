/*
 * Fragment hosting the home ViewPager and its tab strip, wired to the five-tab adapter. It binds
 * its layout once the activity exists, opens on the middle tab and listens for page changes to
 * refresh avatars on the house and home pages. The binding is released when the view is destroyed.
 */
package com.dravibex.chungcu.home;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.ViewPagerTabsBinding;
import com.dravibex.chungcu.home.house.HouseFragment;
import com.dravibex.chungcu.home.main.HomeFragment;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class HomeTabsFragment extends BaseFragment {
    private ViewPagerTabsBinding binding;
    private HomePagerAdapter pagerAdapter;

    public static HomeTabsFragment newInstance() {
        // The bundle is empty; no arguments are read back.
        Bundle args = new Bundle();
        HomeTabsFragment fragment = new HomeTabsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_viewpager;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binds the root view inflated by the base class, which must exist by this point.
        binding = DataBindingUtil.bind(view);

        pagerAdapter = new HomePagerAdapter(getContext(), getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // Must follow setAdapter, because the tab layout reads pages and icons from the same
        // adapter.
        binding.tabLayout.setViewPager(binding.viewPager, pagerAdapter);
        // A limit of 5 is at least count minus one (4), so all five pages stay created and are
        // never destroyed while scrolling.
        binding.viewPager.setOffscreenPageLimit(5);
        // Starts on position 2; the listener is added after this call, so no page-selected event
        // fires for this initial page.
        binding.viewPager.setCurrentItem(2);

        // Xử lý sự kiện chuyển page
        setupPageListener();
    }

    private void setupPageListener() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    // instantiateItem returns the fragment already held for that position when one
                    // exists, so this reaches the live page rather than building a new one; the
                    // casts rely on the adapter's position order.
                    HouseFragment fragment = (HouseFragment) binding.viewPager.getAdapter().instantiateItem(binding.viewPager, 0);
                    fragment.loadAvatar();
                } else if (position == 2) {
                    HomeFragment fragment = (HomeFragment) binding.viewPager.getAdapter().instantiateItem(binding.viewPager, 2);
                    fragment.refreshAvatar();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        // Guarded because the binding is set only in onActivityCreated.
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroyView();
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }
}
