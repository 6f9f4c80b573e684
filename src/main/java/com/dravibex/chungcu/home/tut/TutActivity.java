/*
 * Hosts a single TutListFragment and passes on the category id, image resource id and title that
 * arrive as intent extras under TutListFragment's keys.
 */
package com.dravibex.chungcu.home.tut;

import android.content.Intent;
import android.os.Bundle;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.base.BaseActivity;

public class TutActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        int categoryId = intent.getIntExtra(TutListFragment.KEY_DATA_1, 0);
        int resourceImageId = intent.getIntExtra(TutListFragment.KEY_DATA_2, 0);
        String resourceTitele = intent.getStringExtra(TutListFragment.KEY_DATA_3);

        // On recreation the fragment manager restores the existing fragment, so adding it only on
        // first creation avoids stacking a second copy. Missing int extras arrive as 0 and a
        // missing title as null.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, TutListFragment.newInstance(
                    categoryId,
                    resourceImageId,
                    resourceTitele).setShowAnimation(false)).commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tut;
    }
}
