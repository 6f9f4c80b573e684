/*
 * Hosts the notification tabs. A NotifyPagerAdapter on the child fragment manager feeds the view
 * pager, and the tab layout is linked to that pager and adapter. Neighbouring pages are kept alive
 * off screen, and the binding is released when the view is destroyed.
 */
package com.dravibex.chungcu.account.notify;

import android.os.Bundle;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.notify.ui.NotifyPagerAdapter;
import com.dravibex.chungcu.databinding.NotifyFragmentBinding;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class NotifyTabsFragment extends BaseFragment {
    private NotifyFragmentBinding binding;

    public static NotifyTabsFragment newInstance() {
        Bundle bn = new Bundle();
        NotifyTabsFragment fragment = new NotifyTabsFragment();
        fragment.setArguments(bn);
        return fragment;
    }


    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_notify;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initToolbarTwo2Button(getActivity(), view, getString(R.string.notify_title));

        binding = NotifyFragmentBinding.bindDefault(view);
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        NotifyPagerAdapter pagerAdapter = new NotifyPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);

        binding.tabLayout.setViewPager(binding.viewPager, pagerAdapter);
        // Keeps up to three pages on each side of the current one, so switching tabs within that
        // range does not recreate their fragments.
        binding.viewPager.setOffscreenPageLimit(3);
    }


    @Override
    public void onDestroyView() {
        // The binding is null only if onActivityCreated never ran for this view.
        if (binding != null) {
            binding.unbind();
        }

        super.onDestroyView();
    }
}
