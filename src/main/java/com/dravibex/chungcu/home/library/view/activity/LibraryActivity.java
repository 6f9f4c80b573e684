/*
 * Hosts a LibraryFragment in R.id.container and passes on the integer "KEY_DATA_1" extra as the
 * library type, which is 0 when the extra is absent.
 */
package com.dravibex.chungcu.home.library.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.library.view.fragment.LibraryFragment;

public class LibraryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library);

        int typeLibrary = this.getIntent().getIntExtra("KEY_DATA_1", 0);
        // On recreation the fragment manager restores the fragment itself, so adding it again here
        // would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, LibraryFragment.newInstance(typeLibrary).setShowAnimation(false))
                    .commitAllowingStateLoss();
        }

    }
}
