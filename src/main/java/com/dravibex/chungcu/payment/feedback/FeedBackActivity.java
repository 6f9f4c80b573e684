/*
 * Hosts the feedback list screen inside the activity_feedback layout.
 */
package com.dravibex.chungcu.payment.feedback;

import android.os.Bundle;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.feedback.fragment.FeedbackListFragment;
import com.dravibex.chungcu.utils.base.BaseActivity;

public class FeedBackActivity extends BaseActivity {

    /**
     * Layout the base activity inflates; it must contain R.id.container for the fragment
     * transaction in onCreate.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Places the feedback list into R.id.container on a first creation, with its show
        // animation switched off.
        if (savedInstanceState == null) {
            // After recreation the fragment manager restores the fragment it already holds, so
            // adding it again would stack a duplicate.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container,
                            FeedbackListFragment.newInstance().setShowAnimation(false))
                    .commit();
        }
    }
}
