/*
 * Hosts the bill payment flow in one container view and picks its first screen from the launching
 * intent's extras. Before any fragment is created, it stores the user number in the shared
 * UserAccountInfo singleton. Back presses end the activity once the success fragment is present,
 * found by its simple class name used as a tag. Otherwise they fall through to the normal back
 * stack handling.
 */
package com.dravibex.chungcu.payment.bill;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.payment.bill.autopayment.AutoPaymentViewPagerFragment;
import com.dravibex.chungcu.payment.bill.checkout.BillSuccessFragment;
import com.dravibex.chungcu.payment.bill.checkout.BillViewPagerFragment;
import com.dravibex.chungcu.utils.base.BaseActivity;

public class BillActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    public void onBackPressed() {
        // Going back from the success screen closes the whole bill flow
        if (getSupportFragmentManager().findFragmentByTag(BillSuccessFragment.class.getSimpleName()) != null) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opens the auto-payment screen when asked for, otherwise the bill pager
        Intent intent = getIntent();
        String nextView = intent.getStringExtra("KEY_NEXT_VIEW");
        // Defaults to 0 when the extra is missing; the same value is stored globally and also
        // passed to the bill pager.
        int userNumberID = intent.getIntExtra("KEY_DATA_2", 0);
        UserAccountInfo.getInstance().setVerifyCmnd(userNumberID);

        FragmentTransaction transaction;
        // isEmpty guards against a missing extra, so a null nextView goes to the bill pager branch
        // instead of throwing on equals.
        if (!TextUtils.isEmpty(nextView) && nextView.equals("BILL_AUTO")) {
            transaction = getSupportFragmentManager().beginTransaction().replace(R.id.container, AutoPaymentViewPagerFragment.newInstance().setShowAnimation(false));
        } else {
            // Only read in the pager branch; a missing extra yields 0.
            int id = intent.getIntExtra("KEY_DATA_1", 0);
            transaction = getSupportFragmentManager().beginTransaction().replace(R.id.container, BillViewPagerFragment.newInstance(id, userNumberID).setShowAnimation(false));

        }
        // After recreation the fragment manager restores the container fragment itself, so
        // committing again would replace it with a fresh copy; the transaction built above is
        // simply dropped in that case.
        if (savedInstanceState == null) {
            transaction.commitAllowingStateLoss();
        }

    }
}
