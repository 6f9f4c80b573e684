/*
 * Logger shared by Pref: the level is a static field common to every instance, and debug writes to
 * Logcat under the tag "Pref" only when the level is DEBUG or lower.
 */
package com.zalsarex.libs.prefcompat;

import android.util.Log;

public class PrefLogger {
    private static final String tag = Pref.class.getSimpleName();
    private static int level = Log.ERROR;

    static PrefLogger instance;

    public static PrefLogger getInstance(){
        if(instance==null){
            instance=new PrefLogger();
        }
        return instance;
    }

    public static void setLevel(int i){
        // Out-of-range levels fall back to ERROR, e.g. setLevel(9) logs an error and stores
        // Log.ERROR.
        if(i<Log.VERBOSE || i>Log.ASSERT){
            Log.e(tag, "Invalid log level. Defaulting to Log.ERROR");
            i=Log.ERROR;
        }
        PrefLogger.level=i;
    }

    public void debug(String i){
        if(level<=Log.DEBUG){
            Log.d(tag,i);
        }
    }

}
