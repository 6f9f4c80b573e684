/*
 * View callback that receives a new avatar as a Bitmap together with its encoded string, on top of
 * LoadingListener's loading hooks.
 */
package com.dravibex.chungcu.home.account.viewmodel;

import android.graphics.Bitmap;

import com.dravibex.chungcu.home.account.callback.LoadingListener;

public interface AccountView extends LoadingListener {
    void updateAvatar(Bitmap mBitmap, String binaryAvtStr);
}
