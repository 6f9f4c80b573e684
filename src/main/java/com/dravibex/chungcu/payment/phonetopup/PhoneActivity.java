/*
 * Hosts the phone top-up screen. On a fresh start it places a PhoneTopupFragment in
 * R.id.container, passing the tab index from the launching intent. Pressing back closes the whole
 * activity once a success or result fragment is showing.
 */
package com.dravibex.chungcu.payment.phonetopup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.phonetopup.flow.PhoneTopupSuccessFragment;
import com.dravibex.chungcu.payment.pincode.checkout.PinCodeResultFragment;
import com.dravibex.chungcu.utils.base.BaseActivity;

public class PhoneActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_topup;
    }

    @Override
    public void onBackPressed() {
        // Result screens are found by their class's simple name, so they must be added with that
        // tag for back to finish the activity rather than pop the back stack.
        Fragment frPhoneTopupSuccess = getSupportFragmentManager().findFragmentByTag(PhoneTopupSuccessFragment.class.getSimpleName());
        Fragment frPaymentResult = getSupportFragmentManager().findFragmentByTag(PinCodeResultFragment.class.getSimpleName());
        if (frPhoneTopupSuccess != null || frPaymentResult != null) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int currentItem = getIntent().getIntExtra("KEY_PHONE_ACTIVITY_TAB_INDEX", 0);
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, PhoneTopupFragment.newInstance(currentItem).setShowAnimation(false)).commitAllowingStateLoss();
        }
    }
}
