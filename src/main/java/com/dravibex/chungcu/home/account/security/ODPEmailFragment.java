/*
 * Screen fragment that shows account info and a header, with two buttons that each open
 * UpdateOTPMTFragment in the container. onActivityCreated fills the inherited root view once the
 * base setup has run. onClick is wired through ODPEmailFragment_ViewBinding and chooses the title
 * and the two int arguments by the clicked button's id. Both branches replace R.id.container and
 * add the transaction to the back stack, so Back returns here.
 */
package com.dravibex.chungcu.home.account.security;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class ODPEmailFragment extends BaseFragment {


    public static ODPEmailFragment newInstance() {

        return new ODPEmailFragment();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_user_caidatbm_odp_email;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppUtils.bindAccountInfo(view, getActivity());
        AppUtils.setupHeader(getActivity(), view, "ODP Email");

    }

    @OnClick({R.id.btnChangeAmount, R.id.btnCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnChangeAmount:
                // The change-amount branch passes 2 as the first int, the cancel branch passes 0,
                // and both pass 3 as the second.
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.container,
                                UpdateOTPMTFragment.newInstance(
                                        "Thay đổi hạn mức",
                                        2,
                                        3))
                        .addToBackStack(null)
                        .commit();
                // Without this break the change-amount case would fall through and commit the
                // cancel screen as a second transaction.
                break;
            case R.id.btnCancel:
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.container,
                                UpdateOTPMTFragment.newInstance(
                                        "Huỷ đăng ký ODP Email",
                                        0,
                                        3))
                        .addToBackStack(null)
                        .commit();
                break;

        }
    }
}
