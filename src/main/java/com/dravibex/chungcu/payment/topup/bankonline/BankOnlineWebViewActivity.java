/*
 * Hosts the bank web page in its own activity. onCreate takes the amount and the top-up reply from
 * the intent, builds a ResultInfo with no transaction code and an empty reference, and opens
 * TopupBankWebFragment at the reply's redirect URL.
 */
package com.dravibex.chungcu.payment.topup.bankonline;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.SplashActivity;
import com.dravibex.chungcu.payment.topup.model.response.ResponseTopupbybank;
import com.dravibex.chungcu.utils.base.request.ResultInfo;

public class BankOnlineWebViewActivity extends AppCompatActivity {

    /**
     * Default back handling runs first; then a balance refresh is requested and the app returns to
     * home.
     */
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
        long amount = bundle.getIntExtra("KEY_DATA_1", 0);
        ResponseTopupbybank responseTopupbybank = bundle.getParcelableExtra("KEY_DATA_2");

        ResultInfo data = new ResultInfo("Nạp tiền", null, amount);
        data.setAmount(amount);
        data.setReference("");

        TopupBankWebFragment fragment = TopupBankWebFragment.newInstance(data, responseTopupbybank.getBankRedirectURL());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment.setShowAnimation(false)).commitAllowingStateLoss();
        }
    }
}
