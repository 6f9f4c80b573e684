/*
 * Fragment with one register button that asks KycPresenter to register ODP Email.
 * onActivityCreated creates the presenter and attaches this fragment as its LoadingView, then
 * fills account info and the header.
 */
package com.dravibex.chungcu.home.account.security;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.kyc.LoadingView;
import com.dravibex.chungcu.home.account.otp.KycPresenter;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class ODPEmailFragmentRegister extends BaseFragment implements LoadingView {


    /**
     * Set only in onActivityCreated, so the click handler depends on that method having run.
     */
    private KycPresenter presenter;

    public static ODPEmailFragmentRegister newInstance() {

        return new ODPEmailFragmentRegister();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_user_caidatbm_odp_email_register;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new KycPresenter();
        presenter.attachView(this);
        AppUtils.bindAccountInfo(view, getActivity());
        AppUtils.setupHeader(getActivity(), view, "ODP Email");

    }

    @OnClick(R.id.btnRegister)
    public void onClick() {
        presenter.registerOdpEmail();
    }

    @Override
    public void showLoading(boolean active) {
        // LoadingView hook that shows or hides the loading indicator inside the root view through
        // AppUtils.
        AppUtils.setLoadingVisible(view, active);
    }
}
