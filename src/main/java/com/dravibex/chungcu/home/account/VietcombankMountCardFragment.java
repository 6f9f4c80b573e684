/*
 * Shows the card-linking screen for one bank, with two actions that each push a HelpWebFragment
 * onto the back stack with its own guide page.
 */
package com.dravibex.chungcu.home.account;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.AccountItemBinding;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class VietcombankMountCardFragment extends BaseFragment  {
    private AccountItemBinding binding;

    public static VietcombankMountCardFragment newInstance() {
        return new VietcombankMountCardFragment();
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }


    public void openVietcombankGuide(){
        // pageTitle is static, so it must be set before the new fragment's onActivityCreated reads
        // it; otherwise the page shows whatever title was set last.
        HelpWebFragment.pageTitle = getString(R.string.gan_ket_the);
        AppUtils.addFragmentWithBackStack(getContext(), HelpWebFragment.newInstance("https://www.vietcombank.com.vn/IBanking2015"),"",null);
    }

    public void openGuideTutorial(){
        HelpWebFragment.pageTitle = getString(R.string.gan_ket_the);
        AppUtils.addFragmentWithBackStack(getContext(), HelpWebFragment.newInstance("https://payment.example/tin-tuc/huong-dan-vietcombank"),"",null);

    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_vietcombank_mount_card;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.gan_ket_the));

        // The layout gets this fragment as its model, so its views can call the two open methods.
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(this);
    }

}
