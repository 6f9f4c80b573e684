/*
 * Shows one photo full screen from the URL passed in the intent extra KEY_DATA_1, and closes
 * itself when the user drags the photo away.
 */
package com.dravibex.chungcu.payment.feedback;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.DragPhotoBinding;
import com.dravibex.chungcu.utils.ImageUtils;
import com.wingsofts.dragphotoview.DragPhotoView;

public class PhotoZoomActivity extends AppCompatActivity {

    private DragPhotoBinding binding;
    private String photoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Below API 26 the screen is locked to portrait; from API 26 up the orientation is left
        // unchanged.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        photoUrl = getIntent().getStringExtra("KEY_DATA_1");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_zoom);

        ImageUtils.loadImage(binding.dragPhotoView,photoUrl);

        // Any drag-exit finishes the activity; the translation and move values are not used.
        binding.dragPhotoView.setOnExitListener(new DragPhotoView.OnExitListener() {
            @Override
            public void onExit(DragPhotoView dragPhotoView, float translateX, float translateY, float moveX, float moveY) {
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Guarded so that unbind runs only when a binding was created in onCreate.
        if(binding != null){
            binding.unbind();
        }
        super.onDestroy();
    }
}
