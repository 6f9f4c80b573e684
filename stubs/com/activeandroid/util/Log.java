// Stand-in for the ActiveAndroid ORM (not served by any registry): its logger, over android.util.Log.
package com.activeandroid.util;

public final class Log {
    private static final String TAG = "ActiveAndroid";

    private Log() {
    }

    public static int d(String tag, String msg) {
        return android.util.Log.d(TAG, tag + ": " + msg);
    }
}
