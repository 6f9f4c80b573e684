/*
 * Shows a BankListFragment, created with setShowAnimation(false), inside the container of the
 * activity_library layout.
 */
package com.dravibex.chungcu.home.account;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dravibex.chungcu.R;

public class BankListMountCardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library);

        BankListFragment bankFragment = BankListFragment.newInstance();
        // This runs on a first creation only, and always targets R.id.container in
        // activity_library.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, bankFragment.setShowAnimation(false))
                    .commitAllowingStateLoss();
        }
    }
}
