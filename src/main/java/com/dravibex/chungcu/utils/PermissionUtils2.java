/*
 * Requests one runtime permission from a fragment. If the user refuses and the system will no
 * longer show a rationale, it offers a dialog that opens the app's settings page.
 * requestPermission keeps the fragment weakly and the refusal message in static fields, then
 * issues request code 113. The host must forward its permission result to handlePermissionResult,
 * which reads that state. A new request overwrites the stored fragment and message, so only one
 * request can be pending.
 */
package com.dravibex.chungcu.utils;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public class PermissionUtils2 {
    private static WeakReference<Fragment> pendingFragment;
    private static String pendingDeniedMsg;

    public static void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults, final PermissionCallback cb) {
        switch (requestCode) {
            case 113:
                // Only the first permission's result is examined; a grant with a null callback
                // falls through and does nothing.
                if ((grantResults != null) && (grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED) && (cb != null)) {
                    cb.onGranted();
                } else if ((grantResults != null) && (grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_DENIED)
                        && (permissions != null) && (permissions.length > 0)) {
                    Fragment f = pendingFragment != null ? pendingFragment.get() : null;
                    if (f != null && f.getContext() != null && !f.shouldShowRequestPermissionRationale(permissions[0])) {
                        showSettingsDialog(f.getContext(), pendingDeniedMsg);
                    }
                }
                // Cleared after every result for code 113, so a later denial cannot reuse an old
                // fragment; the message stays until the next request.
                pendingFragment = null;
                break;
        }
    }

    private static void showSettingsDialog(final Context context, String mgs) {
        new AlertDialog.Builder(context)
                .setTitle("Thông báo")
                .setMessage(mgs)
                .setPositiveButton("Cài đặt", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent i = new Intent();
                        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        i.setData(Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(i);
                    }
                })
                .setNegativeButton("Huỷ", null)
                .create().show();
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static void requestPermission(final Fragment f, String permissionName, String errorDeniedPermanentlyMsg, final PermissionCallback cb) {
        // Below Android M permissions are granted at install time, so the callback runs at once
        // and no state is stored. f must be attached, since its context is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || f.getContext().checkSelfPermission(permissionName) == PackageManager.PERMISSION_GRANTED) {
            if (cb != null) cb.onGranted();
            return;
        }
        pendingFragment = new WeakReference<>(f);
        pendingDeniedMsg = errorDeniedPermanentlyMsg;
        f.requestPermissions(new String[]{permissionName}, 113);
    }

    public interface PermissionCallback {
        void onGranted();
    }

}
