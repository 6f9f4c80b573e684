/*
 * Hosts HouseInfoFragment for the ApartModel passed in the intent under KEY_DATA_1, placing it in
 * the container of the library layout.
 */
package com.dravibex.chungcu.home.house;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.service.function.model.ApartModel;

public class HouseInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library);
        ApartModel apartModel = getIntent().getParcelableExtra("KEY_DATA_1");
        // The fragment is added only on first creation; after a recreation the fragment manager
        // restores the existing one instead.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, HouseInfoFragment.newInstance(apartModel).setShowAnimation(false)).commitAllowingStateLoss();
        }
    }

}
