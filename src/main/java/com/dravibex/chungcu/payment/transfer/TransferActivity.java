/*
 * Hosts the money transfer flow, opening on RecentTransferFragment inside the container view.
 * Later screens replace that fragment. The back key closes the whole activity once
 * TransferSuccessFragment has been added under its class-name tag.
 */
package com.dravibex.chungcu.payment.transfer;

import android.os.Bundle;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.transfer.fragment.RecentTransferFragment;
import com.dravibex.chungcu.payment.transfer.fragment.TransferSuccessFragment;
import com.dravibex.chungcu.utils.base.BaseActivity;

public class TransferActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        // Leaving from the success screen closes the whole flow
        if (getSupportFragmentManager().findFragmentByTag(TransferSuccessFragment.class.getName())!=null){
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first fragment is added only on a fresh start; after recreation the fragment manager
        // restores its own stack, and adding again would replace whatever screen the user was on.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, RecentTransferFragment.newInstance().setShowAnimation(false))
                    .commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tranfer;
    }
}
