/*
 * Hosts a PaymentListFragment for the apartment passed in the launching intent. It reads the
 * ApartModel parcel under "KEY_DATA_1" and repacks its id and name as the int "KEY_DATA_1" and
 * string "KEY_DATA_2" arguments that PaymentListFragment reads.
 */
package com.dravibex.chungcu.payment.manager.fragment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.service.function.model.ApartModel;

public class HaveKeyCodeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library);

        ApartModel apartModel = getIntent().getParcelableExtra("KEY_DATA_1");

        Bundle bundle = new Bundle();
        bundle.putInt("KEY_DATA_1", apartModel.getApartId());
        bundle.putString("KEY_DATA_2", apartModel.getTenToaNhaChungCu());

        PaymentListFragment fragment = PaymentListFragment.newInstance();
        fragment.setArguments(bundle);

        // On recreation the fragment manager restores the fragment on its own, so replacing again
        // would start a second fresh copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment.setShowAnimation(false)).commitAllowingStateLoss();
        }
    }
}
