/*
 * Hosts the account screen. It inflates a layout with a container and, on first creation only,
 * places AccountInfoFragment2 in it without animation. When the activity is recreated,
 * savedInstanceState is non-null, so the fragment manager's restored fragment is left as it is and
 * no transaction is committed.
 */
package com.dravibex.chungcu.home.account;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dravibex.chungcu.R;

public class HomeAccountActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (savedInstanceState == null) {
            transaction.replace(R.id.container, AccountInfoFragment2.newInstance().setShowAnimation(false)).commitAllowingStateLoss();
        }
    }
}
