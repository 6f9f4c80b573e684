/*
 * Hosts the OTP confirmation step as its own activity. It unpacks a bank, a token response and an
 * int from the launching intent, then places a BankLinkConfirmFragment in the container. Pressing
 * back runs the default handling first and then calls SplashActivity.backToHome.
 */
package com.dravibex.chungcu.payment.topup.banlink;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.SplashActivity;
import com.dravibex.chungcu.payment.topup.model.response.ResponseTopupBankToken;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

public class BankLinkSecurityActivity extends AppCompatActivity {
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SplashActivity.backToHome();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library);

        Intent intent = getIntent();
        // Lấy thông tin từ intent
        BankModel bankModel = intent.getParcelableExtra("KEY_DATA_1");
        ResponseTopupBankToken bankTopupResponse = intent.getParcelableExtra("KEY_DATA_2");
        // Defaults to 0 when the extra is missing; this int is what newInstance below receives as
        // the fragment's amount.
        int fee = intent.getIntExtra("KEY_DATA_3", 0);

        // Cho vào bundle để chuyển qua fragment
        Bundle data = new Bundle();
        data.putParcelable("KEY_DATA_1", bankModel);
        data.putParcelable("KEY_DATA_2", bankTopupResponse);
        data.putInt("KEY_DATA_3", fee);

        BankLinkConfirmFragment fragment = BankLinkConfirmFragment.newInstance(bankModel, bankTopupResponse, fee);
        // Added only on first creation, because after recreation the fragment manager restores the
        // existing fragment and adding again would stack a second one.
        if (savedInstanceState == null) {
            // commitAllowingStateLoss lets the transaction go through even when the activity's
            // state has already been saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment.setShowAnimation(false)).commitAllowingStateLoss();
        }
    }
}
