/*
 * Hosts shop screens in activity_shop, and on first creation puts the shop list into the container
 * when the KEY_NEXT_VIEW extra contains "SHOP".
 */
package com.dravibex.chungcu.payment.shop;

import android.os.Bundle;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.base.BaseActivity;

public class ShopActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String nextView = getIntent().getStringExtra("KEY_NEXT_VIEW");
        // Checking savedInstanceState keeps a recreated activity from adding a second list,
        // because the fragment manager restores the one already there.
        if (nextView.contains("SHOP") && savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, ShopListFragment.newInstance()
                    .setShowAnimation(false))
                    .commitAllowingStateLoss();
        }
    }

}
