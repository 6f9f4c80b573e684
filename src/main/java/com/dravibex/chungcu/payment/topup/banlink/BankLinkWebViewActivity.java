/*
 * Hosts BankLinkWebFragment as a standalone activity, copying the result info and page URL from
 * the launching intent into the fragment's arguments under the same keys. Back press runs the
 * default handling, then SplashActivity.backToHome.
 */
package com.dravibex.chungcu.payment.topup.banlink;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.SplashActivity;
import com.dravibex.chungcu.utils.base.request.ResultInfo;

public class BankLinkWebViewActivity extends AppCompatActivity {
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
        ResultInfo paymentInfo = intent.getParcelableExtra("KEY_DATA_1");
        String url = intent.getStringExtra("KEY_DATA_2");
        // Cho vào bundle để chuyển qua fragment
        Bundle data = new Bundle();
        data.putParcelable("KEY_DATA_1", paymentInfo);
        data.putString("KEY_DATA_2", url);

        // Khởi tạo fragment webview
        BankLinkWebFragment fragment = BankLinkWebFragment.newInstance();
        fragment.setArguments(data);
        // Only on first creation; after recreation the restored fragment is kept, so no second
        // copy is added.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment.setShowAnimation(false)).commitAllowingStateLoss();
        }
    }
}
