/*
 * Screen that hosts the payment-management flow in one container and picks its first fragment from
 * the "COUNT_OF_APART" intent extra. With no linked apartments it shows the no-link screen, with
 * one it shows the payment list, and with several it shows the apartment list. Back presses finish
 * the whole activity once a fragment tagged with PaymentSuccessFragment's simple name is present.
 * Otherwise they fall through to the default back handling.
 */
package com.dravibex.chungcu.payment.manager;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.manager.fragment.ApartListFragment;
import com.dravibex.chungcu.payment.manager.fragment.NoLinkManagerFragment;
import com.dravibex.chungcu.payment.manager.fragment.PaymentListFragment;
import com.dravibex.chungcu.payment.manager.fragment.PaymentSuccessFragment;
import com.dravibex.chungcu.utils.base.BaseActivity;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class ManagerActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manager;
    }

    @Override
    public void onBackPressed() {
        // Looks up by tag, so this branch applies only when that fragment was added with its
        // simple class name as the tag. When it is present, back leaves the activity instead of
        // popping to earlier payment steps.
        if (getSupportFragmentManager().findFragmentByTag(PaymentSuccessFragment.class.getSimpleName()) != null) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first screen depends on how many apartments are linked
        int count = getIntent().getIntExtra("COUNT_OF_APART", 0);
        FragmentTransaction fragmentTransaction;
        BaseFragment fragment;
        // For example, count 0 gives NoLinkManagerFragment, 1 gives PaymentListFragment and 3
        // gives ApartListFragment. Each starts with its show animation off.
        if (count == 0) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragment = NoLinkManagerFragment.newInstance().setShowAnimation(false);
        } else if (count == 1) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragment = PaymentListFragment.newInstance().setShowAnimation(false);
        } else if (count > 1) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragment = ApartListFragment.newInstance().setShowAnimation(false);
        } else {
            // A negative count, possible only if the extra carries one, leaves the container empty
            // and skips the transaction entirely.
            return;
        }
        // On recreation the fragment manager has already restored the previous fragment, so
        // replacing it would reset the flow. The fragment built above is simply discarded in that
        // case.
        if (savedInstanceState == null) {
            // The commit tolerates state loss, so it will not throw if state was already saved.
            fragmentTransaction.replace(R.id.container, fragment).commitAllowingStateLoss();
        }
    }
}
