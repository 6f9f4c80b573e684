/*
 * Hosts one history screen chosen by the launching Intent. onCreate reads the "KEY_NEXT_VIEW"
 * extra and puts a matching fragment into R.id.container. It shows a pay detail or a 365 detail
 * built from the Parcelable in "KEY_DATA_1", nothing for "HISTORY_FILTER", and the main history
 * list for any other value.
 */
package com.dravibex.chungcu.home.history;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.history.fragment.HistoryDetail365Fragment;
import com.dravibex.chungcu.home.history.fragment.HistoryFragment;
import com.dravibex.chungcu.home.history.fragment.HistoryPayDetailFragment;
import com.dravibex.chungcu.utils.base.BaseActivity;
import com.dravibex.chungcu.utils.service.function.model.HistoryModel;
import com.dravibex.chungcu.utils.service.function.model.HistoryPayModel;

public class HistoryActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        String v = intent.getStringExtra("KEY_NEXT_VIEW");
        // Stops when the key is null or empty, which also keeps the switch from receiving null.
        // When state is being restored, the fragment manager brings back the earlier fragment, so
        // adding one again would stack a second copy.
        if (TextUtils.isEmpty(v) || savedInstanceState != null)
            return;

        switch (v) {
            case "HISTORY_DETAIL_PAY":
                // The same extra is read as a HistoryPayModel here and as a HistoryModel in the
                // next case, so the caller must put the type that matches the chosen view.
                HistoryPayModel historyPayModel = intent.getParcelableExtra("KEY_DATA_1");

                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(
                                R.id.container,
                                HistoryPayDetailFragment.newInstance(historyPayModel).setShowAnimation(false)
                        )
                        .commitAllowingStateLoss();
                break;
            case "HISTORY_DETAIL_365":
                HistoryModel model = intent.getParcelableExtra("KEY_DATA_1");

                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(
                                R.id.container,
                                HistoryDetail365Fragment.newInstance(model).setShowAnimation(false)
                        )
                        .commitAllowingStateLoss();
                break;
            case "HISTORY_FILTER":

                break;
            default:
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(
                                R.id.container,
                                HistoryFragment.newInstance().setShowAnimation(false)
                        )
                        .commitAllowingStateLoss();
        }

    }

}
