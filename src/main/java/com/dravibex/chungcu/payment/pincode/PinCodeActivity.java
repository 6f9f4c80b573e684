/*
 * Hosts the pin-code purchase flow in one container, starting on the category list. Back closes
 * the whole activity once the result screen is showing. That screen is found by its simple class
 * name, so it must be added with that tag.
 */
package com.dravibex.chungcu.payment.pincode;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.pincode.checkout.CategoryFragment;
import com.dravibex.chungcu.payment.pincode.checkout.PinCodeResultFragment;
import com.dravibex.chungcu.utils.base.BaseActivity;

public class PinCodeActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pincode;
    }

    @Override
    public void onBackPressed() {
        // PaymentWebFragment adds the result screen with this tag through
        // AppUtils.replaceFragment, so back from it exits instead of returning to the web payment
        // page.
        Fragment resultScreen = getSupportFragmentManager().findFragmentByTag(PinCodeResultFragment.class.getSimpleName());
        if (resultScreen != null) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The category list is added only on a fresh start; after recreation the fragment manager
        // restores the existing stack.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, CategoryFragment.newInstance().setShowAnimation(false)).commitAllowingStateLoss();
        }
    }
}
