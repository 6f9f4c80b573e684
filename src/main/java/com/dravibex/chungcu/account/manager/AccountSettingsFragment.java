/*
 * Shows the account screen and handles logout. The fragment sets itself as the binding's account
 * variable, which gives the layout its public handler methods that take a View. Logging out first
 * asks for confirmation. It then blanks and saves the stored password, and restarts at
 * AccountActivity in a fresh task.
 */
package com.dravibex.chungcu.account.manager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.AccountActivity;
import com.dravibex.chungcu.account.manager.house.HouseListFragment;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.databinding.AccountBaseBinding2;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class AccountSettingsFragment extends BaseFragment {
    /**
     * The bundle is empty but still set, so getArguments() returns a non-null bundle for fragments
     * built here.
     */
    public static AccountSettingsFragment newInstance() {
        Bundle bn = new Bundle();
        AccountSettingsFragment fragment = new AccountSettingsFragment();
        fragment.setArguments(bn);
        return fragment;
    }

    /**
     * The View parameter is unused; the signature only matches a click handler, and the fragment
     * is replaced by a new house list.
     */
    public void openHouseList(View v) {
        AppUtils.replaceFragment(getActivity(), HouseListFragment.newInstance(), "", null);
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_account_manager;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after super.onActivityCreated, so the inherited view field is available to the
        // toolbar setup and to DataBindingUtil.bind.
        initToolbarTwo2Button(getActivity(), view, "Tài khoản");

        ((AccountBaseBinding2) DataBindingUtil.bind(view)).setAccount(this);
    }

    public void onLogoutClick(View v) {
        DialogUtils.showTwoButtonWithDoneDialog(getContext(), getString(R.string.thongbao), getString(R.string.account_logout),
                getString(R.string.dialog_dong_y), new DialogUtils.DoneCallback() {
                    @Override
                    public void onDone() {
                        // Only the password is blanked. onSavePref then saves the change, so the
                        // cleared password holds after a restart.
                        UserAccountInfo.getInstance()
                                .setPass("")
                                .onSavePref();

                        Intent intent = new Intent(AccountSettingsFragment.this.getContext(), AccountActivity.class);
                        // NEW_TASK together with CLEAR_TASK removes every activity in the current
                        // task, so Back cannot return to screens opened before logout.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        AccountSettingsFragment.this.startActivity(intent);
                    }
                });
    }

    public void onBlankClick(View v) {
    }


}
