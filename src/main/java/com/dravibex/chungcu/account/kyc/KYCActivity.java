/*
 * Screen that loads the signed-in user's linked banks through BankListPresenter, then shows either
 * a bank picker or the connected-bank list. The activity is both the presenter's view and its
 * Context. The presenter is attached and started in onCreate and released in onDestroy, which
 * cancels the pending request and detaches the view.
 */
package com.dravibex.chungcu.account.kyc;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.kyc.bank.ChooseBankFragment;
import com.dravibex.chungcu.account.kyc.bank.ConnectedBankFragment;
import com.dravibex.chungcu.account.kyc.model.ResponseKYCBanks;
import com.dravibex.chungcu.account.kyc.presenter.BankListPresenter;
import com.dravibex.chungcu.account.kyc.presenter.BankListView;
import com.dravibex.chungcu.utils.AppUtils;

import java.util.ArrayList;

public class KYCActivity extends AppCompatActivity implements BankListView {
    private BankListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager);

        presenter = new BankListPresenter();
        presenter.attach(this);
        presenter.loadBanks();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.release();
    }

    @Override
    public void onBackPressed() {
        // Back always finishes the activity rather than using the default back handling.
        finish();
    }

    @Override
    public void showBanks(ArrayList<ResponseKYCBanks.KYCBank> banks) {
        Fragment displayFragment;

        // A null list, from a reply without bank data, and an empty one both lead to the bank
        // picker; any remaining banks go to the connected-bank screen.
        if (banks == null || banks.isEmpty()) {
            displayFragment = ChooseBankFragment.newInstance();
        } else {
            displayFragment = ConnectedBankFragment.newInstance(banks);
        }
        AppUtils.replaceFragment(this, displayFragment, "", null);
    }

    @Override
    public void showLoading(boolean loading) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
