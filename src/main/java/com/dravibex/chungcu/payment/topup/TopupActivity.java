/*
 * Hosts the top-up flows in one container. onCreate picks the first screen from the KEY_NEXT_VIEW
 * extra, and onBackPressed closes the whole activity once a flow's home or result screen is
 * attached. Later screens are added by the fragments themselves, so Back between them relies on
 * the fragment back stack, while the four tagged screens end the flow instead. On recreation the
 * fragment manager restores the screens itself, so onCreate adds none.
 */
package com.dravibex.chungcu.payment.topup;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.topup.bankonline.BankOnlineAmountFragment;
import com.dravibex.chungcu.payment.topup.bankonline.TopupBankHomeFragment;
import com.dravibex.chungcu.payment.topup.banlink.BankLinkAmountFragment;
import com.dravibex.chungcu.payment.topup.banlink.BankLinkHomeFragment;
import com.dravibex.chungcu.payment.topup.vtcpro.VtcProTopupFragment;
import com.dravibex.chungcu.payment.topup.vtcpro.TopupResultFragment;
import com.dravibex.chungcu.payment.topup.province.AmountFragment;
import com.dravibex.chungcu.payment.topup.province.TransactionResultFragment;
import com.dravibex.chungcu.utils.base.BaseActivity;

public class TopupActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_top_up;
    }

    @Override
    public void onBackPressed() {
        // Lookup is by a tag equal to the class simple name, so these screens must be added with
        // that tag; TopupNotifyViewModel adds TransactionResultFragment that way.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TopupBankHomeFragment.class.getSimpleName());
        Fragment fragment1 = getSupportFragmentManager().findFragmentByTag(BankLinkHomeFragment.class.getSimpleName());
        Fragment fragment2 = getSupportFragmentManager().findFragmentByTag(TopupResultFragment.class.getSimpleName());
        Fragment fragment3 = getSupportFragmentManager().findFragmentByTag(TransactionResultFragment.class.getSimpleName());

        // If any of the four is attached, Back finishes the activity, so a home or result screen
        // leads out of the flow rather than back to earlier steps; otherwise the default pops the
        // back stack or finishes.
        if (fragment != null || fragment1 != null || fragment2 != null || fragment3 != null) {
            this.finish();
        } else super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        // After a restore the saved fragments are already back in the container, and adding again
        // would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }
        // Each known value replaces the container with the matching first screen, with its
        // animation off; an unrecognised value adds nothing. commitAllowingStateLoss lets the
        // commit go through even if state was already saved.
        switch(intent.getStringExtra("KEY_NEXT_VIEW")) {
            case "TOPUP_BANK_NORMAL":
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, BankOnlineAmountFragment.newInstance().setShowAnimation(false))
                        .commitAllowingStateLoss();
                break;
            case "TOPUP_BANK_LINK":
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, BankLinkAmountFragment.newInstance().setShowAnimation(false))
                        .commitAllowingStateLoss();
                break;
            case "TOPUP_BANK_NOTIFY":
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, AmountFragment.newInstance().setShowAnimation(false))
                        .commitAllowingStateLoss();
                break;
            case "TOPUP_VTC_PRO":
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, VtcProTopupFragment.newInstance().setShowAnimation(false))
                        .commitAllowingStateLoss();
                break;
            default:
        }
    }
}
