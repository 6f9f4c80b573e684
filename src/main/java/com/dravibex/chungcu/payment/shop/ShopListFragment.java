/*
 * Shows the shop list screen. Once the activity exists, it sets up the toolbar, binds the
 * inherited view, creates a ShopAdsPresenter that starts loading shops and hands it to the
 * binding. onDestroyView releases both of these before the superclass teardown.
 */
package com.dravibex.chungcu.payment.shop;

import android.os.Bundle;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.ShopFragmentBinding;
import com.dravibex.chungcu.payment.shop.ads.ShopAdsPresenter;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class ShopListFragment extends BaseFragment {
    private ShopFragmentBinding binding;
    private ShopAdsPresenter shopPresenter;

    public static ShopListFragment newInstance() {
        Bundle args = new Bundle();
        ShopListFragment fragment = new ShopListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_shop;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initToolbarTwo2Button(getActivity(), view, getString(R.string.shop_title));

        // Relies on the view field inherited from BaseFragment, which must be set by the time
        // onActivityCreated runs.
        binding = ShopFragmentBinding.bindDefault(view);
        shopPresenter = new ShopAdsPresenter(getContext());
        // Loading starts before the presenter is given to the binding, so the layout reads
        // whatever state the presenter holds at that moment.
        shopPresenter.loadShops();
        binding.setShop(shopPresenter);
    }


    @Override
    public void onDestroyView() {
        // Both fields are still null if onActivityCreated never ran, hence the checks.
        if (binding != null) {
            binding.unbind();
        }

        if (shopPresenter != null) {
            shopPresenter.onDestroy();
        }

        // Called last so the binding and presenter are released while the superclass's view state
        // still exists.
        super.onDestroyView();
    }
}
