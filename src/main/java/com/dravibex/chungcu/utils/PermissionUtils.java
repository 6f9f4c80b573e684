/*
 * Checks runtime permissions for phone calls, camera, contacts and storage, and requests them when
 * missing. Each has-method returns true at once when the permission is held or the platform is
 * below API 23. Otherwise it starts a request with code 200 and returns false. The host later
 * passes the result to onRequestPermissionsResult, which calls the callback when the first
 * permission was granted.
 */
package com.dravibex.chungcu.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class PermissionUtils {
    private static final String[] CALL_PHONE_PERMISSIONS = {"android.permission.CALL_PHONE"};
    private static final String[] CAMERA_PERMISSIONS = {"android.permission.CAMERA"};
    private static final String[] CONTACTS_PERMISSIONS = {"android.permission.READ_CONTACTS"};
    private static final String[] STORAGE_PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE"};

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, PermissionCallback callback) {
        // Only request code 200 and the first grant result are checked, which fits
        // single-permission requests like every array here.
        if (requestCode == 200 && grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && callback != null) {
            callback.onGranted();
        }
    }

    public static boolean hasCallPermission(Activity activity) {
        return checkActivityPermissions(activity, CALL_PHONE_PERMISSIONS);
    }

    private static boolean checkActivityPermissions(Activity activity, String[] permissions) {
        // Below API 23 permissions are granted at install time, so the check returns true.
        if (Build.VERSION.SDK_INT >= 23) {
            // Only the first entry of the array is checked, and the request is asynchronous, so
            // false means the caller must wait for the result before going on.
            if (ContextCompat.checkSelfPermission(activity, permissions[0]) == PackageManager.PERMISSION_DENIED) {
                activity.requestPermissions(permissions, 200);
                return false;
            }
        }
        return true;
    }

    public static boolean hasFragmentContactsPermission(Fragment fragment) {
        return checkFragmentPermissions(fragment, CONTACTS_PERMISSIONS);
    }

    private static boolean checkFragmentPermissions(Fragment fragment, String[] permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(fragment.getContext(), permissions[0]) == PackageManager.PERMISSION_DENIED) {
                // Requests through the fragment so the result is delivered to that fragment's
                // onRequestPermissionsResult.
                fragment.requestPermissions(permissions, 200);
                return false;
            }
        }
        return true;
    }

    public static boolean hasContactsPermission(Activity activity) {
        return checkActivityPermissions(activity, CONTACTS_PERMISSIONS);
    }

    public static boolean hasCameraPermission(Activity activity) {
        return checkActivityPermissions(activity, CAMERA_PERMISSIONS);
    }

    public static boolean hasStoragePermission(Activity activity) {
        return checkActivityPermissions(activity, STORAGE_PERMISSIONS);
    }

    public interface PermissionCallback {
        void onGranted();
    }
}
