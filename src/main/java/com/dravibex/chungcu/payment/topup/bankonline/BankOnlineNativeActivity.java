/*
 * Hosts the bank card screen in its own activity. onCreate rebuilds a DataTopup from the intent
 * extras and shows BankOnlineFragment in the container. Pressing back also requests a fresh
 * balance and returns to home.
 */
package com.dravibex.chungcu.payment.topup.bankonline;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.SplashActivity;
import com.dravibex.chungcu.payment.topup.model.DataTopup;
import com.dravibex.chungcu.payment.topup.model.response.ResponseTopupbybank;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

public class BankOnlineNativeActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SplashActivity.requestBalance();
        SplashActivity.backToHome();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library);
        Intent bundle = getIntent();
        // The amount is read as an int extra, with 0 when absent. The bank model and the top-up
        // reply come from parcelable extras.
        long amount = bundle.getIntExtra("KEY_DATA_1", 0);
        String account = bundle.getStringExtra("KEY_DATA_2");
        BankModel bankModel = bundle.getParcelableExtra("KEY_DATA_3");
        ResponseTopupbybank responseTopupbybank = bundle.getParcelableExtra("KEY_BUNDLE");
        DataTopup data = new DataTopup(amount, account, bankModel, responseTopupbybank);
        data.setType("Nạp tiền");
        BankOnlineFragment fragment = BankOnlineFragment.newInstance(data);
        // The fragment is only added on a fresh start; after recreation, the fragment manager
        // restores the one already there.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment.setShowAnimation(false)).commitAllowingStateLoss();
        }
    }
}
