/*
 * Both methods return Glide's RequestManager; the Activity form ties its requests to that
 * activity's lifecycle.
 */
package com.dravibex.chungcu.utils;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Entry point for image loading: ImageLoader.withContext(ctx).load(url).into(imageView).
 */
public final class ImageLoader {

    public static RequestManager withContext(Context context) {
        return Glide.with(context);
    }

    public static RequestManager withActivity(Activity activity) {
        return Glide.with(activity);
    }
}
